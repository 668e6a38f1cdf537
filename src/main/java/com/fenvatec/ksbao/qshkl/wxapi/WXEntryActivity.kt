/*
 * Carries WeChat authorization replies back to the caller of sendReq. sendReq keeps the callback
 * and a fresh state in companion fields, because the reply arrives in a new instance of this
 * activity. handle passes the intent to the WeChat API, which calls onReq or onResp, and each of
 * those ends in finish. onResp takes the stored callback and clears it. It invokes the callback
 * only for a successful reply with the same state and a non-empty code.
 */
package com.fenvatec.ksbao.qshkl.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.fenvatec.lib_ability.pay.wechat.WxPayHelper
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat sign-in: [sendReq] asks WeChat for an authorization code, and WeChat returns it to this
 * activity (the app's `.wxapi.WXEntryActivity`, as WeChat requires), which hands it to the caller.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    /**
     * setIntent makes getIntent return the newest reply when WeChat reuses a running instance.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent?) {
        if (intent == null || !WxPayHelper.aoi.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            val callback = pendingCallback
            // Cleared before dispatch so one reply triggers the callback at most once, whatever
            // its outcome.
            pendingCallback = null
            when (resp.errCode) {
                // A matching state ties the reply to the last request sent; a stale or foreign
                // state is dropped without a callback.
                BaseResp.ErrCode.ERR_OK -> if (resp.state == pendingState && !resp.code.isNullOrEmpty()) {
                    callback?.invoke(resp.code)
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> ToastUtils.center("已取消微信登录")
                BaseResp.ErrCode.ERR_AUTH_DENIED -> ToastUtils.center("微信授权被拒绝")
                else -> LogUtil.e(TAG, "WeChat sign-in failed: ${resp.errCode} ${resp.errStr}")
            }
        }
        finish()
    }

    companion object {
        private const val TAG = "WXEntryActivity"

        /**
         * Only one request is pending at a time: a second sendReq replaces the earlier callback
         * and state.
         */
        private var pendingCallback: ((String) -> Unit)? = null
        private var pendingState: String? = null

        /**
         * Opens WeChat's sign-in page; [callback] gets the authorization code when the user agrees.
         * Nothing is called back when WeChat is missing, or the user cancels or refuses.
         */
        fun sendReq(activity: Activity, callback: (code: String) -> Unit) {
            val api = WxPayHelper.aoi
            if (!api.isWXAppInstalled) {
                ToastUtils.center("您还没有安装微信,请安装微信。")
                return
            }
            // The state is login_ plus the current milliseconds, for example login_1000 when the
            // clock reads 1000. WeChat echoes it back in the reply.
            val state = "login_" + System.currentTimeMillis()
            pendingCallback = callback
            pendingState = state
            val req = SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                this.state = state
            }
            if (!api.sendReq(req)) {
                pendingCallback = null
                ToastUtils.center("无法打开微信")
            }
        }
    }
}
