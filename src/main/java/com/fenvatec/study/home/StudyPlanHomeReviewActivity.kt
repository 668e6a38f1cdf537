/*
 * Shows past weeks of study as an expandable list. initView builds the adapter on studyList and
 * attaches it, then initData fills studyList with four week groups and notifies the adapter.
 * Because the adapter receives the list while it is still empty, the notify call at the end of
 * initData is what makes the groups appear.
 */
package com.fenvatec.study.home

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.mylibrary.databinding.ActivityStudyPlanHomeReviewBinding
import com.fenvatec.study.api.StudyPlanReviewBean

@Route(path = "/study/home/review")
public class StudyPlanHomeReviewActivity: ToolbarActivity<ActivityStudyPlanHomeReviewBinding>() {

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityStudyPlanHomeReviewBinding.inflate(layoutInflater) }


    /**
     * 适配器
     */
    private lateinit var studyPlanHomeReviewAdapter:StudyPlanHomeReviewAdapter

    /**
     * Week groups; both the adapter and the child click handler index into this same list.
     */
    private val studyList = ArrayList<StudyPlanReviewBean>()


    override val binding: ActivityStudyPlanHomeReviewBinding get() {
        return viewBinding
    }

    override val toolbar: MaterialToolbar get() {
        return viewBinding.appbar.toolbar
    }

    override val appbarTitle: String get() {
        return "回顾学习"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        clickListener()
    }


    private fun initView() {
        studyPlanHomeReviewAdapter = StudyPlanHomeReviewAdapter(this, studyList)
        viewBinding.expandList.setAdapter(studyPlanHomeReviewAdapter)

        // Finds the clicked child by its group and child position in studyList and logs its
        // titleName. Returning false leaves the click unconsumed, so the list's default handling
        // still runs.
        viewBinding.expandList.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            LogUtil.i("test", "" + studyList.get(groupPosition).getChildList().get(childPosition).titleName)
            false
        }
    }

    private fun initData() {
        val list: MutableList<StudyPlanReviewBean.StudyPlanReviewChildBean> = ArrayList()
        val list2: MutableList<StudyPlanReviewBean.StudyPlanReviewChildBean> = ArrayList()
        // b1 goes into both child lists, b3 only into list2, and b4 only into list.
        var b1 = StudyPlanReviewBean.StudyPlanReviewChildBean("章节练习", 30, "4/1490", true)
        var b2 = StudyPlanReviewBean.StudyPlanReviewChildBean("历年真题", 40, "14/1490", true)
        var b3 = StudyPlanReviewBean.StudyPlanReviewChildBean("速记小抄", 50, "24/1490", true)
        var b4 = StudyPlanReviewBean.StudyPlanReviewChildBean("模拟试题", 60, "44/1490", false)

        list.add(b1)
        list.add(b2)
        list.add(b4)

        list2.add(b1)
        list2.add(b3)


        studyList.clear()

        //周次
        var child1 = StudyPlanReviewBean("第一周　　2022.5.1-2022.5.7", list)
        // Weeks two and three share list2, and weeks one and four share list, so a change to a
        // shared list shows under both of its weeks.
        var child2 = StudyPlanReviewBean("第二周　　2022.5.1-2022.5.7", list2)
        var child3 = StudyPlanReviewBean("第三周　　2022.5.1-2022.5.7", list2)
        var child4 = StudyPlanReviewBean("第四周　　2022.5.1-2022.5.7", list)

        studyList.add(child1)
        studyList.add(child2)
        studyList.add(child3)
        studyList.add(child4)


        //刷新列表
        studyPlanHomeReviewAdapter.notifyDataSetChanged()
    }


    private fun clickListener() {

    }
}
