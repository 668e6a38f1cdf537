/*
 * Shows the study plan home screen. initView wires the draggable top image and a RecyclerView over
 * dataList1. initData then fills that list and the stat views with fixed values, and clickListener
 * attaches the click handlers. rvItem1 shows a flattened list of subject headers and their chapter
 * rows, and the expand button toggles its visibility through isDown1.
 */
package com.fenvatec.study.home

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.lib_common.ext.addTopBarMargin
import com.fenvatec.lib_common.ext.drawStatusBar
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.SpanTool
import com.fenvatec.mylibrary.R
import com.fenvatec.mylibrary.databinding.ActivityStudyPlanHomeBinding
import com.fenvatec.study.api.StudyPlanBean
import com.fenvatec.study.api.StudyPlanContentBean
import com.fenvatec.study.utils.DragTouchListener
import com.fenvatec.study.views.SlipDialog

/**
 * Reachable through ARouter at this path.
 */
@Route(path = "/study/home")
public class StudyPlanHomeActivity: ToolbarActivity<ActivityStudyPlanHomeBinding>() {

    /**
     * 拖拽工具类
     */
    private var dragTouchListener: DragTouchListener? = null

    /**
     * 计划表集合
     */
    private val planList = ArrayList<StudyPlanBean>()

    /**
     * Flattened rows for rvItem1: each subject header followed by its chapters. The adapter holds
     * this same list object, so whatever initData adds here is what it shows.
     */
    private val dataList1 = ArrayList<StudyPlanContentBean>()

    /**
     * Expand state for rvItem1: true means the next tap on tvExp shows the list, and false means
     * it hides it.
     */
    private var isDown1 = true

    /**
     * 计划是否完成
     */
    private var isCompleted = true

