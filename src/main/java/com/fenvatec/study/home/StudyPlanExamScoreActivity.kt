/*
 * Shows the pre-assessment result with fixed values: the score 67/100, the question count, the
 * correct count, the accuracy and the time. isStatus picks which of four status indicators is
 * shown and coloured; it is 3 here. initView builds a DragTouchListener for the floating image.
 * clickListener then registers callbacks on that listener with !!, so initView must run first, as
 * it does in onCreate. The start button routes to the recommend screen and finishes this one.
 */
package com.fenvatec.study.home

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.lib_common.ext.addTopBarMargin
import com.fenvatec.lib_common.ext.drawStatusBar
import com.fenvatec.lib_common.util.SpanTool
import com.fenvatec.mylibrary.R
import com.fenvatec.mylibrary.databinding.ActivityStudyPlanExamScoreBinding
import com.fenvatec.study.utils.DragTouchListener

import kotlin.LazyThreadSafetyMode

/**
 * 学前测评成绩
 */
@Route(path = "/study/home/exam/score")
class StudyPlanExamScoreActivity : ToolbarActivity<ActivityStudyPlanExamScoreBinding>() {

    override val binding: ActivityStudyPlanExamScoreBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityStudyPlanExamScoreBinding.inflate(layoutInflater) }

    override val appbarTitle get() = "测评成绩"

    override val toolbar: MaterialToolbar
        get() = binding.appbar.toolbar

    // 拖拽工具
    private var dragTouchListener: DragTouchListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        window.drawStatusBar()
        super.onCreate(savedInstanceState)
        toolbar.addTopBarMargin()
        initView()
        clickListener()
    }

    /**
     * Accepted values are 1 to 4, one per indicator. Any other value leaves all indicators
     * untouched. The initializer runs at construction, so it holds 3 before onCreate calls
     * initView.
     */
    private var isStatus = 3

    private fun initView() {
        // 成绩数据
        with(binding) {
            // Builds the text from two appended pieces, each styled by the setters that follow it:
            // "67" at size 28 in bold and dark colour, then " /100" at size 12.
            tvScore.text = SpanTool.getBuilder("")
                .append("67").setSize(28).setBold().setForegroundColor(ContextCompat.getColor(this@StudyPlanExamScoreActivity, R.color.color_333333))
                .append(" /100").setSize(12).create()
            tvExamNum.text = SpanTool.getBuilder("")
                .append("100").setSize(17).setBold().setForegroundColor(ContextCompat.getColor(this@StudyPlanExamScoreActivity, R.color.color_333333))
                .append("题").setSize(12).create()
            tvExamRightNum.text = "67"
            tvExamRightAcc.text = "67%"
            tvExamDate.text = "35'23\""
            // Only the branch that matches changes anything. It makes that indicator visible,
            // fills its bar with its own colour and darkens its label.
            when (isStatus) {
                1 -> {
                    ivStatus1.visibility = View.VISIBLE
                    ivStatus1Length.setBackgroundColor(ContextCompat.getColor(this@StudyPlanExamScoreActivity, R.color.color_EB8C41))
                    ivStatus1Name.setTextColor(ContextCompat.getColor(this@StudyPlanExamScoreActivity, R.color.color_333333))
                }
                2 -> {
                    ivStatus2.visibility = View.VISIBLE
                    ivStatus2Length.setBackgroundColor(ContextCompat.getColor(this@StudyPlanExamScoreActivity, R.color.color_F5CE46))
                    ivStatus2Name.setTextColor(ContextCompat.getColor(this@StudyPlanExamScoreActivity, R.color.color_333333))
                }
                3 -> {
                    ivStatus3.visibility = View.VISIBLE
                    ivStatus3Length.setBackgroundColor(ContextCompat.getColor(this@StudyPlanExamScoreActivity, R.color.color_57A4F3))
                    ivStatus3Name.setTextColor(ContextCompat.getColor(this@StudyPlanExamScoreActivity, R.color.color_333333))
                }
                4 -> {
                    ivStatus4.visibility = View.VISIBLE
                    ivStatus4Length.setBackgroundColor(ContextCompat.getColor(this@StudyPlanExamScoreActivity, R.color.color_66BF8A))
                    ivStatus4Name.setTextColor(ContextCompat.getColor(this@StudyPlanExamScoreActivity, R.color.color_333333))
                }
            }
        }

        // 绑定图片拖拽工具
        binding.ivCustomer
        // The same view is both wrapped by the listener and given it as its touch listener, so the
        // listener sees every touch on this image.
        dragTouchListener = DragTouchListener(this.binding.ivCustomer)
        binding.ivCustomer.setOnTouchListener(dragTouchListener)
    }

    private fun clickListener() {
        // 开启学习计划
        binding.tvStartPlan.setOnClickListener {
            // Finishing here leaves the recommend screen without this score screen beneath it.
            HiRoute.startActivity(this@StudyPlanExamScoreActivity, "/study/home/recommend")
            this@StudyPlanExamScoreActivity.finish()
        }

        // 小精灵交互
        dragTouchListener!!.setOnDragListener(object : DragTouchListener.OnDragListener {
            override fun onDragging(view: View?) {
            }

            override fun onClick(view: View?) {

            }

            override fun onDragFinish(view: View?) {
            }

        })
    }
}
