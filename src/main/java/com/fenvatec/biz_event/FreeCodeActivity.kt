/*
 * Shows a pull-to-refresh list of codes from FreeCodeViewModel and lets the user claim or activate
 * them. The adapter calls receiveCode or activeCode with a code id. Both first send visitors to a
 * login prompt, then run a suspend call on the view model inside lifecycleScope. After a
 * successful claim, a dialog offers activation through the same activeCode path. After a
 * successful activation, the screen sets one of two result codes and finishes.
 */
package com.fenvatec.biz_event

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_base.utils.CustomAlertDialogBuilder
import com.fenvatec.biz_base.utils.CustomAlertDialogUtil
import com.fenvatec.biz_event.databinding.ActivityFreeCodeBinding
import com.fenvatec.biz_event.databinding.DialogFreeCodeBinding
import com.fenvatec.biz_event.viewmodel.FreeCodeViewModel
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.launch

@Route(path = "/event/free_code")
class FreeCodeActivity : ToolbarActivity<ActivityFreeCodeBinding>() {
    /**
     * Result codes for the caller: 111 when the user confirms the activation dialog, 112 when they
     * cancel it.
     */
    companion object {
        const val RESULT_CODE_SUCCESS_TO_ME = 111;
        const val RESULT_CODE_SUCCESS_TO_HOME = 112;
    }

    override val binding: ActivityFreeCodeBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFreeCodeBinding.inflate(layoutInflater)
    }

    override val toolbar: MaterialToolbar
        get() = binding.appbar.toolbar

    override val appbarTitle: String
        get() = "领取体验码"

    private val freeCodeViewModel by viewModels<FreeCodeViewModel>()

    /**
     * Read once when the activity is constructed and used for every list fetch. The visitor checks
     * below read UserManager.userInfo again at call time instead.
     */
    private val userInfo = UserManager.userInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared on every creation; showLoginTipsDialog sets it again just before logging out.
        Settings.eventPath = null
        // The adapter gets the two handlers as function references, and each is called with a code
        // id.
        val freeCodeAdapter = FreeCodeAdapter(::receiveCode, ::activeCode)
        binding.codeList.adapter = freeCodeAdapter

        freeCodeViewModel.codes.observe(this) {
            // codes emits after every fetch, failed ones included, so the spinner always stops.
            binding.swipeRefresh.isRefreshing = false
            binding.empty.emptyTips.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            freeCodeAdapter.updateData(it)
        }
        // Turned on by hand for the first load, because the refresh listener only fires on a user
        // pull; the observer turns it off.
        binding.swipeRefresh.isRefreshing = true
        // A null appEName throws here, before any request is sent.
        freeCodeViewModel.getCodes(userInfo.userID, userInfo.guid, userInfo.appEName!!)

        binding.swipeRefresh.setOnRefreshListener {
            freeCodeViewModel.getCodes(userInfo.userID, userInfo.guid, userInfo.appEName!!)
        }

    }

    private fun receiveCode(id: Int) {
        if (UserManager.userInfo.isVisitor) {
            showLoginTipsDialog()
            return
        }
        // The coroutine is bound to the activity lifecycle, so it is cancelled if the screen is
        // destroyed mid-request.
        lifecycleScope.launch {
            val result = freeCodeViewModel.receiveCode(id)
            if (result.isSuccessful)
                showReceiveSuccessDialog(id)
            else ToastUtils.show(result.msg.toString())
        }
    }

    private fun activeCode(id: Int) {
        if (UserManager.userInfo.isVisitor) {
            showLoginTipsDialog()
            return
        }
        lifecycleScope.launch {
            val result = freeCodeViewModel.activeCode(id)
            if (result.isSuccessful) {
                // A successful result with null data shows no dialog and no toast.
                result.data?.let { showActiveSuccessDialog(it.vipExpire) }
            } else {
                ToastUtils.show(result.msg.toString())
            }
        }
    }

    private fun showReceiveSuccessDialog(id: Int) {
        val alertDialogBinding = DialogFreeCodeBinding.inflate(layoutInflater)
        alertDialogBinding.date.visibility = View.INVISIBLE
        alertDialogBinding.msg.text = "已成功领取会员体验码"
        alertDialogBinding.cancel.text = "稍后再说"
        alertDialogBinding.confirm.text = "立即使用"
        val alertDialog = CustomAlertDialogUtil.createDialogNoBackground(this, alertDialogBinding.root, false)
        alertDialogBinding.cancel.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialogBinding.confirm.setOnClickListener {
            // Confirming chains straight into activation with the same id, so the visitor check
            // and a second request run again.
            activeCode(id)
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    private fun showActiveSuccessDialog(date: String) {
        val alertDialogBinding = DialogFreeCodeBinding.inflate(layoutInflater)
        alertDialogBinding.date.text = "当前有效期：$date"
        val alertDialog = CustomAlertDialogUtil.createDialogNoBackground(this, alertDialogBinding.root, false)
        alertDialogBinding.cancel.setOnClickListener {
            // Both buttons finish the screen; the caller can tell the two choices apart only by
            // the result code.
            setResult(RESULT_CODE_SUCCESS_TO_HOME)
            alertDialog.dismiss()
            finish()
        }
        alertDialogBinding.confirm.setOnClickListener {
            setResult(RESULT_CODE_SUCCESS_TO_ME)
            alertDialog.dismiss()
            finish()
        }
        alertDialog.show()
    }

    private fun showLoginTipsDialog() {
        val loginDialog = CustomAlertDialogBuilder(this)
            .setMsg("为保证体验卡能成功领取\n需要您进行登录操作")
            .setCancelText("残忍放弃").setConfirmText("立即登录")
            .setOnCancelListener {
                it.dismiss()
            }.setOnConfirmListener {
                // The path is stored before logout, so it is in place when AppUtils.logout runs.
                Settings.eventPath = "/freeCode"
                it.dismiss()
                AppUtils.logout(this)
            }.create()

        loginDialog.show()
    }
}
