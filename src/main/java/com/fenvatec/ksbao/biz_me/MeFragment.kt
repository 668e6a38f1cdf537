/*
 * Shows the personal "me" screen: user header, VIP hint, check-in summary, notes and entry points
 * that open other screens by route path or launcher. MeViewModel LiveData drives the views, and
 * fetchAll reloads everything on each resume and on pull-to-refresh. The fragment keeps its own
 * user info copy, fills it from learner info and hands it to UserManager. User changes reported
 * through onUserInfoChange replace that copy and feed the view model, whose userInfo LiveData
 * makes initData redraw the header. The UserManager listener is added in onViewCreated and removed
 * in onDestroyView, so callbacks are tied to the view's lifetime.
 */
package com.fenvatec.ksbao.biz_me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.fenvatec.biz_base.base.BindingFragment
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.other.HomeListener
import com.fenvatec.biz_base.other.ImageDialogFragment
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_base.utils.CustomAlertDialogBuilder
import com.fenvatec.biz_base.utils.CustomAlertDialogUtil
import com.fenvatec.biz_base.utils.DateUtils
import com.fenvatec.biz_event.FreeCodeActivity
import com.fenvatec.ksbao.biz_checkin.CheckinActivity
import com.fenvatec.ksbao.biz_me.databinding.FragmentMeBinding
import com.fenvatec.ksbao.biz_me.databinding.LayoutDialogRatingBinding
import com.fenvatec.biz_vip.model.LearnerInfo
import com.fenvatec.ksbao.biz_me.viewmodel.MeViewModel
import com.fenvatec.lib_common.ext.addTopBarPadding
import com.fenvatec.lib_common.ext.openAppInMarket
import com.fenvatec.lib_common.glide.GlideApp
import com.fenvatec.lib_common.util.AppContext

class MeFragment : BindingFragment<FragmentMeBinding>(), UserManager.UserInfoChangeListener {


    /**
     * Snapshot taken when the fragment is constructed; updateUserInfo mutates it in place and
     * onUserInfoChange swaps in a different instance.
     */
    private var userInfo = UserManager.getUserInfo()

    private val meViewModel: MeViewModel by viewModels()
    override val pageName: String = "我的"
    override fun getScreenUrl(): String = "fragment_me"

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMeBinding {
        return FragmentMeBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.meToolbar.addTopBarPadding()
        initView()
        initViewModel()
        UserManager.addUserListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume so data changed on other screens shows on return; appEName!!
        // throws if the user info has no app name.
        meViewModel.fetchAll(userInfo.userID, userInfo.guid, userInfo.appEName!!)
    }

