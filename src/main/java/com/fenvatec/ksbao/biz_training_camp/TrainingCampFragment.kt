/*
 * Shows a training camp screen with the user's joined plans, check-in counts and a list of camps
 * to join, all fed by CampViewModel. onViewCreated first wires up adapters and click handlers,
 * then subscribes to the view model's campData, campInfos and isLoading LiveData, and then asks
 * for a fetch. Pull-to-refresh triggers the same fetchAll, so every load goes through the
 * observers. campData fills the plan list and check-in texts, campInfos fills the camp list, and
 * isLoading switches between the spinner, the empty tips and the list.
 */
package com.fenvatec.ksbao.biz_training_camp

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fenvatec.biz_base.base.BindingFragment
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_base.utils.CustomAlertDialogUtil
import com.fenvatec.ksbao.biz_training_camp.databinding.FragmentTrainingCampBinding
import com.fenvatec.ksbao.biz_training_camp.model.CampData
import com.fenvatec.ksbao.biz_training_camp.model.CampInfo
import com.fenvatec.ksbao.biz_training_camp.viewmodel.CampViewModel
import com.fenvatec.lib_common.ext.addTopBarMargin
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.serialization.encodeToString

class TrainingCampFragment : BindingFragment<FragmentTrainingCampBinding>() {

    /**
     * Scoped to this fragment by viewModels, so its LiveData survives configuration changes, which
     * the fetch check in onViewCreated relies on.
     */
    private val campViewModel by viewModels<CampViewModel>()

