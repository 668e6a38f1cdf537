/*
 * Shows a progress animation of about one second after the test button is tapped, then routes to
 * the score screen and closes itself. loading() shows the loading layout, sets the bar to 0 of
 * 1000 and starts a CountDownTimer. Each tick sets the bar to max minus the remaining
 * milliseconds, and onFinish calls loadFinishing. isLoad stays true while the countdown runs, and
 * back presses are ignored during that time.
 */
package com.fenvatec.study

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.mylibrary.databinding.ActivityStudyPlanExamTestBinding

import kotlin.LazyThreadSafetyMode

@Route(path = "/study/home/exam/test")
class StudyPlanExamTestActivity : ToolbarActivity<ActivityStudyPlanExamTestBinding>() {

    /**
     * True from the tap until loadFinishing. onBackPressed reads it to block leaving mid-load.
     */
    private var isLoad: Boolean = false
    override val appbarTitle get() = "学前测评"

    override val binding: ActivityStudyPlanExamTestBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityStudyPlanExamTestBinding.inflate(layoutInflater) }

    override val toolbar: MaterialToolbar
        get() = binding.appbar.toolbar

    var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()

        clickListener()
    }

    private fun initView() {
        this.isLoad = false
        binding.cLayoutLoad.visibility = View.GONE
    }

    private fun clickListener() {
        binding.tvExamTest.setOnClickListener {
            loading()
        }
    }

    private fun loading() {
        this.isLoad = true
        binding.cLayoutLoad.visibility = View.VISIBLE
        binding.pbCurrent.max = 1000
        // Resolves to 0, so the bar starts empty each time loading() runs.
        binding.pbCurrent.progress = 1000 - 1000
        countDown(1000)
    }

    /**
     * Sets the bar to full, because the last tick rarely lands on exactly zero remaining. The
     * finish() call stops this screen from staying under the score screen.
     */
    fun loadFinishing() {
        binding.pbCurrent.progress = binding.pbCurrent.max
        this.isLoad = false
        HiRoute.startActivity(this@StudyPlanExamTestActivity, "/study/home/exam/score")
        this.finish()
    }

    /**
     * 倒计时
     */
    private fun countDown(timer: Long) {
        // Cancels any running timer first, so a repeated tap restarts the countdown instead of
        // running two timers that would both call loadFinishing.
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer = object : CountDownTimer(timer, 1L) {
            override fun onTick(millisUntilFinished: Long) {
                LogUtil.i("test", "倒计时时间：$millisUntilFinished")
                // Example: 250 ms remaining gives 1000 - 250 = 750. A countdown longer than max
                // would make this negative, so that case is set to 0 below.
                val pbProgress = binding.pbCurrent.max - millisUntilFinished.toInt()
                if (pbProgress < 0) {
                    binding.pbCurrent.progress = 0
                } else {
                    binding.pbCurrent.progress = pbProgress
                }
            }

            override fun onFinish() {
                // 时间结束
                loadFinishing()
            }
        }
        countDownTimer?.start()
    }

    override fun onBackPressed() {
        // During loading, the back press is swallowed and the countdown continues.
        if (!isLoad) {
            countDownTimer = null
            super.onBackPressed()
        }
    }
}
