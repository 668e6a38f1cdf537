/*
 * Drives a Huawei IAP purchase through shared object state. isEnvReady stores the activity and
 * product fields, checks the environment, and on success calls hiPayOrder, which opens the cashier
 * with request code 7777. The host Activity must forward onActivityResult here; a successful
 * result is parsed and its token and order id go to a StringClickListener. Separately, hWPayOwned
 * lists owned consumables and hands each purchased one to an HWClickListener, and
 * consumeOwnedPurchaseUse consumes a token. Since onActivityResult reads mContext, isEnvReady must
 * have run earlier in the same process.
 */
package com.fenvatec.lib_ability.pay.hw

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.util.Log

import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapApiException
import com.huawei.hms.iap.IapClient
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq
import com.huawei.hms.iap.entity.InAppPurchaseData
import com.huawei.hms.iap.entity.OrderStatusCode
import com.huawei.hms.iap.entity.OwnedPurchasesReq
import com.huawei.hms.iap.entity.PurchaseIntentReq
import com.huawei.hms.iap.entity.PurchaseResultInfo
import com.huawei.hms.iap.util.IapClientHelper
import com.huawei.hms.support.api.client.Status
import com.fenvatec.lib_common.util.ToastUtils

import org.json.JSONException

/**
 * @description: 华为支付工具
 *
 * 1. 检查环境并调起支付页面
 * 2. 在 onActivityResult 中处理支付结果
 * 3. 查询已购商品并交给外界处理
 */
object HWPayHelper {

    /**
     * Used for most log lines here; some logs use the tag "test" instead.
     */
    private const val TAG = "HWPayHelper"

    /**
     * 必须使用Activity 上下文
     */
    lateinit var mContext: Activity

    /**
     * 商品ID
     */
    var productID: String? = ""

    /**
     * 商品类型
     */
    var priceType: Int? = -1

    /**
     * 附加字段
     */
    var developerPayload: String? = ""

    /**
     * 拉起登录界面的请求码
     */
    private const val LoginResult = 6666

    /**
     * 拉起收银台的请求码
     */
    private const val PayOrderRes = 7777

    /**
     *
     * @param activity [Activity]
     * @param productID [String]
     * @param priceType [Int]
     * @param developerPayload [String]
     */
    fun isEnvReady(activity: Activity, productID: String, priceType: Int, developerPayload: String) {
        // This is stored because hiPayOrder and onActivityResult later read mContext rather than
        // taking an activity parameter, and because mContext is lateinit, reading it before this
        // line throws.
        mContext = activity
        this.productID = productID
        this.priceType = priceType
        this.developerPayload = developerPayload
        // The check runs asynchronously, and the order is created only from its success listener,
        // so nothing is charged if the environment check fails.
        val task = Iap.getIapClient(mContext).isEnvReady
        // 检查接口的调用结果
        task.addOnSuccessListener { result ->
            result.carrierId
            //创建订单
            hiPayOrder(productID, priceType, developerPayload)
        }.addOnFailureListener { e ->
            if (e is IapApiException) {
                val status = (e as IapApiException).status
                val returnCode = (e as IapApiException).statusCode
                // Only two failure codes get handling; any other status code, or an exception that
                // is not IapApiException, ends the flow with no message.
                when (returnCode) {
                    // A missing login is resolved by showing the HMS login screen, whose result
                    // comes back to onActivityResult under request code 6666.
                    OrderStatusCode.ORDER_HWID_NOT_LOGIN -> if (status.hasResolution()) {
                        try {
                            // 以登录界面返回值作为回调,使用startActivityForResult弹出登录界面
                            status.startResolutionForResult(activity, LoginResult)
                        } catch (exp: IntentSender.SendIntentException) {
                        }
                    }
                    OrderStatusCode.ORDER_ACCOUNT_AREA_NOT_SUPPORTED -> {
                        ToastUtils.center("所在的服务地不在华为IAP支持结算的国家/地区中")
                    }
                }
            }
        }
    }

