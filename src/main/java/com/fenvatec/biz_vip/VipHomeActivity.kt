/*
 * Runs the VIP membership page. It shows a header for one of three user states, the purchasable
 * SKUs, the privileges, the Q&A entries and a purchase agreement with a tappable link. Observers
 * registered in initView fill the adapters from VipHomeViewModel LiveData. A purchase goes from
 * the pay button through pay(sku), which picks a payment mode, to createOrder. The public
 * pay(mode, orderData) then sends the order to Alipay, WeChat or Huawei payment. Shared state is
 * userInfo, which is replaced whenever UserManager reports a change, and orderData, which holds
 * the Huawei order until onActivityResult.
 */
package com.fenvatec.biz_vip

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qiyukf.nim.highavailable.LogUtils
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.AppConfig
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.enum_.WebType
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.net.basenet.OppoHelper
import com.fenvatec.biz_base.net.basenet.XiaoMiHelper
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.AnalyticsUtils
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_base.utils.ChannelNameUtil
import com.fenvatec.biz_base.utils.CustomAlertDialogBuilder
import com.fenvatec.biz_vip.api.RechargeApi
import com.fenvatec.biz_vip.databinding.ActivityVipHomeBinding
import com.fenvatec.biz_vip.databinding.LayoutDialogPayBinding
import com.fenvatec.biz_vip.model.LearnerInfo
import com.fenvatec.biz_vip.model.OrderData
import com.fenvatec.biz_vip.model.VipSkuData
import com.fenvatec.biz_vip.viewmodel.RechargeViewModel
import com.fenvatec.biz_vip.viewmodel.VipHomeViewModel
import com.fenvatec.ksbao.biz_help_center.QaAdapter
import com.fenvatec.lib_ability.pay.alipay.AlipayHelper
import com.fenvatec.lib_ability.pay.alipay.AlipayResult
import com.fenvatec.lib_ability.pay.hw.HWPayHelper
import com.fenvatec.lib_ability.pay.wechat.WxPayHelper
import com.fenvatec.lib_common.util.Md5Tool
import com.fenvatec.lib_common.util.ToastUtils

import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

/**
 * Reachable under the ARouter path /vip/home. It listens to UserManager from onCreate until
 * onDestroy.
 */
