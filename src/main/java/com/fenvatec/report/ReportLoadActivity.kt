/*
 * Shows a timed progress bar, then routes to /report/home and closes itself. onCreate starts a
 * 1000 ms CountDownTimer that ticks every 1 ms. Each tick sets the progress to max minus the
 * remaining milliseconds, and onFinish fills the bar, opens the home screen and finishes. The
 * timer is kept in countDownTimer so that onDestroy and up navigation can cancel it before it
 * fires.
 */
package com.fenvatec.report

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.os.CountDownTimer
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.report.databinding.ActivityReportLoadBinding

@Route(path = "/report/load")
class ReportLoadActivity : ToolbarActivity<ActivityReportLoadBinding>() {
    var countDownTimer: CountDownTimer? = null

    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityReportLoadBinding.inflate(layoutInflater)
    }

    override val toolbar: MaterialToolbar
        get() = binding.appbar.toolbar

    override val appbarTitle: String
        get() = "学习报告"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        countDown(1000L) // 倒计时推进加载进度条
    }

    /**
     * 加载结束
     */
    private fun loadFinishing() {
        // The last tick can leave the bar short of full, so it is set to max here.
        binding.pbCurrent.progress = binding.pbCurrent.max
        HiRoute.startActivity(this, "/report/home")
        finish()
    }

    private fun countDown(tick: Long) {
        // Any earlier timer is stopped first so that two timers never drive the bar at once.
        countDownTimer?.cancel()
        countDownTimer = object :
            CountDownTimer(tick, 1) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, with max 1000 and 300 ms left, the progress is 700, and a negative
                // result is clamped to 0.
                val process =
                    (binding.pbCurrent.max - millisUntilFinished.toInt()).let {
                        if (it < 0) 0 else it
                    }
                binding.pbCurrent.progress = process
            }

            override fun onFinish() {
                loadFinishing()
            }
        }.start()
    }

    override fun onDestroy() {
        // Leaving by system back during the animation must not open the report afterwards.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        countDownTimer?.cancel()
        return super.onSupportNavigateUp()
    }
}