    /**
     * 华为支付
     * @param productID String
     * @param priceType Int
     * @param developerPayload String
     * @note 创建应用内支付订单，并且拉起收银台
     */
    private fun hiPayOrder(productID: String, priceType: Int, developerPayload: String) {
        // This logs at error level on every order, so the product id and payload show up in
        // release logcat too.
        Log.e(
            TAG,
            "productID = " + productID + "," +
                    "priceType = " + priceType + "," +
                    "developerPayload = " + developerPayload
        )
        val req = PurchaseIntentReq()
        req.productId = productID
        req.priceType = priceType
        // 附加字段
        req.developerPayload = developerPayload
        // The request carries the same productID, priceType and developerPayload that isEnvReady
        // stored, passed down as arguments.
        val task = Iap.getIapClient(mContext).createPurchaseIntent(req)
        task.addOnSuccessListener { result ->
            //获取创建订单状态
            val status: Status = result!!.status
            // The cashier is launched only when the returned status has a resolution; otherwise
            // the success listener ends without any callback.
            if (status.hasResolution()) {
                try {
                    // 拉起收银台，结果在 onActivityResult 中以 PayOrderRes 返回
                    status.startResolutionForResult(mContext, PayOrderRes)
                } catch (exp: IntentSender.SendIntentException) {
                    Log.e(TAG, "${exp.message}")
                }
            }
        }.addOnFailureListener { e ->
            if (e is IapApiException) {
                val e1 = e
                e1.status
                val returnCode = e1.statusCode
            }
        }
    }

    /**
     * 创建华为支付订单成功
     * @param inAppPurchaseData String
     * @param clickListener StringClickListener
     */
    private fun hiPayStatus(inAppPurchaseData: String, clickListener: StringClickListener) {
        // Nothing is consumed here. The caller gets the purchase token and can pass it to
        // consumeOwnedPurchaseUse after delivering the goods.
        val req = ConsumeOwnedPurchaseReq()
        try {
            val inAppPurchaseDataBean = InAppPurchaseData(inAppPurchaseData)
            req.purchaseToken = inAppPurchaseDataBean.purchaseToken

            // The arguments arrive in the order purchaseToken, then payOrderId. If the data is not
            // valid JSON, InAppPurchaseData throws JSONException and the listener is never called.
            clickListener.clickListener(
                inAppPurchaseDataBean.purchaseToken,
                inAppPurchaseDataBean.payOrderId
            )
        } catch (e: JSONException) {
        }

    }

    /**
     * 查询消耗商品逻辑
     * @param inAppPurchaseData String
     * @param hwClickListener HWClickListener
     */
    private fun consumeOwnedStatus(inAppPurchaseData: String, hwClickListener: HWClickListener) {
        val req = ConsumeOwnedPurchaseReq()
        try {
            val inAppPurchaseDataBean = InAppPurchaseData(inAppPurchaseData)
            req.purchaseToken = inAppPurchaseDataBean.purchaseToken

            // Argument order is productId, accountFlag, purchaseToken, developerPayload,
            // payOrderId; listeners must match this order because all five values are passed by
            // position.
            hwClickListener.clickListener(
                inAppPurchaseDataBean.productId,
                inAppPurchaseDataBean.accountFlag,
                inAppPurchaseDataBean.purchaseToken,
                inAppPurchaseDataBean.developerPayload,
                inAppPurchaseDataBean.payOrderId
            )
        } catch (e: JSONException) {

        }

    }

    /**
     * The mContext parameter shadows the object's field, so this call uses the activity passed in,
     * and the call works even if isEnvReady never ran.
     */
    fun consumeOwnedPurchaseUse(mContext: Activity, purchaseToken: String) {
        val req = ConsumeOwnedPurchaseReq()
        req.purchaseToken = purchaseToken
        consumeOwnedPurchase(mContext, req)

    }

    private fun consumeOwnedPurchase(mContext: Activity, req: ConsumeOwnedPurchaseReq) {
        // The outcome is only logged; callers get no success or failure callback from consumption.
        val task = Iap.getIapClient(mContext).consumeOwnedPurchase(req)
        task.addOnSuccessListener { result ->
            Log.e("test", "消耗成功")
        }.addOnFailureListener { e ->
            if (e is IapApiException) {
                val e1 = e
                val status = e1.status
                val returnCode = e1.statusCode
                Log.e(TAG, "returnCode = " + returnCode + "\n status = " + status.status)
            } else {
                Log.e(TAG, "${e.message}")
            }
        }
    }

