/*
 * Builds the home screen: a header with a banner carousel, a feature grid, a progress panel and a
 * study-plan panel, above a tabbed pager whose tab labels depend on the user's app name.
 * onViewCreated runs initView, initHeader and clickListener in that order, so the pager and tabs
 * exist before the header observers and the click handlers are attached. HomeViewModel is taken
 * from the activity's scope and BrushViewModel from this fragment's scope; the header observes
 * both and starts the banner and feature fetches. Continue-study opens the answer page through
 * getBrushResult, and a result code of 101 rebuilds the header.
 */
package com.fenvatec.biz_home.home

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.fenvatec.biz_answer.ui.AnswerActivity
import com.fenvatec.biz_base.base.ViewModelFragment
import com.fenvatec.biz_base.config.AppConfig
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.enum_.WebType
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.other.HomeListener
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.AnalyticsUtils
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_base.utils.CustomAlertDialogUtil
import com.fenvatec.biz_home.R
import com.fenvatec.biz_home.databinding.FragmentHomeBinding
import com.fenvatec.biz_home.databinding.ItemTabHomeBinding
import com.fenvatec.biz_home.model.TestData
import com.fenvatec.biz_home.viewmodel.BrushViewModel
import com.fenvatec.biz_home.viewmodel.HomeViewModel
import com.fenvatec.lib_common.util.ToastUtils