    /**
     * Both adapters are assigned only in initView; the observers call them, so reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var myPlanAdapter: MyPlanAdapter
    private lateinit var campInfoAdapter: CampInfoAdapter
    override val pageName: String = "集训营"

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentTrainingCampBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.spaceTop.addTopBarMargin()
        // initView must run before initViewModel, because the observers attached there may deliver
        // data at once and call the adapters.
        initView()
        initViewModel()
        // Fetches on first creation, or when the view model holds no data yet. Otherwise the view
        // model keeps its data, and the observers set up above receive it again.
        if (savedInstanceState == null || campViewModel.campData.value == null) {
            campViewModel.fetchAll()
        }
    }

    private fun initViewModel() {
        // Also called from bindData, so the empty-plan tip matches the view model's state both at
        // startup and after each data update.
        setupMyPlanTips()
        with(campViewModel) {
            campData.observe(viewLifecycleOwner) {
                bindData(it)
            }
            campInfos.observe(viewLifecycleOwner) {
                bindInfo(it)
            }
            isLoading.observe(viewLifecycleOwner) { showLoading ->
                binding.loadingContent.progressBar.isVisible = showLoading && isCampEmpty()
                binding.noActiviteTips.isVisible = !showLoading && isCampEmpty()
                binding.campList.isVisible = !isCampEmpty()

                // Keeps the swipe indicator in sync even when loading was started by code rather
                // than by a swipe, and skips the write when the value already matches.
                if (binding.refreshLayout.isRefreshing != showLoading) {
                    binding.refreshLayout.isRefreshing = showLoading
                }
            }
        }
    }

    private fun setupMyPlanTips() {
        if (campViewModel.isMyPlanEmpty()) {
            binding.myPlanContainer.myPlanList.isVisible = false
            binding.myPlanContainer.emptyTips.isVisible = true
        } else {
            binding.myPlanContainer.emptyTips.isVisible = false
            binding.myPlanContainer.myPlanList.isVisible = true
        }
    }

    private fun initView() {
        // The first callback is left empty. The second gets an Int id and opens "/camp/details"
        // with it under "activeId".
        myPlanAdapter = MyPlanAdapter({ }, {
            HiRoute.startActivity(requireContext(), Bundle().apply {
                putInt("activeId", it)
            }, "/camp/details")
        })
        // A join click passes the item straight to the view model, which then handles the join.
        campInfoAdapter = CampInfoAdapter {
            campViewModel.joinCamp(it)
        }

        binding.myPlanContainer.myPlanList.adapter = myPlanAdapter
        binding.myPlanContainer.vipBarContainer.setOnClickListener {
            // Read at click time, so it reflects the latest fetch. The list is serialized to a
            // JSON string because it travels in a Bundle.
            val vipActives = campViewModel.vipActives
            if (vipActives.isNotEmpty()) {
                HiRoute.startActivity(
                    requireContext(),
                    Bundle().apply {
                        putString("actives", defaultJson.encodeToString(vipActives))
                    },
                    "/camp_home/all"
                )
            } else {
                ToastUtils.show("暂无会员活动")
            }
        }

        binding.campList.adapter = campInfoAdapter

        // false means the spinner is not scaled. The start and end offsets come from dimens so the
        // indicator appears below the top bar area.
        binding.refreshLayout.setProgressViewOffset(
            false,
            resources.getDimensionPixelSize(R.dimen.refresher_offset),
            resources.getDimensionPixelSize(R.dimen.refresher_offset_end)
        )

        binding.refreshLayout.setOnRefreshListener {
            campViewModel.fetchAll()
        }

        binding.ivAi.setOnClickListener {
            // The user info is checked in order: visitors are logged out, signed-in non-VIP users
            // get a VIP tip dialog, and only VIP users reach "/ai/home".
            if (UserManager.getUserInfo().isVisitor) {
                AppUtils.logout(requireActivity())
            } else if (!UserManager.getUserInfo().isVip) {
                CustomAlertDialogUtil.showVipFeatureTipsDialog(requireContext())
            } else {
                HiRoute.startActivity(requireActivity(), "/ai/home")
            }
        }
    }

    private fun bindData(campData: CampData) {
        setupMyPlanTips()
        // The plan list is replaced with the joined actives on each campData emission.
        myPlanAdapter.updateData(campData.joinedActive)
        binding.checkinContainer.apply {
            checkinInfo.text = buildInfoString(
                campData.continuousCheckTimes,
                campData.cumulativeCheckTimes
            )
            // The weekly text (training_camp_checkin_info_weekly) shows only the first value, the
            // weekly check-in count; the constant 0 passed after it is not shown.
            checkinInfoWeekly.text = getString(R.string.training_camp_checkin_info_weekly)
                .format(
                    campData.thisWeekCheckTimes,
                    0
                )
        }

    }

    private fun bindInfo(it: List<CampInfo>) {
        // Replaces the camp list contents on each campInfos emission.
        campInfoAdapter.updateData(it)
    }

    private fun buildInfoString(
        continuousCheckTimes: Int,
        cumulativeCheckTimes: Int
    ): SpannableString {
        val source = getString(R.string.training_camp_checkin_info)
            .format(continuousCheckTimes, cumulativeCheckTimes)
        val span = SpannableString(source)
        // Span widths are the lengths of the decimal strings, including a minus sign if a value is
        // negative. For example, with counts 12 and 345 the lengths are 2 and 3. setSpan throws if
        // an end index goes past the formatted text's length.
        val continuousCheckTimesLength = continuousCheckTimes.toString().length
        val cumulativeCheckTimesLength = cumulativeCheckTimes.toString().length
        // the first count starts at index 6 of the text, the second 6 characters after the first count ends
        span.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_text_checkin_count
                )
            ),
            6,
            6 + continuousCheckTimesLength,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The start is the first count's end (6 + length) plus 6. With the example above it runs
        // from 14 to 17.
        span.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_text_checkin_count
                )
            ),
            continuousCheckTimesLength + 12,
            continuousCheckTimesLength + 12 + cumulativeCheckTimesLength,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Each count gets three spans over identical ranges: color, absolute size and bold.
        // Changing one range means changing all three.
        span.setSpan(
            AbsoluteSizeSpan(
                resources.getDimension(R.dimen.text_size_checkin_count).toInt()
            ),
            6,
            6 + continuousCheckTimesLength,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            AbsoluteSizeSpan(
                resources.getDimension(R.dimen.text_size_checkin_count).toInt()
            ),
            continuousCheckTimesLength + 12,
            continuousCheckTimesLength + 12 + cumulativeCheckTimesLength,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            StyleSpan(Typeface.BOLD),
            6,
            6 + continuousCheckTimesLength,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            StyleSpan(Typeface.BOLD),
            continuousCheckTimesLength + 12,
            continuousCheckTimesLength + 12 + cumulativeCheckTimesLength,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return span
    }

    /**
     * Returns a fixed identifier for this screen.
     */
    override fun getScreenUrl() = "fragment_training_camp"

}
