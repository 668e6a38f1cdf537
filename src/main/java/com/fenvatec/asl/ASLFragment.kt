/*
 * Shows a paged, tabbed feed in a ViewPager. Each tab's position is also the feed type sent to the
 * server and the key for reading that tab's data back from AslViewModel. Tab changes, resume,
 * scrolling near the end, and completed share, like or delete actions all go through upDateHome.
 * upDateHome loads a page, then either fills AslAdapter with the accumulated list and total or, on
 * server code "701", replaces the screen with a banned notice. Adapter clicks and the toolbar
 * icons go through a visitor check and then a certification check before acting. userInfo is a
 * snapshot that is re-read on resume and written back after the message-info request.
 */
package com.fenvatec.asl

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.asl.adapter.AslAdapter
import com.fenvatec.asl.bean.HomeInfo
import com.fenvatec.asl.model.AslViewModel
import com.fenvatec.asl.ui.ASLMsgActivity
import com.fenvatec.asl.ui.ASLStatusActivity
import com.fenvatec.asl.ui.RealAuthActivity
import com.fenvatec.asl.ui.ReportActivity
import com.fenvatec.asl.view.AslCountdownView
import com.fenvatec.biz_asl.R
import com.fenvatec.biz_asl.databinding.DialogAgreeBinding
import com.fenvatec.biz_asl.databinding.DialogDeleteBinding
import com.fenvatec.biz_asl.databinding.DialogReportBinding
import com.fenvatec.biz_asl.databinding.FragmentAslBinding
import com.fenvatec.biz_base.base.BindingFragment
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_base.utils.CustomAlertDialogBuilder
import com.fenvatec.biz_base.utils.DialogUtil
import com.fenvatec.biz_base.utils.Utils
import com.fenvatec.lib_ability.share.UMShareHelper
import com.fenvatec.lib_common.util.HiRes
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils

class ASLFragment : BindingFragment<FragmentAslBinding>() {

    /**
     * Selected tab index, starting at 0. It is sent as the request "type" and used to pick the
     * view model's data and total for that tab.
     */
    private var currentIndex = 0
    /**
     * This is a snapshot of the stored user, taken again on every resume (a certification saved
     * meanwhile by RealAuthActivity is then seen). updateMsg writes the ban fields back into it
     * and saves it through UserManager.
     */
    private var userInfo = UserManager.userInfo
    private val aslViewModel: AslViewModel by viewModels()
    val adapter = AslAdapter()
    /**
     * This is the last page loaded for currentIndex; it is reset to 1 on a tab change or after a
     * delete.
     */
    private var currentPage = 1
    /**
     * Page size sent as "limit" with every feed request.
     */
    private val limit = 20

