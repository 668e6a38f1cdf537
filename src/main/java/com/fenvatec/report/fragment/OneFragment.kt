/*
 * Fills the first report page: last week's date range, three counters and this week's knowledge
 * points. The adapter is built over the fragment's own mutable list. Each home-page result clears
 * and refills that list and then notifies the adapter, so the adapter must exist before the
 * observers fire.
 */
package com.fenvatec.report.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.fenvatec.biz_base.base.BindingFragment
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.report.adapter.KnowledgeAdapter
import com.fenvatec.report.api.HomeKnowledge
import com.fenvatec.report.api.ReportModel
import com.fenvatec.report.databinding.FragmentOneBinding
import com.fenvatec.report.utils.Utils

/**
 * 学习报告首页：上周日期、做题数、答题总数、题库总量和本周学过的知识点。
 */
class OneFragment : BindingFragment<FragmentOneBinding>() {

    private val reportModel: ReportModel by viewModels()
    private val userInfo = UserManager.userInfo
    /**
     * Owned by the fragment and read directly by the adapter. Change it only together with a
     * notify call on the adapter.
     */
    private val knowledgeList = mutableListOf<HomeKnowledge>()
    /**
     * Assigned in onViewCreated before the observers are registered, which rely on it being set.
     */
    private lateinit var adapter: KnowledgeAdapter

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentOneBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No row is marked selected on this page.
        adapter = KnowledgeAdapter(requireActivity(), knowledgeList).apply { currentIndex = -1 }
        binding.knowList.adapter = adapter
        binding.knowTitle.text = "本周学习的知识点"
        binding.swipeUp.text = "上滑查看答题正确率"

        reportModel.getLastWeek().observe(viewLifecycleOwner) {
            val (dateStart, dateEnd) = it ?: return@observe
            binding.date.text = Utils.StringToFormat(dateStart, "M月d日") + "-" +
                    Utils.StringToFormat(dateEnd, "M月d日")
        }
        reportModel.homePage(userInfo.userID, userInfo.guid, userInfo.appEName ?: "")
            .observe(viewLifecycleOwner) {
                val data = it ?: return@observe
                binding.count1.text = "${data.answerNum}"
                binding.count2.text = "${data.testNum}"
                binding.count3.text = "${data.totalNum}"
                // The list outlives the view, and a recreated view's observer receives the result
                // again. Clearing first keeps rows from being doubled.
                knowledgeList.clear()
                // Gson leaves a missing list null despite the declared type.
                knowledgeList.addAll(data.knowledge ?: emptyList())
                adapter.notifyDataSetChanged()
            }
    }

    override val pageName: String
        get() = "学习报告-学习报告"

    override fun getScreenUrl(): String = "fragment_report_one"
}
