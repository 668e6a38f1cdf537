/*
 * Receives WeChat Pay replies. handle feeds the intent to the WeChat API, which calls onResp, and
 * onResp forwards only pay-type results before closing. An intent the API does not recognise
 * closes the activity at once.
 */
package com.fenvatec.ksbao.qshkl.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.fenvatec.lib_ability.pay.wechat.WxPayHelper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat Pay returns its result here (the app's `.wxapi.WXPayEntryActivity`, as WeChat requires);
 * the code (0 paid, -1 failed, -2 cancelled) goes to WxPayHelper's observers.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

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
        // Other response types and a null response are ignored, but finish still runs, so this
        // path always closes the activity.
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WxPayHelper._postWXPayResult(resp.errCode)
        }
        finish()
    }
}
