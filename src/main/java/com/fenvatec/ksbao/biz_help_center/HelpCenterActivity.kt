/*
 * Shows the help centre screen, with links to new and past feedback, a Q&A list loaded through
 * HelpCenterViewModel, a keyword search, and a customer-service bottom sheet with a call button.
 * fetchQas updates the view model's loading and qas LiveData, and the observers set up in onCreate
 * turn those into progress-bar visibility and adapter data. A search runs in lifecycleScope,
 * encodes any non-empty result as JSON and routes to "/help/qa_all" under the bundle key "qa".
 * Every fetch and search uses the same userInfo, read once per activity instance.
 */
package com.fenvatec.ksbao.biz_help_center

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.PhoneCallHelper
import com.fenvatec.ksbao.biz_help_center.R
import com.fenvatec.ksbao.biz_help_center.databinding.ActivityHelpCenterBinding
import com.fenvatec.ksbao.biz_help_center.databinding.DialogKfShowBinding
import com.fenvatec.ksbao.biz_help_center.viewmodel.HelpCenterViewModel
import com.fenvatec.lib_common.util.HiRes
import com.fenvatec.lib_common.util.SpanTool
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlin.LazyThreadSafetyMode

/**
 * @desc ：帮助中心
 */
@Route(path = "/help/center")
class HelpCenterActivity: ToolbarActivity<ActivityHelpCenterBinding>() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must be created and used from a
     * single thread, as the UI callbacks here are.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHelpCenterBinding.inflate(layoutInflater)
    }

    override val toolbar: MaterialToolbar get() {
        return binding.appbar.toolbar
    }

    override val appbarTitle: String get() {
        return getString(R.string.help_center_title)
    }

    private val helpCenterViewModel by viewModels<HelpCenterViewModel>()
    private val phoneNumber = "000-0000000"
    /**
     * Read once when the activity is constructed; every fetch and search below reuses this same
     * object.
     */
    private val userInfo = UserManager.getUserInfo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            feedbackNew.setOnClickListener {
                HiRoute.startActivity(this@HelpCenterActivity, "/help/feedback")
            }
            feedbackHistory.setOnClickListener {
                HiRoute.startActivity(this@HelpCenterActivity, "/help/history")
            }
            val adapter = QaAdapter(true)
            qaList.adapter = adapter

            // The progress bar and the list are shown in turn: while loading is true the list is
            // hidden.
            helpCenterViewModel.loading.observe(this@HelpCenterActivity) {
                loading.progressBar.isVisible = it
                qaList.isVisible = !it
            }
            helpCenterViewModel.qas.observe(this@HelpCenterActivity) {
                adapter.updateData(it)
            }

            refresh.setOnClickListener {
                // appEName!! throws a NullPointerException when user info has no app name; the
                // same assertion appears at every call site here.
                helpCenterViewModel.fetchQas(userInfo.userID, userInfo.guid, userInfo.appEName!!)
            }

            setUpSearch(userInfo.userID, userInfo.guid, userInfo.appEName!!)
            // Fetch on a fresh start, or when the ViewModel holds no list yet (after the process
            // was restarted); otherwise it still holds the list, and the observers above replay it.
            if (savedInstanceState == null || helpCenterViewModel.qas.value == null) {
                helpCenterViewModel.fetchQas(userInfo.userID, userInfo.guid, userInfo.appEName!!)
            }
        }

        binding.ivKf.setOnClickListener {
            showKFDialog()
        }
    }

    private fun setUpSearch(userID: Int, guid: String, appEName: String) {
        // The listener returns true for a search or enter action even when nothing is searched, so
        // that action is consumed; for example "  " trims to empty and starts no search.
        binding.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            var handler = false
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = binding.searchEdit.text?.trim()
                if (!text.isNullOrEmpty()) {
                    search(userID, guid, appEName, text.toString())
                }
                handler = true
            }
            handler
        }
    }

    /**
     * Runs in lifecycleScope, so a search still pending is cancelled when the activity is
     * destroyed; an empty result opens nothing and shows no message.
     */
    private fun search(userID: Int, guid: String, appEName: String, keyWorld: String) {
        lifecycleScope.launch {
            val result = helpCenterViewModel.searchFQA(userID, guid, appEName, keyWorld)
            if (result.isNotEmpty()) {
                HiRoute.startActivity(this@HelpCenterActivity, bundleOf("qa" to defaultJson.encodeToString(result)), "/help/qa_all")
            }
        }
    }

    private fun showKFDialog() {
        // A new sheet and binding are built on every tap; nothing is kept between openings.
        val dialog = BottomSheetDialog(this, R.style.NoteDialogStyle)
        val dialogBinding = DialogKfShowBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        val notice = "您有任何使用问题或充值购买问题，" +
                "都可以直接联系电话客服，我们将第一时间为您解答。\n\n" +
                "电话客服服务时间为"
        val duration = "每日8:00-23:00"
        val noticeContent = "，您只有在此时间段才能拨通该电话，" +
                "示例客服会竭诚为您服务。" +
                "若服务期间无法拨通，您可以选择等待几分钟后再次拨打。"
        // The colour is set between appending the hours and appending the closing notice, so the
        // styling is applied to the hours segment.
        dialogBinding.tvContent1.text = SpanTool.getBuilder(notice)
            .append(duration)
            .setForegroundColor(HiRes.getColor(R.color.color_kf))
            .append(noticeContent)
            .create()
        dialogBinding.tvSendNumber.setOnClickListener {
            // The dialog closes right after the call helper is invoked, whatever that call does.
            PhoneCallHelper.callPhoneNumber(this, phoneNumber, 1111)
            dialog.dismiss()
        }
        dialogBinding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


}