    /**
     * One launcher serves the message, status, report and real-auth screens. Returning from any of
     * them resumes this fragment, and onResume reloads the feed and message info.
     */
    private val getMsgResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {

            }
        }

    override val pageName = "桉树林"

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAslBinding =
        FragmentAslBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        clickListener()
    }

    private fun initView() {
        binding.vpHome.adapter = adapter
        // Tab titles come from adapter.title by position, so that list needs an entry for every
        // page the adapter reports.
        TabLayoutMediator(binding.tabLayout, binding.vpHome) { tab, position ->
            tab.text = adapter.title[position]
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                LogUtil.e("test", "position = ${tab.position}")
                // Selecting the tab that is already current does nothing. That includes tab 0 at
                // start, since currentIndex begins at 0, so the first load comes from onResume.
                if (currentIndex != tab.position) {
                    currentIndex = tab.position
                    currentPage = 1
                    upDateHome(currentPage, currentIndex)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    override fun onResume() {
        super.onResume()
        userInfo = UserManager.userInfo
        // Reloads the page recorded in currentPage rather than page 1, keeping the tab's
        // pagination position across a pause.
        upDateHome(currentPage, currentIndex)
        updateMsg()
    }

    private fun initData() {
        adapter.setOnScrollListener {
            // More is requested only while fewer items are loaded than the server's total. For
            // example, with 40 of 45 loaded and currentPage 2, page 3 is requested; with 45 of 45,
            // nothing happens.
            if (aslViewModel.getData(currentIndex).size < aslViewModel.getSumCount(currentIndex)) {
                // currentPage moves on only when the page has loaded, so a page whose request
                // failed is asked for again on the next scroll.
                upDateHome(currentPage + 1, currentIndex)
            }
        }

        // type is a string action code. position is also a string whose meaning depends on type: a
        // list index for "2" and "5", a user id for "6", and an id passed on unchanged for the
        // other actions.
        adapter.setOnClickListener { type, position ->

            if (userInfo.isVisitor && (type != "3" && type != "4")) {
                // Visitors may only like or unlike ("3", "4"). Any other action shows the login
                // prompt, and confirming it calls AppUtils.logoutFinish.
                CustomAlertDialogBuilder(requireActivity())
                    .setMsg("您还未登录\n\n授权登录即可查看更多精彩内容哦！")
                    .setIcon(com.fenvatec.biz_base.R.mipmap.icon_unlogin)
                    .setCancelText("残忍放弃")
                    .setConfirmText("立即登录")
                    .setOnCancelListener {
                        it.dismiss()
                    }
                    .setOnConfirmListener {
                        it.dismiss()
                        AppUtils.logoutFinish(activity)
                    }.create()
                    .show()
                return@setOnClickListener
            }

            // Every action that gets past the visitor check, likes included, stops here while
            // isCertification is 0.
            if (userInfo.isCertification == 0) {
                // 实名认证
                showRealAuth()
                return@setOnClickListener
            }

            when (type) {
                // 举报
                "0" -> {
                    showReport(position)
                }

                // 分享
                "1" -> {
                    // The map keys url, title, imgUrl and desc are what UMShareHelper.umShare
                    // reads. Its callback reports success as a Boolean.
                    val shareMap = mutableMapOf<String, String>()
                    shareMap["url"] = "https://www.pgyer.com/4tdS"
                    shareMap["title"] = "【轻松护考拉】护考考试一条龙！"
                    shareMap["imgUrl"] =
                        "https://assets.example/images/collect/888/about.png"
                    shareMap["desc"] = "云杉16年专注护考考试,题库+考点视频，用过的都说好"
                    UMShareHelper.umShare(requireActivity(), shareMap) {
                        if (it) {
                            ToastUtils.center("分享成功")
                            // Only a successful share is recorded through the view model, whose
                            // callback reloads the current page so the counts refresh.
                            aslViewModel.share(position, userInfo.guid) {
                                upDateHome(currentPage, currentIndex)
                            }
                        } else {
                            ToastUtils.center("分享失败")
                        }
                    }
                }

                // 评论
                "2" -> {
                    // A null bannedEndTime means no mute. Otherwise the end time is parsed by
                    // Utils.formatToBJDate and compared with now. With an end of 10:00, a tap at
                    // 09:59 shows the notice and stops, while a tap at 10:01 opens the comment
                    // detail.
                    if (userInfo.bannedEndTime != null) {
                        val endTime = System.currentTimeMillis()
                        val timeTmp = Utils.formatToBJDate(userInfo.bannedEndTime).time
                        if (endTime <= timeTmp) {
                            DialogUtil.titleHint(
                                "", "你的账号已被禁言，禁言结束时间:\n\n${
                                    Utils.LongToString(
                                        timeTmp,
                                        "yyyy-MM-dd HH:mm"
                                    )
                                }",
                                true, "确认"
                            ) { _ -> }
                            return@setOnClickListener
                        }

                        // position is parsed with toInt and used as an index into the current
                        // tab's loaded list. A non-numeric string throws NumberFormatException,
                        // and an index past the list's end throws IndexOutOfBoundsException.
                        val data = aslViewModel.getData(currentIndex)[position.toInt()]
                        val bundle = Bundle()
                        bundle.putSerializable("person", data)
                        HiRoute.startActivity(requireActivity(), bundle, "/asl/comment/detail")
                    } else {
                        val data = aslViewModel.getData(currentIndex)[position.toInt()]
                        val bundle = Bundle()
                        bundle.putSerializable("person", data)
                        HiRoute.startActivity(requireActivity(), bundle, "/asl/comment/detail")
                    }
                }

                // 点点赞
                "3" -> {
                    // Likes pass 1 and the "4" branch passes 0 for the same call. Both reload the
                    // current page from the callback.
                    aslViewModel.lick(1, position, userInfo.guid) {
                        upDateHome(currentPage, currentIndex)
                    }
                }

                // 取消点赞
                "4" -> {
                    aslViewModel.lick(0, position, userInfo.guid) {
                        upDateHome(currentPage, currentIndex)
                    }
                }

                // 打开评论
                "5" -> {
                    val data = aslViewModel.getData(currentIndex)[position.toInt()]
                    val bundle = Bundle()
                    bundle.putSerializable("person", data)
                    HiRoute.startActivity(requireActivity(), bundle, "/asl/comment/detail")
                }

                // 头像打开
                "6" -> {
                    val bundle = Bundle()
                    // Here position carries a user id, converted to Int for "curUserID". HiRoute
                    // receives request code 1050.
                    bundle.putInt("curUserID", position.toInt())
                    HiRoute.startActivity(context, bundle, "/profile/profile", 1050)
                }

                // 删除
                "7" -> {
                    showDelete(position)
                }
            }
        }
    }

    private fun upDateHome(page: Int, type: Int) {
        val map = HashMap<String, Any>()
        map["appEName"] = "${userInfo.appEName}"
        map["guid"] = userInfo.guid
        map["limit"] = limit
        map["type"] = type
        map["page"] = page
        // The wait dialog is shown before every feed request, including scroll-triggered ones.
        WaitDialog.show("")

        aslViewModel.getList(map, type, page) { code, msg ->
            if (isViewCreated) {
                // Code "701" hides the feed, tabs, send and message icons and the red dot, then
                // shows the banned panel with the server message appended.
                if (code == "701") {
                    binding.llAsl.isVisible = false
                    binding.llShowFg.isVisible = true
                    binding.ivAslSend.isVisible = false
                    binding.ivMsg.isVisible = false
                    binding.ivMsgPoint.isVisible = false
                    binding.tabLayout.isVisible = false
                    binding.tvAccountContent.text = "您的账号已被封禁，无法使用桉树林功能\n" + msg
                } else {
                    // Any code other than "701" is handled here. The requested page becomes
                    // currentPage and the adapter receives the whole accumulated list and total
                    // for that type. The red dot is left to updateView.
                    binding.llAsl.isVisible = true
                    binding.llShowFg.isVisible = false
                    binding.ivAslSend.isVisible = true
                    binding.ivMsg.isVisible = true
                    binding.tabLayout.isVisible = true
                    binding.vpHome.isVisible = true
                    currentPage = page

                    adapter.upData(aslViewModel.getData(type), aslViewModel.getSumCount(type))
                }

            }
        }
    }

    private fun updateMsg() {
        val map = HashMap<String, Any>()
        map["appEName"] = "${userInfo.appEName}"
        map["guid"] = userInfo.guid
        // infoMsg only starts the request. Its result comes back through the infoUpdate LiveData
        // observed below, tied to viewLifecycleOwner.
        aslViewModel.infoMsg(map)
        aslViewModel.infoUpdate.observe(viewLifecycleOwner) {
            // The ban and blacklist end times are copied into the snapshot and saved through
            // UserManager. The mute check in the "2" action then uses the latest server values.
            userInfo.bannedEndTime = it.banned_endtime
            userInfo.blackListEndTime = it.blacklist_endtime
            updateView(it)
            UserManager.updateUserInfo(userInfo)
        }
    }

    private fun updateView(info: HomeInfo) {
        // The dot shows when any of the three counters is non-zero. For example, 0 comments, 2
        // likes and 0 reports still shows it.
        binding.ivMsgPoint.isVisible =
            info.new_comment != 0 || info.new_like != 0 || info.new_report != 0
    }

    private fun clickListener() {
        // The message icon applies the same visitor and certification checks as feed actions, then
        // opens ASLMsgActivity through the shared launcher.
        binding.ivMsg.setOnClickListener {
            if (userInfo.isVisitor) {
                CustomAlertDialogBuilder(requireActivity())
                    .setMsg("您还未登录\n\n授权登录即可查看更多精彩内容哦！")
                    .setIcon(com.fenvatec.biz_base.R.mipmap.icon_unlogin)
                    .setCancelText("残忍放弃")
                    .setConfirmText("立即登录")
                    .setOnCancelListener {
                        it.dismiss()
                    }
                    .setOnConfirmListener {
                        it.dismiss()
                        AppUtils.logoutFinish(activity)
                    }.create()
                    .show()
                return@setOnClickListener
            }

            if (userInfo.isCertification == 0) {
                // 实名认证
                showRealAuth()
                return@setOnClickListener
            }
            getMsgResult.launch(
                ASLMsgActivity.createIntent(requireActivity())
            )
        }

        // The send icon applies the same two checks, then asks the server through isFirst. A
        // result of 0 shows the agreement sheet first; any other value opens ASLStatusActivity
        // directly.
        binding.ivAslSend.setOnClickListener {
            if (userInfo.isVisitor) {
                CustomAlertDialogBuilder(requireActivity())
                    .setMsg("您还未登录\n\n授权登录即可查看更多精彩内容哦！")
                    .setIcon(com.fenvatec.biz_base.R.mipmap.icon_unlogin)
                    .setCancelText("残忍放弃")
                    .setConfirmText("立即登录")
                    .setOnCancelListener {
                        it.dismiss()
                    }
                    .setOnConfirmListener {
                        it.dismiss()
                        AppUtils.logoutFinish(activity)
                    }.create()
                    .show()
                return@setOnClickListener
            }

            if (userInfo.isCertification == 0) {
                // 实名认证
                showRealAuth()
                return@setOnClickListener
            }

            // 第一次需要同意协议
            val map = HashMap<String, Any>()
            map["userID"] = userInfo.userID
            map["guid"] = userInfo.guid
            aslViewModel.isFirst(map) {
                if (it == 0) {
                    showAgreement()
                } else {
                    getMsgResult.launch(
                        ASLStatusActivity.createIntent(requireActivity())
                    )
                }
            }
        }
    }

    private fun showReport(tabId: String) {
        // This check reads UserManager.userInfo directly rather than the snapshot. A visitor gets
        // a toast and AppUtils.logout instead of the sheet.
        if (UserManager.userInfo.isVisitor) {
            ToastUtils.show("登录或者绑定手机号后才能举报")
            AppUtils.logout()
            return
        }
        val dialog = BottomSheetDialog(requireActivity())
        val bindingReport = DialogReportBinding.inflate(layoutInflater)
        dialog.setContentView(bindingReport.root)
        bindingReport.tvReport.setOnClickListener {
            // The clicked item's id and a fixed "0" are handed to ReportActivity. The sheet closes
            // once the launch is made.
            getMsgResult.launch(
                ReportActivity.createIntent(requireActivity(), tabId, "0")
            )
            dialog.dismiss()
        }
        bindingReport.tvCancel.setOnClickListener {
            ToastUtils.center("取消")
            dialog.dismiss()
        }
        dialog.show()

    }

    private fun showDelete(tabId: String) {
        // Deleting takes two steps: this bottom sheet, then a confirmation alert. The sheet is
        // dismissed as soon as the alert is shown.
        val dialog = BottomSheetDialog(requireActivity())
        val bindingReport = DialogDeleteBinding.inflate(layoutInflater)
        dialog.setContentView(bindingReport.root)
        bindingReport.tvReport.setOnClickListener {
            CustomAlertDialogBuilder(requireActivity())
                .setMsg("删除确认\n\n确认删除这条动态吗？")
                .setCancelText("取消")
                .setConfirmText("删除")
                .setOnCancelListener {
                    it.dismiss()
                }
                .setOnConfirmListener {
                    it.dismiss()
                    // After a successful delete, loading restarts from page 1 so the removed item
                    // leaves the accumulated list. Message info is also refreshed.
                    aslViewModel.delete(tabId, userInfo.guid) {
                        currentPage = 1
                        upDateHome(currentPage, currentIndex)
                        updateMsg()
                    }
                }.create()
                .show()
            dialog.dismiss()
        }
        bindingReport.tvCancel.setOnClickListener {
            ToastUtils.center("取消")
            dialog.dismiss()
        }
        dialog.show()

    }

    private fun showRealAuth() {
        // Confirming opens RealAuthActivity. On return, onResume re-reads the stored user so the
        // new certification state applies.
        CustomAlertDialogBuilder(requireActivity())
            .setMsg("根据网络安全监管规定，你需要完成实名认证，以正常使用护考拉社区相关功能？")
            .setCancelText("取消")
            .setConfirmText("实名认证")
            .setOnCancelListener {
                it.dismiss()
            }
            .setOnConfirmListener {
                it.dismiss()
                getMsgResult.launch(
                    RealAuthActivity.createIntent(requireActivity())
                )
            }.create()
            .show()
    }

    private fun showAgreement() {
        // The sheet is forced to expanded so the agreement page and button are fully visible
        // rather than starting collapsed.
        val dialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)
        val bindingAgree = DialogAgreeBinding.inflate(layoutInflater)
        dialog.setContentView(bindingAgree.root)
        //behavior默认是折叠状态   将它的状态改为展开
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        val tvNor: AslCountdownView = bindingAgree.tvAgree
        val webView: WebView = bindingAgree.webView
        tvNor.setOnClickListener {
            dialog.dismiss()
        }
        //behavior默认是折叠状态   将它的状态改为展开
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The countdown runs for 5 seconds. run(sec) shows the remaining seconds with the grey
        // style, and stop() switches to the normal style and enables the button.
        tvNor.setTotalTime(5)
        tvNor.setASLClickListener(object : AslCountdownView.ASLClickListener {
            override fun stop() {
                tvNor.setTextColor(HiRes.getColor(R.color.color_333))
                tvNor.background = HiRes.getDrawable(R.drawable.shape_submit_title_bg_nor)
                tvNor.text = "我已阅读并同意"
                tvNor.isEnabled = true
            }

            override fun run(sec: Int) {
                tvNor.text = "我已阅读并同意（${sec}s）"
                tvNor.setTextColor(HiRes.getColor(R.color.color_999))
                tvNor.background = HiRes.getDrawable(R.drawable.shape_ffd_radius50)
            }
        })
        tvNor.start()

        // Remote WebView debugging is turned on only when the app is built with FLAG_DEBUGGABLE
        // set.
        WebView.setWebContentsDebuggingEnabled(0 != (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        webView.requestFocus()
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        // JavaScript and DOM storage are enabled for the agreement page. textZoom is pinned at 100
        // so the system font size does not rescale it. Wide viewport with overview mode fits the
        // page to the sheet's width.
        val webSettings = webView.settings
        webSettings.textZoom = 100
        webSettings.domStorageEnabled = true
        webSettings.blockNetworkImage = false
        webSettings.allowFileAccess = true
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        webView.loadUrl("https://agreement.example/xieyi/userAgrm.html")

        // This listener replaces the dismiss-only one set earlier. Once the countdown has enabled
        // the button, a tap opens ASLStatusActivity and closes the sheet.
        tvNor.setOnClickListener {
            getMsgResult.launch(
                ASLStatusActivity.createIntent(requireActivity())
            )

            dialog.dismiss()
        }
        dialog.show()

    }


    override fun getScreenUrl(): String = "fragment_asl"
}