@Route(path = "/vip/home")
class VipHomeActivity : ToolbarActivity<ActivityVipHomeBinding>(),
    UserManager.UserInfoChangeListener {

    private val vipHomeViewModel by viewModels<VipHomeViewModel>()
    private val rechargeViewModel by viewModels<RechargeViewModel>()
    private lateinit var skuAdapter: SkuAdapter
    private lateinit var priAdapter: PrivilegeAdapter
    private lateinit var qaAdapter: QaAdapter
    /**
     * Snapshot taken when the activity is constructed. onUserInfoChange replaces it, and
     * updateUserInfo changes its fields in place before handing it back to UserManager.
     */
    private var userInfo = UserManager.getUserInfo()
    override val toolbar: MaterialToolbar get() {
        return binding.appbar.toolbar
    }

    override val appbarTitle: String get() {
        return getString(R.string.k_vip_title)
    }

    /**
     * The view tree is inflated once, on first access. The binding getter returns this same
     * instance every time, so the base class and this class work on one set of views.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityVipHomeBinding.inflate(layoutInflater)
    }

    override val binding: ActivityVipHomeBinding get() {
        return viewBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initHeader()
        initView()

        // Prices and Q&A are fetched only on a fresh start. On recreation the page depends on
        // values the ViewModel LiveData already holds, which reach the observers registered in
        // initView.
        if (savedInstanceState == null) {
            val userId = userInfo.userID
            val guid = userInfo.guid
            // appEName must be non-null. If it is null, the !! throws and onCreate fails.
            val appEName = userInfo.appEName!!
            vipHomeViewModel.fetchVipPrice(userId, guid, appEName)
            vipHomeViewModel.fetchQas(userId, guid, appEName)
        }
        // Registered after the header is drawn. onDestroy removes it, so the manager never keeps a
        // reference to a finished activity.
        UserManager.addUserListener(this)
    }

    private fun initView() {
        // The span covers indices 8 up to but not including 17. In this text that is 《K会员服务协议》,
        // brackets included. If the sentence is reworded, these offsets must be updated to match.
        val clause = SpannableStringBuilder("购买前请仔细阅读《K会员服务协议》，点击购买后即视为您已同意该协议。").apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // No extras go with the route. Instead AppConfig.webType is set to VIP_POLICY
                    // before the web page is started.
                    AppConfig.webType = WebType.VIP_POLICY
                    HiRoute.startActivity(this@VipHomeActivity, "/base/web")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, 8, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.content.tips.apply {
            text = clause
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so
            // the link would do nothing.
            movementMethod = LinkMovementMethod.getInstance()
        }

        skuAdapter = SkuAdapter()
        binding.content.skuList.adapter = skuAdapter

        priAdapter = PrivilegeAdapter()
        binding.content.privilegesList.adapter = priAdapter

        qaAdapter = QaAdapter()
        binding.content.qaList.adapter = qaAdapter

        // Unlike the price and Q&A fetches, menus are requested on every creation, including
        // recreation.
        vipHomeViewModel.getVipMenus(userInfo.userID, userInfo.guid, userInfo.appEName!!)
        vipHomeViewModel.vipMenus.observe(this) {
            priAdapter.update(it)
        }

        // Expects updateData to leave a selected SKU; if none is selected, the !! throws. The
        // button then reads, for example, 确认协议并支付 ¥30 when the selected price is 30.
        vipHomeViewModel.vipSkus.observe(this) {
            skuAdapter.updateData(it)
            binding.content.pay.text = "确认协议并支付 ¥${skuAdapter.getSelectedSku()!!.price}"
        }
        // Automatic tracking is switched off for the button, so the click is reported by hand with
        // the button's current text as its label.
        AnalyticsUtils.ignoreView(binding.content.pay)
        binding.content.pay.setOnClickListener {
            AnalyticsUtils.trackClick(binding.content.pay, binding.content.pay.text.toString())
            pay(skuAdapter.getSelectedSku()!!)
        }

        vipHomeViewModel.qas.observe(this) {
            qaAdapter.updateData(it)
        }
        binding.content.qaMore.setOnClickListener {
            HiRoute.startActivity(this, "/help/center")
        }

        vipHomeViewModel.learnerInfo.observe(this) {
            updateUserInfo(it)
        }
        // When the selection changes, the button label is rebuilt in the same format as in the
        // vipSkus observer, so it always shows the chosen price.
        skuAdapter.setOnclickListener {
            binding.content.pay.text = "确认协议并支付 ¥${skuAdapter.getSelectedSku()!!.price}"
        }
    }

    private fun initHeader() {
        // Exactly one of the three header containers is visible: visitor, VIP, or logged-in
        // non-VIP. The same checks run again on every user change.
        if (userInfo.isVisitor) {
            binding.content.unloginContainer.root.isVisible = true
            binding.content.loggedContainer.root.isVisible = false
            binding.content.loggedVipContainer.root.isVisible = false
            Glide.with(binding.content.loggedVipContainer.avatar).load(userInfo.avatar)
                .placeholder(R.drawable.background_home)
                .into(binding.content.unloginContainer.avatar)
        } else if (userInfo.isVip) {
            binding.content.unloginContainer.root.isVisible = false
            binding.content.loggedContainer.root.isVisible = false
            binding.content.loggedVipContainer.root.isVisible = true
            binding.content.loggedVipContainer.nickname.text = userInfo.nickName
            Glide.with(binding.content.loggedVipContainer.avatar).load(userInfo.avatar)
                .placeholder(R.drawable.background_home)
                .into(binding.content.loggedVipContainer.avatar)
            // Puts userInfo.endTime into the k_vip_logged_vip_summary format string.
            binding.content.loggedVipContainer.nicknameSummary.text = String.format(
                getString(R.string.k_vip_logged_vip_summary),
                userInfo.endTime
            )
        } else {
            binding.content.unloginContainer.root.isVisible = false
            binding.content.loggedContainer.root.isVisible = true
            binding.content.loggedVipContainer.root.isVisible = false
            binding.content.loggedContainer.nickname.text = userInfo.nickName
            Glide.with(binding.content.loggedContainer.avatar).load(userInfo.avatar)
                .placeholder(R.drawable.background_home)
                .into(binding.content.loggedContainer.avatar)
        }

        AnalyticsUtils.ignoreView(binding.content.unloginContainer.root)
        // initHeader runs again on each user change, and setting this listener replaces the
        // previous one instead of adding another.
        binding.content.unloginContainer.root.setOnClickListener {
            AppUtils.logout(this)
            AnalyticsUtils.trackClick(it, "点击登录")
        }
    }

    /**
     * Shows the success dialog and then reloads VIP info. When that LiveData emits, learner info
     * is reloaded, and the learnerInfo observer passes the result to updateUserInfo.
     */
    private fun showPaySuccessDialog() {
        val dialog = CustomAlertDialogBuilder(this)
            .setMsg(R.string.k_vip_pay_success)
            .setIcon(R.drawable.ic_pay_success)
            .setConfirmText(R.string.k_vip_pay_success_confirm)
            .setOnConfirmListener {
                it.dismiss()
            }
            .createVipNew()
        dialog.show()
        val vipInfoLiveData = vipHomeViewModel.loadVipInfo(
            userInfo.userID,
            userInfo.guid,
            userInfo.appEName!!
        )
        vipInfoLiveData.observe(this) {
            vipHomeViewModel.loadLearnerInfo()
        }
        // The no-argument Handler posts to the looper of the calling thread. The dialog closes
        // after 2000 ms unless the confirm button closed it earlier.
        Handler().postDelayed({
            dialog.dismiss()
        }, 2000)
    }


    /**
     * Copies learner data into the cached userInfo and pushes it to UserManager. Learner info for
     * a different appEName is ignored.
     */
    private fun updateUserInfo(studyInfo: LearnerInfo) {
        if (studyInfo.appEName != userInfo.appEName) return
        // VIP status depends only on vipExpire being non-empty. An empty or null vipExpire makes
        // isVip false, while the stored vipExpire field takes endTime instead.
        userInfo.isVip = !studyInfo.vipExpire.isNullOrEmpty()
        userInfo.vipExpire = studyInfo.endTime
        userInfo.activeDays = studyInfo.activeDays
        userInfo.avatar = studyInfo.avatar
        userInfo.nickName = studyInfo.nickName
        userInfo.introduction = studyInfo.introduction
        // An empty or null telephone keeps the existing userName instead of blanking it.
        if (!studyInfo.telephone.isNullOrEmpty())
            userInfo.userName = studyInfo.telephone
        UserManager.updateUserInfo(userInfo)
    }

    private fun showPayCancelDialog() {
        val dialog = CustomAlertDialogBuilder(this)
            .setMsg(R.string.k_vip_pay_cancel)
            .setIcon(R.drawable.ic_pay_failed)
            .setCancelText(R.string.k_vip_pay_cancel_confirm)
            .setConfirmText(R.string.k_vip_pay_cancel_retry)
            .setOnCancelListener {
                it.dismiss()
            }
            .setOnConfirmListener {
                it.dismiss()
                HiRoute.startActivity(this, "/vip/recharge")
            }.create()
        dialog.show()
    }

    private fun showInsufficientBalanceDialog() {
        val dialog = CustomAlertDialogBuilder(this)
            .setMsg(R.string.k_vip_pay_insufficient_balance)
            .setIcon(R.drawable.ic_recharge)
            .setCancelText(R.string.k_vip_pay_insufficient_balance_cancel)
            .setConfirmText(R.string.k_vip_pay_insufficient_balance_recharge)
            .setOnCancelListener {
                it.dismiss()
            }
            .setOnConfirmListener {
                it.dismiss()
                HiRoute.startActivity(this, "/vip/recharge")
            }.create()
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        UserManager.removeUserListener(this)
    }

    override fun onUserInfoChange(info: UserInfo?, isVipBefore: Boolean) {
        // A null info is ignored. Otherwise the cached user is replaced and the header is redrawn.
        info?.let {
            userInfo = it
            initHeader()
        }
    }

    private fun pay(sku: VipSkuData) {
        // Reads the current user from UserManager rather than the cached userInfo, so a visitor
        // who has just logged in is no longer blocked.
        if (UserManager.getUserInfo().isVisitor) {
            ToastUtils.show("登录或者绑定手机号后才能购买")
            AppUtils.logout()
        } else {
            // The android_huawei channel skips the payment sheet and goes straight to HWPAY. Every
            // other channel lets the user choose in a bottom sheet.
            if (ChannelNameUtil.getChannelName(this) == "android_huawei") {
                createOrder(sku, RechargeApi.PayMode.HWPAY, 45)
            } else {
                val dialog = BottomSheetDialog(this)
                val dialogBinding = LayoutDialogPayBinding.inflate(layoutInflater)
                dialog.setContentView(dialogBinding.root)
                dialogBinding.pay.text =
                    String.format(getString(R.string.k_vip_recharge_pay), sku.price.toString())
                dialogBinding.pay.setOnClickListener {
                    // Any choice other than Alipay or WeChat maps to HWPAY, including no
                    // selection, where checkedRadioButtonId is -1.
                    val mode = when (dialogBinding.payContainer.checkedRadioButtonId) {
                        R.id.alipay -> RechargeApi.PayMode.ALIPAY
                        R.id.wechat -> RechargeApi.PayMode.WECHAT
                        else -> RechargeApi.PayMode.HWPAY
                    }
                    // The sheet is dismissed right after the order request is launched, without
                    // waiting for it to finish.
                    createOrder(sku, mode, 45)
                    dialog.dismiss()
                }

                dialog.show()
            }
        }
    }

    private fun createOrder(sku: VipSkuData, payMode: RechargeApi.PayMode, version: Int) {
        // createOrderTask runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            createOrderTask(sku, payMode, version, this@VipHomeActivity)
        }
    }

    private suspend fun payByAlipay(orderInfo: String): AlipayResult {
        Log.e("test", "orderInfo = $orderInfo")
        return AlipayHelper.pay(this, orderInfo)
    }

    /**
     * The callback reports a code. A null code is ignored and 0 means success. Any other code
     * produces no message here, and the Boolean returned is not used by pay(mode, orderData).
     */
    private suspend fun payByWechat(parameters: HashMap<String, String>): Boolean {
        return WxPayHelper.wxPay(this, parameters) {
            Log.e("test", "code = $it")
            if (it == null) return@wxPay
            if (it == 0) {
                ToastUtils.show("支付成功")
                showPaySuccessDialog()
                // The first successful payment is reported as APP_FIRST_PAY when the user's
                // payList is null or empty, and later payments as APP_PAY.
                val channelID = if (UserManager.getUserInfo()
                        .payList == null || UserManager.getUserInfo().payList!!.size == 0
                ) {
                    "APP_FIRST_PAY"
                } else {
                    "APP_PAY"
                }
                XiaoMiHelper.getMillet(
                    this,
                    Md5Tool.encode(Settings.uuid),
                    System.currentTimeMillis().toString(), channelID
                )
                if ("android_xiaomi" == ChannelNameUtil.getChannelName(this)) {
                    var mOppoHelper = OppoHelper()
                    mOppoHelper.getOppo(lifecycleScope, Settings.uuid, 7)
                }
            }
        }
    }

    /**
     * Huawei results arrive here. HWPayHelper calls the lambda with a purchase token and an order
     * id. The lambda relies on orderData set by payByHwPay, and if orderData is null the !!
     * throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        HWPayHelper.onActivityResult(requestCode, resultCode, data) { purchaseToken, orderId ->
            //补单
            val productId = orderData!!.productID!!
            val developerPayload = orderData!!.developerPayload!!
            LogUtils.e("test", "productId = $productId,accountFlag = 0,purchaseToken = ***,developerPayload = $developerPayload,orderId = $orderId")

            // Sends the purchase for server-side completion with account flag 0. The purchase is
            // consumed whatever code comes back, but the success dialog appears only for code "0".
            orderData?.let {
                rechargeViewModel.payRetroactively(
                    purchaseToken,
                    it.productID!!,
                    0,
                    it.developerPayload!!,
                    orderId
                ) { _, code ->
                    HWPayHelper.consumeOwnedPurchaseUse(this, purchaseToken)
                    if (code == "0")
                        showPaySuccessDialog()
                }
            }
        }
    }

    /**
     * Holds the most recent Huawei order between payByHwPay and onActivityResult.
     */
    var orderData: OrderData? = null
    /**
     * WeChat and Huawei return early and report their own results. Only Alipay reaches the status
     * check below, where code stays null unless Alipay sets it.
     */
    suspend fun pay(mode: RechargeApi.PayMode, orderData: OrderData) {
        var code: String? = null
        when (mode) {
            RechargeApi.PayMode.ALIPAY -> {
                code = payByAlipay(orderData.alipay!!).resultStatus
            }
            RechargeApi.PayMode.WECHAT -> {
                payByWechat(orderData.wxpay!!.toHashMap())
                return
            }
            else -> {
                Log.e("test", "orderData = $orderData")
                payByHwPay(orderData)
                return
            }
        }
        // 9000 means success and 6001 means the user cancelled. Any other status, null included,
        // shows the generic failure toast.
        if (code == "9000") {
            showPaySuccessDialog()
            val channelID = if (UserManager.getUserInfo()
                    .payList == null || UserManager.getUserInfo().payList!!.size == 0
            ) {
                "APP_FIRST_PAY"
            } else {
                "APP_PAY"
            }
            XiaoMiHelper.getMillet(
                this,
                Md5Tool.encode(Settings.uuid),
                System.currentTimeMillis().toString(), channelID
            )
            if ("android_xiaomi" == ChannelNameUtil.getChannelName(this)) {
                var mOppoHelper = OppoHelper()
                mOppoHelper.getOppo(lifecycleScope, Settings.uuid, 7)
            }
        } else if (code == "6001") {
            ToastUtils.show("支付取消")
        } else {
            ToastUtils.show("支付失败，请稍后重试")
        }
    }


    /**
     * The order is stored first so that onActivityResult can find it when Huawei's result comes
     * back.
     */
    private fun payByHwPay(orderInfo: OrderData) {
        orderData = orderInfo
        HWPayHelper.isEnvReady(
            this,
            orderInfo.productID!!,
            orderInfo.priceType!!,
            orderInfo.developerPayload.toString()
        )
    }
}