class HomeFragment : ViewModelFragment<FragmentHomeBinding>() {
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var brushViewModel: BrushViewModel
    /**
     * Snapshot of the current user, taken when the fragment is constructed; in this class it is
     * re-read only when doneState emits, and every other reader uses this copy.
     */
    private var userInfo: UserInfo = UserManager.userInfo
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created.
     */
    private val getBrushResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            // The answer page returns 101 when the header needs a refresh
            if (result.resultCode == 101) {
                // Builds fresh adapters and fetches banners and features again, so the header
                // shows current data.
                initHeader()
            }
        }
    /**
     * Chooses which pair of texts initHeader shows in the study-plan panel.
     */
    private var isPlaning: Boolean = false

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater)
    }

    /**
     * The activity-scoped HomeViewModel outlives this fragment's view, while BrushViewModel is
     * owned by this fragment alone.
     */
    override fun onCreateViewModel() {
        homeViewModel =
            ViewModelProvider(requireActivity())[HomeViewModel::class.java]
        brushViewModel = ViewModelProvider(this)[BrushViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initHeader()
        clickListener()
    }

    private fun initView() {
        val context = requireContext()
        // Pads the top of the app bar by the system-bar inset so its content sits below the status
        // bar; the insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _: View?, windowInsets: WindowInsetsCompat ->
            binding.appbar.setPadding(
                binding.appbar.paddingLeft,
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top,
                binding.appbar.paddingRight,
                binding.appbar.paddingBottom
            )
            windowInsets
        }
        // Selected tabs switch to a medium 19sp face with the main text colour, and unselected
        // tabs switch to 17sp in the caption colour; both look up R.id.tab inside the custom view
        // set by the mediator below.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.apply {
                    this.findViewById<TextView>(R.id.tab)?.apply {
                        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            19F
                        )
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_text
                            )
                        )
                    }
                }
                // Manual analytics report for the selection, since this listener replaces the
                // default handling.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.apply {
                    this.findViewById<TextView?>(R.id.tab)?.apply {
                        typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            17F
                        )
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_text_caption
                            )
                        )
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Keeps pages up to two positions from the current one attached, so switching tabs does
        // not recreate them.
        binding.vpHome.offscreenPageLimit = 2
        // For example, "ZC_ZGHS_YTMJ", "YLZP_ZYNLQXCY" or any name containing "YLZP_HLX" or
        // "YLZP_ZCHL" gives 1, and every other name gives 2. If appEName is null, the first !!
        // below throws.
        var isGoPass = 2
        if (userInfo.appEName == "ZC_ZGHS_YTMJ" || userInfo.appEName == "YLZP_ELMS" || userInfo.appEName == "YLZP_ZYNLQXCY" || userInfo.appEName!!.contains(
                "YLZP_HLX"
            ) || userInfo.appEName!!.contains("YLZP_ZCHL")
        ) {
            // "YLZP_ELMS" passes the outer test only to be excluded here, so it keeps 2.
            if (userInfo.appEName != "YLZP_ELMS") isGoPass = 1
        }
        binding.vpHome.adapter =
            MyFragmentStateAdapter(
                userInfo.appEName!!,
                isGoPass,
                childFragmentManager,
                lifecycle
            )
        // Each tab gets an inflated custom view. Position 0 is the practice tab, and any other
        // position gets the knowledge id, with its label switched for "YLZP_ELMS".
        TabLayoutMediator(
            binding.tabLayout,
            binding.vpHome,
            { tab: TabLayout.Tab, position: Int ->
                val item = ItemTabHomeBinding.inflate(layoutInflater)
                item.root.id = if (position == 0) {
                    R.id.home_tab_issue
                } else {
                    R.id.home_tab_knowledge
                }
                item.tab.text = if (position == 0) {
                    "刷题"
                } else if (userInfo.appEName == "YLZP_ELMS") {
                    "面试准备"
                } else {
                    "知识点"
                }
                tab.customView = item.root
            }).attach()
    }

    private fun initHeader() {
        // Creates new adapters on every call. The feature callback does nothing unless the host
        // activity implements HomeListener.
        val bannerAdapter = HomeBannerAdapter()
        val featureAdapter = FeatureAdapter(requireActivity()) {
            if (activity is HomeListener) {
                (activity as HomeListener).toCamp()
            }
        }
        val header = binding.headerContent
        binding.switchSubject.text = userInfo.title
        header.banner.setIndicator(header.bannerIndicator, false)
        // Ties the banner to the view's lifecycle rather than the fragment's, which can outlive
        // its view.
        header.banner.addBannerLifecycleObserver(viewLifecycleOwner)
        header.banner.adapter = bannerAdapter
        if (isPlaning) {
            header.tvPlanName.text = "查看我的学习计划"
            header.tvStudyPlan.text = "去学习"
        } else {
            header.tvPlanName.text = "你有一份学习测评待开启"
            header.tvStudyPlan.text = "GO"
        }
        header.featuresList.adapter = featureAdapter

        // Visitors are logged out, VIP users open the AI page, and everyone else gets the VIP tips
        // dialog.
        binding.ivAi.setOnClickListener {
            if (userInfo.isVisitor) {
                AppUtils.logout(requireActivity())
            } else {
                if (userInfo.isVip) {
                    HiRoute.startActivity(requireActivity(), "/ai/home")
                } else {
                    CustomAlertDialogUtil.showVipFeatureTipsDialog(requireContext())
                }
            }
        }
        // The pair is (done, total): (3, 20) shows "3/20". The continue control is made visible
        // only here, and the user is re-read so that a subject change shows up in the title.
        brushViewModel.doneState.observe(viewLifecycleOwner) { done: Pair<Int, Int> ->
            userInfo = UserManager.userInfo
            binding.headerContent.tvPortNum.text =
                String.format("%s/%s", done.first, done.second)
            binding.headerContent.tvPortContinue.visibility = View.VISIBLE
            binding.switchSubject.text = userInfo.title
        }
        homeViewModel.banners.observe(viewLifecycleOwner) { banners ->
            bannerAdapter.setDatas(banners)
        }
        homeViewModel.features.observe(viewLifecycleOwner) { features ->
            featureAdapter.updateFeatures(features)
        }
        // Type "1" routes like the AI button but without the visitor check. Other types set
        // AppConfig.webType before opening the web page; "" + contentUrl turns a null url into the
        // text "null".
        bannerAdapter.setItemClickListener { position: Int ->
            val banner = bannerAdapter.getData(position)
            if (banner.type == "1") {
                if (userInfo.isVip) {
                    HiRoute.startActivity(requireActivity(), "/ai/home")
                } else {
                    CustomAlertDialogUtil.showVipFeatureTipsDialog(requireActivity())
                }
            } else {
                AppConfig.webType =
                    WebType.BANNER
                val bundle = Bundle()
                bundle.putString("title", banner.title)
                bundle.putString(
                    "url",
                    "" + banner.contentUrl
                )
                HiRoute.startActivity(requireActivity(), bundle, "/base/web")
            }
        }
        // The fetches run after the observers are attached, so their results reach the adapters
        // created in this call.
        homeViewModel.fetchFeatures(userInfo.appEName!!)
        homeViewModel.fetchBanners(
            "" + userInfo.userID,
            userInfo.guid,
            userInfo.appEName!!
        )
    }

    private fun clickListener() {
        // Excludes the view from automatic click tracking, so the click is reported only once, by
        // the manual trackClick with its own label.
        AnalyticsUtils.ignoreView(binding.switchSubject)
        binding.switchSubject.setOnClickListener {
            AnalyticsUtils.trackClick(binding.switchSubject, "切换科目")
            HiRoute.startActivity(requireContext(), "/account/subject")
        }
        binding.headerContent.tvPortLearn.setOnClickListener {
            if (userInfo.isVip) {
                HiRoute.startActivity(requireContext(), "/report/load")
            } else {
                CustomAlertDialogUtil.showVipFeatureTipsDialog(requireContext())
            }
        }
        binding.headerContent.tvStudyPlan.setOnClickListener {
            // The study-plan control only shows a toast.
            ToastUtils.center("该功能正在开发中，尽请期待!")
        }
        binding.headerContent.tvPortContinue.setOnClickListener { continueStudy() }
    }

    /**
     * Returns without launching when cptData has no value yet. It resolves the chapter id, title
     * and starting count from the last-study record, or from the first leaf when no record exists,
     * then opens the answer page.
     */
    private fun continueStudy() {
        var title: String = ""
        var id: Int = 0
        var done = 0
        val last = brushViewModel.cptLastStudy
        val levels = brushViewModel.cptData.value ?: return
        if (last != null) {
            for (level in levels) {
                level.childs?.let { leaves: List<TestData> ->
                    leaves.isNotEmpty().apply {
                        for (leaf in leaves) {
                            if (leaf.id == last.cptID) {
                                // doneNum minus one is passed as the answered count, so a leaf
                                // with 5 done reopens at index 4, the last answered question; a
                                // doneNum of 0 is floored at 0, as in BrushFragment.
                                done = maxOf(leaf.doneNum.minus(1), 0)
                                title = leaf.name
                                // Ends only the inner loop, so leaves in later levels are still
                                // compared and a later match would overwrite title and done.
                                break
                            }
                        }
                    }
                }
            }
            // Taken from the record even when no leaf matched; in that case title stays "" and
            // done stays 0.
            id = last.cptID
        } else {
            // Without a last-study record, starts at the first leaf of the first level. An empty
            // levels list, or an empty or null childs list, leaves id at 0.
            levels.firstOrNull()?.childs?.firstOrNull()?.let { child: TestData ->
                id = child.id
                done = 0
                title = child.name
            }
        }
        // The answer page's result comes back to getBrushResult, where code 101 refreshes the
        // header.
        getBrushResult.launch(
            AnswerActivity.createIntent(
                requireContext(),
                2,
                title,
                id,
                done
            )
        )
    }

    /**
     * Fixed page name and screen identifier returned by these two base-class overrides.
     */
    override val pageName: String get() {
        return "首页";
    }

    override fun getScreenUrl(): String {
        return "fragment_home";
    }
}