    private fun initViewModel() {
        meViewModel.continuousCheckTimes.observe(viewLifecycleOwner) {
            // The checkin_summary template is formatted with the observed count of consecutive
            // check-ins.
            val templateString = getString(R.string.checkin_summary)
            val formattedString = templateString.format(it)
            binding.actionCard.checkinSummary.text = formattedString
        }
        meViewModel.learnerInfo.observe(viewLifecycleOwner) { data ->
            updateUserInfo(data)
        }
        meViewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            if (binding.refreshLayout.isRefreshing != loading) {
                binding.refreshLayout.isRefreshing = loading
            }
        }
        meViewModel.userInfo.observe(viewLifecycleOwner) {
            // The observed value is ignored; initData reads this fragment's own userInfo field,
            // which onUserInfoChange has already replaced.
            initData()
        }
    }

    /**
     * Copies learner fields into the local user info and publishes the result through UserManager.
     */
    private fun updateUserInfo(data: LearnerInfo) {
        data.run {
            // A response for a different app name is dropped, so it cannot overwrite the current
            // app's user data.
            if (appEName != userInfo.appEName) return
            // VIP status comes from vipExpire being non-empty, while the stored expiry is taken
            // from endTime.
            userInfo.isVip = !vipExpire.isNullOrEmpty()
            userInfo.vipExpire = data.endTime
            userInfo.activeDays = data.activeDays
            userInfo.avatar = data.avatar
            userInfo.nickName = data.nickName
            userInfo.introduction = data.introduction
            // A missing or empty telephone keeps the existing userName.
            if(!data.telephone.isNullOrEmpty()){
                userInfo.userName = data.telephone
            }
            UserManager.updateUserInfo(userInfo)
        }
    }

    private val getCheckinResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // A missing extra or missing intent falls back to -1, which the check below skips,
                // so only results with a non-negative count update the view model.
                val checkinTimes = data?.extras?.getInt("checkin_times", -1) ?: -1
                if (checkinTimes >= 0) {
                    meViewModel.updateCheckTimes(checkinTimes)
                }
            }
        }

    private val freeCodeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Result code 112 from the free-code screen sends the host to home, but only if the host
        // activity implements HomeListener.
        if (it.resultCode == 112) {
            (activity as? HomeListener)?.toHome()
        }
    }

    private fun initView() {
        binding.meToolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_msg){
                HiRoute.startActivity(requireActivity(), path = "/message/home")
            }
            // Returning true consumes every menu item click, not just action_msg.
            true
        }
        // False disables spinner scaling; start and end positions come from the two dimensions.
        binding.refreshLayout.setProgressViewOffset(
            false,
            resources.getDimensionPixelSize(R.dimen.refresher_offset),
            resources.getDimensionPixelSize(R.dimen.refresher_offset_end)
        )
        binding.refreshLayout.setOnRefreshListener {
            meViewModel.fetchAll(userInfo.userID, userInfo.guid, userInfo.appEName!!)
        }
        binding.notes.noteList.adapter = NoteAdapter {
            // Launched through freeCodeLauncher so the result is handled by that callback.
            freeCodeLauncher.launch(Intent(requireContext(), FreeCodeActivity::class.java))
        }

        binding.actionCard.accountContainer.setOnClickListener {
            HiRoute.startActivity(requireActivity(), path = "/profile/account")
        }
        binding.actionCard.checkinContainer.setOnClickListener {
            val intent = Intent(requireActivity(), CheckinActivity::class.java)
            getCheckinResult.launch(intent)
        }
        binding.header.headerContainer.setOnClickListener {
            // Visitors are sent through AppUtils.logout instead of a profile; other users open
            // their profile with their ID and request code 1050.
            if (userInfo.isVisitor) {
                AppUtils.logout(context)
            } else {
                val bundle = Bundle().apply {
                    putInt("curUserID", userInfo.userID)
                }
                HiRoute.startActivity(
                    requireActivity(),
                    bundle,
                    path = "/profile/profile",
                    requestCode = 1050
                )
            }
        }
        binding.header.ivAvatar.setOnClickListener {
            // Without an avatar no viewer dialog is shown.
            val avatar = userInfo.avatar ?: return@setOnClickListener
            val dialog = ImageDialogFragment.create(arrayListOf(avatar), 0)
            dialog.show(childFragmentManager, "avatar_dialog")
        }

        binding.settings.msgPushContainer.setOnClickListener {
            HiRoute.startActivity(requireActivity(), path = "/settings/push")
        }
        binding.settings.mySettingsContainer.setOnClickListener {
            HiRoute.startActivity(requireActivity(), path = "/settings/general")
        }
        binding.settings.clearHistoryContainer.setOnClickListener {
             showClearHistoryDialog()
        }
        binding.help.setOnClickListener {
            HiRoute.startActivity(requireActivity(), path = "/help/center")
        }
        binding.meVipLayout.meVipContainer.setOnClickListener {
            HiRoute.startActivity(requireActivity(), path = "/vip/home")
        }
        binding.rating.setOnClickListener {
            showRatingDialog()
        }
        binding.ivAi.setOnClickListener {
            // The AI entry is gated in order: visitors are logged out, non-VIP users get the VIP
            // tip dialog, and only VIP users reach the AI screen.
            if(userInfo.isVisitor) {
                AppUtils.logout(requireActivity())
                return@setOnClickListener
            }
            if(!userInfo.isVip) {
                CustomAlertDialogUtil.showVipFeatureTipsDialog(requireContext())
                return@setOnClickListener
            }
            HiRoute.startActivity(requireActivity(), path = "/ai/home")
        }
    }

    /**
     * Called from onUserInfoChange when VIP status is lost; confirming opens the VIP home before
     * dismissing.
     */
    private fun showVipExpiresDialog() {
        val dialog = CustomAlertDialogBuilder(requireActivity())
            .setTitle("您的K会员已到期")
            .setMsg("前往续费？")
            .setCancelText("取消")
            .setConfirmText("确认")
            .setOnCancelListener { dialog -> dialog.dismiss() }
            .setOnConfirmListener { dialog ->
                HiRoute.startActivity(requireActivity(), path = "/vip/home")
                dialog.dismiss()
            }.create()
        dialog.show()
    }

    private fun showClearHistoryDialog() {
        val dialog = CustomAlertDialogBuilder(requireActivity())
            .setTitle("清除做题记录")
            .setMsg("错题将被清除，但是收藏、笔记依旧保留")
            .setCancelText("取消")
            .setConfirmText("确认")
            .setOnCancelListener { dialog -> dialog.dismiss() }
            .setOnConfirmListener { dialog ->
                meViewModel.clearTestHistory()
                dialog.dismiss()
            }.create()
        dialog.show()
    }

    private fun initData() {
        binding.run {
            header.tvUsername.text = userInfo.displayName
            GlideApp.with(header.ivAvatar).load(userInfo.avatar)
                .placeholder(R.drawable.background_home)
                .into(header.ivAvatar)
            val vipExpire = userInfo.vipExpire
            // Remaining VIP time is shown only for a VIP with a non-empty expiry; every other case
            // shows the same promotional text.
            header.tvHint.text = if(userInfo.isVip) {
                if (vipExpire.isNullOrEmpty()) {
                    "开通会员，自由刷题吧"
                } else "K会员有效期：剩余${DateUtils.timeLeftSting(vipExpire)}"
            } else "开通会员，自由刷题吧"
            // The button label switches between renewal and buy-now by VIP status.
            meVipLayout.tvVip.setText(if (userInfo.isVip) R.string.buy_vip_renewal else R.string.buy_vip_now)
        }
    }

    override fun onUserInfoChange(userInfo: UserInfo?, isVipBefore: Boolean) {
        // A null user is ignored, leaving the current copy and views unchanged.
        userInfo ?: return
        if(this.userInfo != userInfo){
            this.userInfo = userInfo
        }
        val learnerInfoData = meViewModel.learnerInfoData
        // Learner info reloads only when cached data exists and disagrees with the new user on app
        // name or expiry, e.g. switching apps changes appEName; with no cached data nothing is
        // reloaded here.
        if(learnerInfoData != null && (learnerInfoData.appEName != userInfo.appEName || learnerInfoData.endTime != userInfo.vipExpire)) {
            meViewModel.refreshLearnerInfo()
        }
        meViewModel.updateUserInfo(userInfo)
        // The expiry dialog needs the setting enabled and a transition from VIP before to non-VIP
        // now; a user who was never VIP gets no dialog.
        if (Settings.notifyVipExpires && isVipBefore && !userInfo.isVip) {
            showVipExpiresDialog()
        }
    }

    override fun onDestroyView() {
        // The listener is removed before the view is torn down so later callbacks do not reach a
        // destroyed binding.
        UserManager.removeUserListener(this)
        super.onDestroyView()
    }

    private fun showRatingDialog() {
        val ratingBinding = LayoutDialogRatingBinding.inflate(layoutInflater)
        // Submit stays disabled until the user picks a rating.
        ratingBinding.submit.isEnabled = false
        ratingBinding.ratingbar.setOnRatingBarChangeListener { _, rating, _ ->
            ratingBinding.submit.isEnabled = true
            // Ratings below 4 (e.g. 3.5) lead to feedback; 4 and above lead to the app market,
            // matching the submit handler below.
            if (rating < 4f) {
                ratingBinding.submit.text = "前往反馈"
            } else {
                ratingBinding.submit.text = "给个好评"
            }
        }
        val dialog = CustomAlertDialogUtil.createDialog(requireContext(), ratingBinding.root)
        ratingBinding.submit.setOnClickListener {
            if (ratingBinding.ratingbar.rating < 4f) {
                HiRoute.startActivity(requireActivity(), path = "/help/feedback")
            } else {
                requireActivity().openAppInMarket(AppContext.packageName)
            }
            // The dialog closes after either route is started.
            dialog.dismiss()
        }
        dialog.show()
    }
}