    /**
     * The host Activity must forward its result here. Request codes other than 7777 and 6666 are
     * ignored.
     */
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        clickListener: StringClickListener
    ) {
        when (requestCode) {
            // This literal must stay equal to PayOrderRes, the code hiPayOrder starts the cashier
            // with.
            7777 -> {
                Log.e(TAG, "收银台返回")
                if (data == null) {
                    Log.e(TAG, "data is null")
                    return
                }
                // This relies on mContext set by isEnvReady; if isEnvReady never ran in this
                // process, the lateinit access throws.
                val purchaseResultInfo: PurchaseResultInfo = Iap.getIapClient(mContext)
                    .parsePurchaseResultInfoFromIntent(data)
                Log.e("test", "支付返回码：" + purchaseResultInfo.returnCode)
                when (purchaseResultInfo.returnCode) {
                    OrderStatusCode.ORDER_STATE_SUCCESS -> {
                        ToastUtils.center("支付成功")
                        //拿回支付结果
                        val inAppPurchaseData = purchaseResultInfo.inAppPurchaseData
                        //拿回签名数据
                        val inAppPurchaseDataSignature = purchaseResultInfo.inAppDataSignature
                        // Only this success branch reaches the listener; every other return code
                        // ends with a toast or a log.
                        hiPayStatus(inAppPurchaseData, clickListener)
                    }
                    OrderStatusCode.ORDER_STATE_CANCEL -> {
                        //用户取消支付
                        ToastUtils.center("用户取消")
                    }
                    OrderStatusCode.ORDER_STATE_FAILED -> {
                        //支付失败
                        Log.e("test", "支付失败" + purchaseResultInfo.errMsg)
                    }
                    // Code 1 gets its own branch and is only logged.
                    1 -> {
                        //默认返回码
                        Log.e("test", "默认返回码" + purchaseResultInfo.errMsg)
                    }
                    // An already-owned product is not delivered through this callback; hWPayOwned
                    // is the path that reports owned consumables.
                    OrderStatusCode.ORDER_PRODUCT_OWNED -> {
                        //用户已拥有该商品
                        Log.e("test", "已拥有该商品" + purchaseResultInfo.errMsg)
                    }
                    else -> {
                        //其他错误码
                        ToastUtils.center("" + purchaseResultInfo.returnCode)
                    }
                }
            }
            // This literal must stay equal to LoginResult. After login, nothing here restarts the
            // order, so isEnvReady has to be called again to buy.
            6666 -> {
                Log.e(TAG, "登录回调")
                if (data == null) {
                    return
                }
                // 返回码标示操作结果码
                val returnCode = IapClientHelper.parseRespCodeFromIntent(data)
                val carrierId = IapClientHelper.parseCarrierIdFromIntent(data)
            }
        }
    }

    /**
     * 前往华为支付，并且处理已经消耗的商品，并返回给外界
     * @param activity [Activity]
     * @param clickListener [HWClickListener]
     */
    fun hWPayOwned(
        activity: Activity,
        clickListener: HWClickListener
    ) {
        //查询已购的消耗型商品
        val req = OwnedPurchasesReq()
        // Only consumable products are queried; non-consumables and subscriptions are never
        // reported by this method.
        req.priceType = IapClient.PriceType.IN_APP_CONSUMABLE
        val task = Iap.getIapClient(activity).obtainOwnedPurchases(req)
        task.addOnSuccessListener { result ->
            if (result?.inAppPurchaseDataList != null) {
                // The data list and the signature list are read by the same index, so entry i's
                // data pairs with signature i.
                for (i in 0 until result.inAppPurchaseDataList.size) {
                    //购买数据
                    val isConsumedPurchaseData = result.inAppPurchaseDataList[i]
                    //签名数据
                    val isConsumedPurchaseDataSignature = result.inAppSignature[i]

                    try {
                        val inAppPurchaseDataBean = InAppPurchaseData(isConsumedPurchaseData)
                        val purchaseState = inAppPurchaseDataBean.purchaseState
                        //0就是购买成功
                        Log.e(TAG, "purchaseState = " + purchaseState)
                        // Only entries whose purchaseState is 0 reach the listener, and an entry
                        // whose JSON fails to parse is skipped without stopping the loop.
                        if (purchaseState == 0) {
                            consumeOwnedStatus(isConsumedPurchaseData, clickListener)
                        }
                    } catch (e: JSONException) {

                    }
                }
            }
        }.addOnFailureListener { e ->
            if (e is IapApiException) {
                val e1 = e
                val status = e1.status
                val returnCode = e1.statusCode
            }
        }
    }

}
