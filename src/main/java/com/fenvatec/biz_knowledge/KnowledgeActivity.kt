/*
 * Shows a swipeable pager of knowledge items in one of four modes picked by the required "type"
 * extra: a chapter section fetched by id, the user's favourites, one item passed in from search,
 * or one item built from a report detail. onCreate reads the extras, sets up the guide pager and
 * the content pager, loads data for the mode, then attaches the swipe and page listeners. The
 * shared knowledgeList is filled by the loaders and read by the page callback and by toAnswer.
 * currentIndex remembers the selected page, so a later data update reopens that page instead of
 * initPosition. Swiping up asks the view model for VIP status and either routes to the answer
 * screen or shows a tip dialog.
 */
package com.fenvatec.biz_knowledge

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.model.knowledge.Knowledge
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.CustomAlertDialogUtil
import com.fenvatec.biz_knowledge.adapter.GuideAdapter
import com.fenvatec.biz_knowledge.adapter.KnowledgePagerAdapter
import com.fenvatec.biz_knowledge.databinding.ActivityKnewledgeBinding
import com.fenvatec.biz_knowledge.viewmodel.KnowledgeModel
import com.fenvatec.lib_common.ext.addTopBarMargin
import com.fenvatec.lib_common.ext.drawStatusBar
import com.fenvatec.report.api.KnowledgeDetail
import kotlinx.coroutines.launch

@Route(path = "/knowledge/knowledge")
class KnowledgeActivity: ToolbarActivity<ActivityKnewledgeBinding>() {

