/*
 * Shows the coin recharge screen, where a server-side order is created for the coin package the
 * user taps and then paid through one of three payment paths. SKUs come from RechargeViewModel
 * into CoinSkuAdapter, whose click callback calls pay(sku); the pay mode is chosen there,
 * createOrder posts to RechargeApi off the main thread, and the suspend pay(mode, orderData) hands
 * the order to the matching helper. The HWPAY path has two steps: payByHwPay keeps the order in
 * orderData, and onActivityResult later reads it to report the purchase. Separately, the
 * collapsing app bar's offset drives the status bar icon style and the toolbar colours.
 */
package com.fenvatec.biz_vip

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.AppConfig
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.enum_.WebType
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.net.basenet.OppoHelper
import com.fenvatec.biz_base.net.basenet.XiaoMiHelper
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_base.utils.ChannelNameUtil
import com.fenvatec.biz_vip.api.RechargeApi
import com.fenvatec.biz_vip.databinding.ActivityRechargeBinding
import com.fenvatec.biz_vip.databinding.LayoutDialogPayBinding
import com.fenvatec.biz_vip.model.CoinSkuData
import com.fenvatec.biz_vip.model.OrderData
import com.fenvatec.biz_vip.viewmodel.RechargeViewModel
import com.fenvatec.lib_ability.pay.alipay.AlipayHelper
import com.fenvatec.lib_ability.pay.alipay.AlipayResult
import com.fenvatec.lib_ability.pay.hw.HWPayHelper
import com.fenvatec.lib_ability.pay.wechat.WxPayHelper
import com.fenvatec.lib_common.ext.drawStatusBar
import com.fenvatec.lib_common.util.HiRes
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.Md5Tool
import com.fenvatec.lib_common.util.SpanTool
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import kotlin.math.abs

/**
 * Registered under this path so that routing by path string can open the screen.
 */
@Route(path = "/vip/recharge")
class RechargeActivity : ToolbarActivity<ActivityRechargeBinding>() {

    /**
     * Set only by payByHwPay and read in onActivityResult; while it is null, a payment result from
     * HWPayHelper is dropped.
     */
    var orderData: OrderData? = null

    /**
     * The ViewModel outlives configuration changes, which is why the SKU fetch below runs only on
     * first creation.
     */
    private val rechargeViewModel: RechargeViewModel by viewModels()

