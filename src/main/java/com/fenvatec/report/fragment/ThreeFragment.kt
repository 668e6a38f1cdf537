/*
 * Shows a knowledge-point report. On view creation it binds two lists, puts last week's date range
 * in a title, and then loads the home page's knowledge points and the ranking for the first one.
 * Choosing a point reloads the ranking for that point's ID, and the row flagged me sets the
 * summary text. Tapping the brush container fetches a nested chapter tree and opens the answer
 * screen for its first leaf. The calls must run in the order initView, initData, initListener,
 * because the later steps use the lateinit adapters that initView sets.
 */
package com.fenvatec.report.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.growingio.android.sdk.autoburry.VdsAgent
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.fenvatec.biz_base.base.BindingFragment
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.lib_common.util.ToastUtils
import com.fenvatec.report.adapter.KnowledgeAdapter
import com.fenvatec.report.adapter.RankingAnswerAdapter
import com.fenvatec.report.api.HomeKnowledge
import com.fenvatec.report.api.ReportModel
import com.fenvatec.report.databinding.FragmentThreeBinding
import com.fenvatec.report.utils.Utils

class ThreeFragment : BindingFragment<FragmentThreeBinding>() {
    private lateinit var adapter: KnowledgeAdapter

    private lateinit var rankingAdapter: RankingAnswerAdapter
    private val reportModel: ReportModel by viewModels()
    /**
     * Read once when the fragment is constructed, so every request below uses the same userID,
     * guid and appEName. Each call site asserts appEName with !!, which throws if it is null.
     */
    private val userInfo = UserManager.getUserInfo()
    private val knowledgeList = mutableListOf<HomeKnowledge>()
    /**
     * Position of the selected point in knowledgeList. It is reset to 0 on each non-empty home
     * page load and is read when the answer bundle is built.
     */
    private var currIndex = 0

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentThreeBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
    }
    private fun initView() {
        // The adapter gets the knowledgeList instance itself, which initData and the click
        // listener later clear, fill and index.
        adapter = KnowledgeAdapter(requireActivity(), knowledgeList)
        rankingAdapter = RankingAnswerAdapter()
        binding.rvHome.adapter = adapter
        binding.rateList.adapter = rankingAdapter
    }

    private fun initData() {
        reportModel.getLastWeek().observe(viewLifecycleOwner) {
            val (dateStart, dateEnd) = it
            binding.tvDateTitle.text =
                Utils.StringToFormat(dateStart, "M月d日") + "-" + Utils.StringToFormat(
                    dateEnd,
                    "M月d日"
                )
        }
        reportModel.homePage(userInfo.userID, userInfo.guid, userInfo.appEName!!)
            .observe(viewLifecycleOwner) {
                // A null result is ignored. An empty knowledge list also leaves the current list,
                // selection and ranking as they are.
                val data = it ?: return@observe
                if (data.knowledge.isNotEmpty()) {
                    knowledgeList.clear()
                    knowledgeList.addAll(data.knowledge)
                    currIndex = 0
                    adapter.setSelectIndex(currIndex)
                    // The first point is selected by default, so its knowledgeID drives the first
                    // ranking request.
                    updateRankingList(data.knowledge[0].knowledgeID)
                }
            }
    }

    private fun updateRankingList(knowledgeID: Int) {
        reportModel.userKnowledge(
            userInfo.userID,
            userInfo.guid,
            userInfo.appEName!!,
            knowledgeID.toString()
        ).observe(viewLifecycleOwner) {
            // A null response or a null list leaves both the ranking and the summary unchanged.
            val data = it?.list ?: return@observe
            rankingAdapter.updateData(data)
            val value = data.firstOrNull { rate ->
                rate.me
            }
            // The summary changes only when the current user's own row carries a percentage;
            // otherwise the previous text stays. Values below 90 (e.g. "89.9") count as not yet
            // mastered.
            if (value?.baifenbi != null) {
                binding.rankSummery.text =
                    if (value.baifenbi.toDouble() < 90) "当前知识点掌握的不是很好呢，仍然需要加强哦！"
                    else "当前知识点掌握的很好，请继续努力哦！"
            }
        }
    }

    private fun initListener() {
        adapter.setOnclickListener {
            currIndex = it
            adapter.setSelectIndex(currIndex)
            // The second component of the clicked HomeKnowledge is its knowledge ID, the same
            // value the first load reads as knowledgeID.
            val (_, knowledgeID) = knowledgeList[it]
            updateRankingList(knowledgeID)
        }

        //跳转刷题
        binding.brushContainer.setOnClickListener {
            reportModel.bestPartner(userInfo.userID, userInfo.guid, userInfo.appEName!!)
                .observe(viewLifecycleOwner) {
                    val item = it ?: return@observe
                    // Three nested levels must each be non-empty: item.list, its first Childs, and
                    // that entry's first Childs. At the first empty level a toast is shown and
                    // nothing opens.
                    if (item.list.isNullOrEmpty()) {
                        ToastUtils.show("暂无内容")
                        return@observe
                    }
                    val p0 = item.list[0].Childs
                    if (p0.isEmpty()) {
                        ToastUtils.show("暂无内容")
                        return@observe
                    }
                    val p1 = p0[0].Childs
                    if (p1.isEmpty()) {
                        ToastUtils.show("暂无内容")
                        return@observe
                    }
                    // The first leaf's first two components give the chapter ID and title passed
                    // to the answer route.
                    val (cptID, title) = p1[0]
                    val bundle = Bundle()
                    bundle.putString("examType", "chapter_knowledge")
                    bundle.putInt("cptID", cptID)
                    bundle.putString("title", title)
                    // knowledgeId is added only when currIndex falls inside knowledgeList, so with
                    // an empty list it is left out of the bundle.
                    knowledgeList.getOrNull(currIndex)?.let { k -> bundle.putInt("knowledgeId", k.knowledgeID) }
                    HiRoute.startActivity(requireActivity(), bundle, "/answer/one/data")
                }
        }
    }

    override val pageName: String
        get() = "学校报告-我的知识点"
    /**
     * Returns a constant key that does not depend on the user or the selected knowledge point.
     */
    override fun getScreenUrl(): String {
        return "fragment_report_three"
    }
}