    override val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityKnewledgeBinding.inflate(layoutInflater) }

    override val toolbar: MaterialToolbar
        get() = binding.appbar.toolbar

    private val viewModel: KnowledgeModel by viewModels()

    private lateinit var knowledgeAdapter: KnowledgePagerAdapter

    private val userInfo: UserInfo = UserManager.userInfo

    private val knowledgeList: MutableList<Knowledge> = mutableListOf()

    /**
     * -1 means no page has been selected yet; onPageSelected updates it, and search mode sets it
     * to 0.
     */
    private var currentIndex: Int = -1

    private var sectionName: String? = null

    private var type: String = ""

    /**
     * Only "default" mode sets this; elsewhere it stays -1, so toAnswer falls back to the item's
     * own cptID.
     */
    private var sectionId: Int = -1

    /**
     * Starts from the "position" extra; in "default" mode it is replaced by the resolved page when
     * one is found.
     */
    private var initPosition = 0

    companion object {
        const val REQUEST_CODE_FROM_HOME = 102
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.drawStatusBar()
        super.onCreate(savedInstanceState)
        binding.content.addTopBarMargin()
        // The "type" extra is mandatory; the !! throws if the caller omitted it.
        type = intent.getStringExtra("type")!!
        initPosition = intent.getIntExtra("position", 0)
        initView()
        initData()
        clickListener()
        // The result code is set up front, so the caller gets it however this screen is closed.
        setResult(REQUEST_CODE_FROM_HOME)
    }

    private fun initView() {
        binding.vpGuide.adapter = GuideAdapter {
            // Each tap moves the guide forward one page without animation; a tap while on page
            // index 2 ends the guide instead.
            if (binding.vpGuide.currentItem != 2) {
                binding.vpGuide.setCurrentItem(binding.vpGuide.currentItem + 1, false)
                return@GuideAdapter
            }
            hideGuide()
        }
        // The guide overlay appears only while the user's isGuide flag is set.
        binding.vpGuide.visibility = if(userInfo.isGuide) View.VISIBLE else View.GONE
        knowledgeAdapter = KnowledgePagerAdapter(this, true)
        binding.viewPager.adapter = knowledgeAdapter
    }

    private fun hideGuide() {
        // Clearing the flag and saving it through UserManager keeps the guide from showing again.
        userInfo.isGuide = false
        UserManager.updateUserInfo(userInfo)
        binding.vpGuide.visibility = View.GONE
    }

    private fun initData() {
        when (type) {
            "default" -> {
                val cptId = intent?.getIntExtra("cptId", -1) ?: -1
                val knowledgeId = intent?.getIntExtra("pageId", -1) ?: -1
                val page = intent?.getIntExtra("page", -1) ?: -1
                // Without a chapter id nothing is requested, so the pager stays empty.
                if (cptId < 0) return
                viewModel.section.observe(this) {
                    if (it != null) {
                        sectionId = it.id
                        sectionName = it.name
                        knowledgeList.clear()
                        knowledgeList.addAll(it.knowledgeList ?: emptyList())
                        title = it.name
                        // An explicit page wins; otherwise the pageId is looked up, e.g. page -1
                        // and pageId 57 at index 3 gives 3, while a missing id gives -1 and keeps
                        // the "position" extra.
                        val pagePosition = if (page < 0) {
                            it.knowledgeList?.indexOfFirst { item ->
                                item.id == knowledgeId
                            } ?: -1
                        } else {
                            page
                        }
                        if (pagePosition >= 0) {
                            initPosition = pagePosition
                        }
                        knowledgeAdapter.updateData(knowledgeList)
                        if (knowledgeList.isNotEmpty()) {
                            // Preferring currentIndex keeps the user's page when the section is
                            // emitted again.
                            binding.viewPager.setCurrentItem(if(currentIndex >= 0) currentIndex else initPosition, false)
                        }
                    }
                }
                Log.e("test", "$cptId")
                viewModel.getKnowledgeSection(
                    userInfo.userID,
                    userInfo.guid,
                    userInfo.appEName!!,
                    cptId
                )
            }
            "knowledge_collect" -> {
                viewModel.favKnowledgeList.observe(this) {
                    if (it != null) {
                        knowledgeList.clear()
                        knowledgeList.addAll(it)
                        knowledgeAdapter.updateData(knowledgeList)
                        if (knowledgeList.isNotEmpty()) {
                            // As in "default" mode, the page the user has already chosen wins over
                            // the starting position.
                            binding.viewPager.setCurrentItem(if(currentIndex >= 0) currentIndex else initPosition, false)
                        }
                    }
                }
                val userID = userInfo.userID
                val guid = userInfo.guid
                val userEName = userInfo.appEName!!
                viewModel.getFavKnowledge(userID, guid, userEName)
            }
            "knowledge_search" -> {
                // Single-item mode starts on index 0, so the page the user has chosen never stays
                // at -1.
                currentIndex = 0
                intent?.let {
                    val knowledge = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelableExtra("data", Knowledge::class.java)
                    } else {
                        // Before API 33 the untyped getter is used, and the safe cast yields null
                        // for a missing or mismatched extra, so nothing is shown.
                        it.getParcelableExtra<Parcelable>("data") as? Knowledge
                    }
                    if (knowledge != null) {
                        knowledgeList.clear()
                        knowledgeList.add(knowledge)
                        knowledgeAdapter.updateData(knowledgeList)
                        title = knowledge.name
                    }
                }
            }
            "knowledge_report" -> {
                val knowledgeDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The hard cast throws if the "data" extra is absent.
                    intent.getSerializableExtra("data", KnowledgeDetail::class.java) as KnowledgeDetail
                } else {
                    intent.getSerializableExtra("data") as KnowledgeDetail
                }
                knowledgeList.clear()
                // The report detail is converted into a Knowledge; the positional arguments rely
                // on the constructor's parameter order.
                knowledgeList.add(
                    Knowledge(
                        knowledgeDetail.AllTestID,
                        knowledgeDetail.BookID,
                        knowledgeDetail.ChildTableID,
                        knowledgeDetail.Context,
                        knowledgeDetail.CptID,
                        knowledgeDetail.ID,
                        isLock = knowledgeDetail.IsLock,
                        level = knowledgeDetail.level,
                        mapID = knowledgeDetail.MapID,
                        name = knowledgeDetail.Name
                    )
                )
                knowledgeAdapter.updateData(knowledgeList)
                title = knowledgeDetail.Name
                // INVISIBLE keeps the layout space but hides the swipe control, so the answer
                // screen can't be opened from report mode.
                binding.swipeUp.visibility = View.INVISIBLE
            }
        }
    }

    private fun clickListener() {
        binding.swipeUp.setOnSwipeListener {
            toAnswer()
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Guards against callbacks that fire before any data has arrived.
                if (knowledgeList.isEmpty()) return
                val knowledge = knowledgeList[position]
                currentIndex = position
                // Items with isLock 1 show the full VIP dialog instead of being passed to
                // saveKnowledge.
                if (knowledge.isLock != 1) {
                    viewModel.saveKnowledge(knowledge.id)
                } else {
                    CustomAlertDialogUtil.showFullVipFeatureTipsDialog(this@KnowledgeActivity)
                }
                // Only favourites mode retitles per page; the other modes keep the section or item
                // name set while loading.
                if (type == "knowledge_collect") {
                    title = knowledge.name
                }
            }
        })
    }

    fun toAnswer() {
        if (knowledgeList.isEmpty()) return
        // Before any page selection, the first item is used.
        val index = if (currentIndex < 0) 0 else currentIndex
        val knowledge = knowledgeList[index]
        var cptID = sectionId
        // A sectionId of 0 or less means no section was loaded, so the item's own chapter id is
        // sent.
        if (cptID <= 0) { cptID = knowledge.cptID }
        Log.e("test", "cptID = $cptID,knowledgeID = ${knowledge.id}")
        lifecycleScope.launch{
            // isVip is a suspend call returning a status code: 200 opens the answer screen, 203
            // shows the VIP tip, and any other code does nothing.
            when(viewModel.isVip(userInfo.userID, userInfo.guid, userInfo.appEName!!, cptID, knowledge.id)) {
                200 -> {
                    val bundle = Bundle()
                    bundle.putInt("type", 11)
                    bundle.putInt("cpt_id", cptID)
                    bundle.putString("title",
                        sectionName ?: knowledge.name)
                    bundle.putInt("knowledge_id", knowledge.id)
                    HiRoute.startActivity(this@KnowledgeActivity, bundle, "/answer/answer")
                }
                203 -> CustomAlertDialogUtil.showVipFeatureTipsDialog(this@KnowledgeActivity)

            }
        }
    }
}