    /**
     * NONE skips synchronization, so the binding must be touched only from the main thread.
     */
    override val binding: ActivityRechargeBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRechargeBinding.inflate(layoutInflater)
    }

    override val toolbar: MaterialToolbar
        get() = binding.toolbar

    /**
     * Starts blank; handleToolbar sets or clears the title as the app bar collapses and expands.
     */
    override val appbarTitle: CharSequence = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        window.drawStatusBar(false, true)
        super.onCreate(savedInstanceState)
        // Moves the toolbar down by the status bar height and sets the scrim trigger just past
        // toolbar plus inset, e.g. top inset 72 and toolbar 168 give 242.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val height = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(params.leftMargin, height, params.rightMargin, params.bottomMargin)
            toolbar.layoutParams = params
            binding.collapsingToolbar.setScrimVisibleHeightTrigger(toolbar.height + height + 2)
            insets
        }
        // The difference is zero only when fully collapsed: range 400 with offset -400 gives true,
        // and offset -150 leaves 250, giving false.
        binding.appbarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset: Int ->
            handleToolbar(appBarLayout.totalScrollRange - abs(verticalOffset) == 0)
        }
        val adapter = CoinSkuAdapter { pay(it) }
        binding.coinList.adapter = adapter
        rechargeViewModel.coinSkus.observe(this) {
            adapter.updateData(it)
        }
        // After recreation the existing LiveData value is redelivered to the new observer, so no
        // second request is made.
        if (savedInstanceState == null) {
            rechargeViewModel.fetchCoinSkus()
        }

        // The web screen is opened by path with no extras, so the page to show is passed only
        // through AppConfig.webType, set just before navigating.
        val builder = SpanTool.getBuilder("3、充值前请仔细阅读")
            .append("《会员服务协议》")
            .setForegroundColor(HiRes.getColor(R.color.color_ff8))
            .setClickSpan(object : ClickableSpan() {
                // Clears the underline that super.updateDrawState turns on for links.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    AppConfig.webType = WebType.VIP_POLICY
                    HiRoute.startActivity(this@RechargeActivity, "/base/web")
                }
            }).create()
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        binding.tvVipMode.movementMethod = LinkMovementMethod.getInstance()
        binding.tvVipMode.text = builder
    }

    /**
     * The offset listener fires continuously while scrolling; the equality guard makes the re-tint
     * and retitle run only when the state actually flips.
     */
    private fun handleToolbar(isLight: Boolean) {
        val insetsController = WindowCompat.getInsetsController(window, binding.root) ?: return
        if (insetsController.isAppearanceLightStatusBars == isLight) {
            // 状态栏图标样式没有变化，不处理
            return
        }
        insetsController.isAppearanceLightStatusBars = isLight
        // Collapsed: dark icons on a light bar with the title shown; expanded: white icons and no
        // title over the header.
        if (isLight) {
            toolbar.setNavigationIconTint(ContextCompat.getColor(this, R.color.color_tint_back))
            toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
            toolbar.title = "充值考拉币"
        } else {
            toolbar.setNavigationIconTint(ContextCompat.getColor(this, R.color.white))
            toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white))
            toolbar.title = ""
        }
    }

    /**
     * Visitors are logged out instead of paying; the channel compared below skips the chooser and
     * goes straight to HWPAY, while every other channel picks a mode in a bottom sheet.
     */
    fun pay(sku: CoinSkuData) {
        if (UserManager.userInfo.isVisitor) {
            ToastUtils.show("登录或者绑定手机号后才能购买")
            AppUtils.logout()
            return
        }
        if (ChannelNameUtil.getChannelName(this) == "android_huawei") {
            createOrder(sku, RechargeApi.PayMode.HWPAY, 45)
        } else {
            val bottomSheetDialog = BottomSheetDialog(this)
            val bottomSheetDialogBinding = LayoutDialogPayBinding.inflate(layoutInflater)
            bottomSheetDialog.setContentView(bottomSheetDialogBinding.root)
            // Inserts the SKU price into the localized pay-button text.
            bottomSheetDialogBinding.pay.text = String.format(getString(R.string.k_vip_recharge_pay), sku.price.toString())
            bottomSheetDialogBinding.pay.setOnClickListener {
                // Any checked id other than wechat or alipay, including none checked, maps to
                // HWPAY.
                val level = bottomSheetDialogBinding.payContainer.checkedRadioButtonId
                val mode = when (level) {
                    R.id.wechat -> RechargeApi.PayMode.WECHAT
                    R.id.alipay -> RechargeApi.PayMode.ALIPAY
                    else -> RechargeApi.PayMode.HWPAY
                }
                createOrder(sku, mode, 45)
                // The order request runs in lifecycleScope, so dismissing the sheet does not
                // cancel it.
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.show()
        }
    }

    /**
     * Builds a Retrofit client for each call and runs the request on IO. Any Throwable is turned
     * into a ResponseResult by ApiException.build, so the code after it handles a single result
     * type. The wait dialog covers the request, and lifecycleScope cancels the work if the
     * activity is destroyed.
     */
    private fun createOrder(
        sku: CoinSkuData, payMode: RechargeApi.PayMode, version: Int
    ) {
        lifecycleScope.launch {

            Log.e("test", "id = ${sku.id}")
            Log.e("test", "payMode = ${payMode.mode}")
            Log.e("test", "version = $version")

            WaitDialog.show("")
            val response: ResponseResult<OrderData> = withContext(Dispatchers.IO) {
                try {
                    Retrofit.Builder()
                        .baseUrl("https://exam-api.example/api/")
                        .client(defaultClient)
                        .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
                        .build().create(RechargeApi::class.java)
                        .createOrder(sku.id, payMode.mode, version)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            WaitDialog.dismiss()
            // A 401 in either field triggers logout, but execution continues into the result
            // handling below.
            if (response.code == 401) AppUtils.logout()
            if (response.status == 401) AppUtils.logout()
            WaitDialog.dismiss()
            // A failure or a missing body shows the server message; otherwise the order goes to
            // the suspend pay.
            if (!response.isSuccessful || response.data == null) {
                ToastUtils.show(response.msg.toString())
            } else {
                pay(payMode, response.data!!)
            }
        }
    }

    /**
     * Only the Alipay branch yields a status here; the WeChat and HWPAY branches return early,
     * since their outcome is handled in their own callback or in onActivityResult. The empty let
     * turns the Boolean into Unit to match the return type.
     */
    suspend fun pay(mode: RechargeApi.PayMode, orderData: OrderData) {
        val status = when (mode) {
            RechargeApi.PayMode.ALIPAY -> payByAlipay(orderData.alipay!!.toString()).resultStatus
            RechargeApi.PayMode.WECHAT -> return payByWechat(orderData.wxpay!!.toHashMap())
                .let {}
            else -> return payByHwPay(orderData)
        }

        // "9000" is handled as success, "6001" as cancellation, and any other status as failure.
        if (status == "9000") {
            ToastUtils.show("支付成功")
            // 没有付款记录时按首次支付上报
            val userInfo = UserManager.userInfo
            val s: String?
            if (userInfo.payList != null && userInfo.payList?.size != 0) {
                s = "APP_PAY"
            } else {
                s = "APP_FIRST_PAY"
            }
            // Reports the payment with the MD5 of Settings.uuid and the current time in
            // milliseconds as text.
            XiaoMiHelper.getMillet(
                this@RechargeActivity, Md5Tool.encode(
                    Settings.uuid
                ), System.currentTimeMillis().toString() + "", s
            )
            if ("android_xiaomi" == ChannelNameUtil.getChannelName(this)) {
                OppoHelper().getOppo(lifecycleScope, Settings.uuid, 7)
            }
        } else if (status == "6001") {
            ToastUtils.show("支付取消")
        } else {
            ToastUtils.show("支付失败，请稍后重试")
        }
    }

    /**
     * Suspends until AlipayHelper returns its result; only resultStatus is used by the caller.
     */
    private suspend fun payByAlipay(orderInfo: String): AlipayResult {
        Log.e("test", "orderInfo = $orderInfo")
        return AlipayHelper.pay(this, orderInfo)
    }

    /**
     * Returns the helper's Boolean unused; a callback code of 0 repeats the same success toast and
     * reporting as the Alipay branch, while null or any other code does nothing.
     */
    private suspend fun payByWechat(parameters: HashMap<String, String>): Boolean {
        return WxPayHelper.wxPay(this, parameters) { ret ->
            Log.e("test", "code = $ret")
            ret?.also { code ->
                if (code == 0) {
                    ToastUtils.show("支付成功")
                    // 没有付款记录时按首次支付上报
                    val userInfo = UserManager.userInfo
                    val s: String?
                    if (userInfo.payList != null && userInfo.payList?.size != 0) {
                        s = "APP_PAY"
                    } else {
                        s = "APP_FIRST_PAY"
                    }
                    XiaoMiHelper.getMillet(this@RechargeActivity, Md5Tool.encode(Settings.uuid), System.currentTimeMillis().toString() + "", s)
                    if ("android_xiaomi" == ChannelNameUtil.getChannelName(this)) {
                        OppoHelper().getOppo(lifecycleScope, Settings.uuid, 7)
                    }
                }
            }
        }
    }

    /**
     * HWPayHelper parses the result and calls back with purchaseToken and orderId. productID and
     * developerPayload come from the stored orderData, and the purchase token is consumed only
     * inside the callback that payRetroactively invokes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        HWPayHelper.onActivityResult(
            requestCode, resultCode, data
        ) { purchaseToken: String, orderId: String ->
            orderData?.also {
                rechargeViewModel.payRetroactively(
                    purchaseToken,
                    it.productID!!,
                    0,
                    it.developerPayload!!,
                    orderId
                ) { _, _ ->
                    HWPayHelper.consumeOwnedPurchaseUse(this@RechargeActivity, purchaseToken)
                }
            }
        }
    }

    /**
     * Stores the order before starting, because its result arrives later and separately in
     * onActivityResult.
     */
    private fun payByHwPay(orderInfo: OrderData) {
        orderData = orderInfo
        HWPayHelper.isEnvReady(
            this@RechargeActivity,
            orderInfo.productID!!,
            orderInfo.priceType!!,
            orderInfo.developerPayload.toString()
        )
    }
}
