/*
 * Starts a WeChat Pay request from a map of payment fields and passes the payment result back to
 * the caller through one shared LiveData. wxPay first checks that WeChat is present and new
 * enough. For a FragmentActivity it then attaches the caller's observer to the LiveData, and it
 * sends the request on the IO dispatcher. The result comes back on a separate path: the code that
 * handles the WeChat callback must call _postWXPayResult, which posts to the same LiveData. The
 * IWXAPI is created and registered once, on first use of the object.
 */
package com.fenvatec.lib_ability.pay.wechat

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.qiyukf.nim.highavailable.LogUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.fenvatec.lib_common.util.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WxPayHelper {

    private val api = WXAPIFactory.createWXAPI(AppContext, "YOUR_WECHAT_APP_ID", true).apply {
        registerApp("YOUR_WECHAT_APP_ID")
    }

    /**
     * Exposes the same registered instance, so callback handling can use the API that was
     * registered here.
     */
    val aoi: IWXAPI get() = api

    /**
     * 微信支付
     * @param activity Activity
     * @param parameters HashMap<String, String> 支付参数
     * @param observer Observer<Int>
     * @return Boolean 返回唤起是否成功
     */
    suspend fun wxPay(
        activity: Activity,
        parameters: HashMap<String, String>,
        observer: Observer<Int>,
    ): Boolean {
        // When this check fails, a toast has already been shown, no observer is attached and the
        // caller gets false.
        if (isWXInstalled(activity)) {
            if (activity is FragmentActivity) {
                // The observer is tied to the activity's lifecycle. An activity that is not a
                // FragmentActivity can still launch a payment but gets no result notification.
                wxPayResultLiveData.observe(activity, observer)
            }
            return pay(parameters)
        }
        return false
    }

    /**
     * A missing key leaves the matching PayReq field null. The returned Boolean is sendReq's
     * result, which says whether WeChat was launched and not whether the payment succeeded.
     */
    private suspend fun pay(parameters: Map<String, String>): Boolean {
        val req = PayReq()
        req.appId = parameters["appId"]
        req.partnerId = parameters["partnerId"]
        req.prepayId = parameters["prepayId"]
        req.nonceStr = parameters["nonceStr"]
        req.timeStamp = parameters["timeStamp"]
        req.packageValue = parameters["packageValue"]
        req.sign = parameters["sign"]
        req.signType = parameters["signType"]
        LogUtils.e("test", "" + parameters)
        return withContext(Dispatchers.IO) {
            api.sendReq(req)
        }
    }

    private fun isWXInstalled(activity: Activity): Boolean {
        // 支持支付所需的最低微信 API 版本
        val isPaySupported = api.wxAppSupportAPI >= 570425345
        // A reported support level of 0 is taken to mean WeChat is not installed. Any other value
        // below the threshold shows the upgrade toast, and only the else branch returns true.
        when {
            api.wxAppSupportAPI == 0 -> Toast.makeText(
                activity, "您还没有安装微信,请安装微信。",
                Toast.LENGTH_SHORT
            ).show()
            !isPaySupported -> Toast.makeText(
                activity,
                "微信版本过低,请您将微信升级至5.0及以上版本。",
                Toast.LENGTH_SHORT
            ).show()
            else -> return true
        }
        return false
    }

    /**-----------------------------------微信回调数据处理------------------------------------------*/
    private val wxPayResultLiveData = MutableLiveData<Int>()

    /**
     * 发送微信支付结果
     */
    fun _postWXPayResult(result: Int) = wxPayResultLiveData.postValue(result)

}