    /**
     * Inflated on first access. Both binding and toolbar read through it, so every caller sees the
     * same inflated layout.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityStudyPlanHomeBinding.inflate(layoutInflater) }

    override val binding: ActivityStudyPlanHomeBinding get() {
        return viewBinding
    }


    override val toolbar: MaterialToolbar get() {
        return viewBinding.appbar.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.drawStatusBar()
        super.onCreate(savedInstanceState)
        toolbar.addTopBarMargin() //让toolbar加一个上边距
        // initView must come before clickListener, because clickListener dereferences
        // dragTouchListener with !!.
        initView()
        initData()
        clickListener()
    }

    private fun initView() {
        // ivTopBg is both handed to the listener and given it as its touch listener, so the drag
        // callbacks set later in clickListener fire for this view.
        dragTouchListener = DragTouchListener(viewBinding.ivTopBg)
        viewBinding.ivTopBg.setOnTouchListener(dragTouchListener) //拖拽监听


        viewBinding.rvItem1.layoutManager = LinearLayoutManager(this)
        viewBinding.rvItem1.adapter = StudyPlanHomeItemAdapter(this, dataList1)
        viewBinding.rvItem1.setHasFixedSize(true)
        // Turning nested scrolling off keeps this list out of a parent's nested scrolling, and
        // fixed size tells RecyclerView that item changes do not alter its own size.
        viewBinding.rvItem1.isNestedScrollingEnabled = false

        // The completion card and the month block always share one visibility.
        if(isCompleted){
            //完成
            viewBinding.cLayoutComplete.visibility = View.VISIBLE

            viewBinding.includeMonth.cLayoutMonth.visibility = View.VISIBLE
        }else{
            //没完成
            viewBinding.cLayoutComplete.visibility = View.GONE

            viewBinding.includeMonth.cLayoutMonth.visibility = View.GONE
        }
    }

    private fun initData() {
        // Temporary holder for the four subject headers; the loop below flattens them into
        // dataList1.
        val list: MutableList<StudyPlanContentBean> = ArrayList()
        // Both lists are cleared first, so a repeat call does not append duplicates.
        planList.clear()
        dataList1.clear()

        var b1 = StudyPlanContentBean("内科护理学")
        var b2 = StudyPlanContentBean("基础护理学")
        var b3 = StudyPlanContentBean("中级护理学")
        var b4 = StudyPlanContentBean("高级护理学")

        var b11 = StudyPlanContentBean("绪论")
        var b12 = StudyPlanContentBean("呼吸系统疾病病人的护理")
        var b13 = StudyPlanContentBean("呼吸系统疾病病人的护理2")
        var b14 = StudyPlanContentBean("呼吸系统疾病病人的护理3")

        // The same four chapter objects are added to every subject, so each subject lists
        // identical chapters that share one instance each.
        b1.childList.add(b11)
        b1.childList.add(b12)
        b1.childList.add(b13)
        b1.childList.add(b14)
        b2.childList.add(b11)
        b2.childList.add(b12)
        b2.childList.add(b13)
        b2.childList.add(b14)
        b3.childList.add(b11)
        b3.childList.add(b12)
        b3.childList.add(b13)
        b3.childList.add(b14)
        b4.childList.add(b11)
        b4.childList.add(b12)
        b4.childList.add(b13)
        b4.childList.add(b14)


        list.clear()
        list.add(b1)
        list.add(b2)
        list.add(b3)
        list.add(b4)

        // Each header is marked isOne and followed by its children marked not isOne, giving 4 +
        // 4×4 = 20 rows. The adapter uses isOne to pick the header or chapter layout, and the
        // shared chapter objects are simply set to false again on each pass.
        for (e in list) {
            e.isOne = true
            dataList1.add(e)
            for (e2 in e.getChildList()) {
                e2.isOne = false
                dataList1.add(e2)
            }
        }


        //每日计划表
        var b1h = StudyPlanBean("章节练习", "3/1490", "40%", "回顾学习")

        // With this single entry planList is non-empty, so the weekly plan card below is filled
        // rather than hidden.
        planList.add(b1h)


        //当月考试计划
        viewBinding.tvNum1.text = "0"
        viewBinding.tvNum2.text = "8"
        viewBinding.tvNum3.text = "7"

        viewBinding.tvCurrentNumber.text = "600/1000"
        // A max of 1000 with a progress of 600 fills the bar to 60%, which matches the 600/1000
        // text.
        viewBinding.pbCurrent.max = 1000
        viewBinding.pbCurrent.progress = 600


        // Each stat is built as a large bold number in color_333333 followed by a smaller unit.
        // For example, 11175 is set at size 20, then " 题" at size 12.
        val rightNumStr = SpanTool.getBuilder("")
            .append("11175").setSize(20).setBold().setForegroundColor(ContextCompat.getColor(this, R.color.color_333333))
            .append(" 题").setSize(12).create() //题

        val timeNum = SpanTool.getBuilder("")
            .append("168.6").setSize(20).setBold().setForegroundColor(ContextCompat.getColor(this, R.color.color_333333))
            .append(" h").setSize(12).create() //学习时长
        val gradeNumStr = SpanTool.getBuilder("")
            .append("100").setSize(20).setBold().setForegroundColor(ContextCompat.getColor(this, R.color.color_333333))
            .append(" %").setSize(12).create() //成绩

        viewBinding.tvRightNum.text = rightNumStr
        viewBinding.tvTimeNum.text = timeNum
        viewBinding.tvGradeNum.text = gradeNumStr


        // When the plan list is non-empty, the weekly plan card shows the first plan with its
        // own correct rate. With an empty list the weekly plan card is hidden.
        if(planList.size > 0){ //有数据时再显示出来
            // Only the first plan is read, so any later entries in planList would not appear on
            // the card.
            viewBinding.tvChapterPractice.text = planList[0].plan_title
            viewBinding.tvWeekProgressbar.text = "本周进度：" + planList[0].plan_current
            viewBinding.tvWeekRightCode.text = "正确率：" + planList[0].plan_right_grade
            viewBinding.tvStartPlan.text = planList[0].plan_btn_title
        }else{
            viewBinding.cLayoutWeekPlan.visibility = View.GONE
        }



    }
    private fun clickListener() {
        //学习订阅
        viewBinding.tvStudySubscriber.setOnClickListener {
            LogUtil.i("test","学习订阅")
        }

        //回顾学习
        viewBinding.tvStudyRecover.setOnClickListener {
            // Opens StudyPlanHomeReviewActivity, which is registered under this path.
            HiRoute.startActivity(this, "/study/home/review") //进入回顾学习界面
        }


        //展开与收缩
        viewBinding.tvExp.setOnClickListener {
            // isDown1 starts true, so the first tap shows rvItem1 and labels the button 收起. The
            // flip below then makes the second tap hide the list and restore 展开.
            if(isDown1){
                viewBinding.rvItem1.visibility = View.VISIBLE

                viewBinding.tvExp.text = "收起"
            }else{
                viewBinding.rvItem1.visibility = View.GONE
                viewBinding.tvExp.text = "展开"
            }

            isDown1 = !isDown1
        }


        //趴在上面的悬浮按钮
        dragTouchListener!!.setOnDragListener(object : DragTouchListener.OnDragListener {
            override fun onDragging(v: View?) {

            }


            override fun onDragFinish(v: View?) {
                //这里可以处理拖拽到边界之后的函数
            }

            override fun onClick(v: View?) {
                //可以在这里处理点击事件
            }
        })


        // Setting a second click listener on tvStudySubscriber replaces the logging one above, so
        // a tap opens the SlipDialog attention dialog instead.
        viewBinding.tvStudySubscriber.setOnClickListener {
            //弹出弹窗
            SlipDialog.getInstance().dialog_attention(this)
        }
    }

    override val appbarTitle: String get() {
        return "考拉养成计划"
    }
}
