/*
 * Runs a login screen with account-and-password, visitor, and two one-tap sign-ins, and links to
 * code login and password reset. Three boolean fields track the agreement checkbox, a non-empty
 * account and a non-empty password, and the click handlers gate each login on them. Each login
 * runs in lifecycleScope, shows WaitDialog around a LoginRepo call, then stores the UserInfo
 * through UserManager, sets analytics and push tags, and routes to home or to subject selection.
 * Visitor login saves its subject in Settings.visitorApp*, and later logins that come back without
 * a subject reuse those values through saveAppId.
 */
package com.fenvatec.biz_login.onekey

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.huawei.hms.support.account.result.AuthAccount
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.base.BindingActivity
import com.fenvatec.biz_base.config.AppConfig
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.enum_.WebType
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.huawei.HWLoginHelper
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.model.common.VnItem
import com.fenvatec.biz_base.other.DoubleClickHelper
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.AnalyticsUtils
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_base.utils.ChannelNameUtil
import com.fenvatec.biz_base.utils.CustomAlertDialogBuilder
import com.fenvatec.biz_base.utils.GIOUtils
import com.fenvatec.biz_login.AuthenticActivity
import com.fenvatec.biz_login.R
import com.fenvatec.biz_login.api.SubjectApi
import com.fenvatec.biz_login.databinding.ActivityLoginPhoneAccountBinding
import com.fenvatec.biz_login.repo.LoginRepo
import com.fenvatec.ksbao.qshkl.wxapi.WXEntryActivity
import com.fenvatec.lib_ability.service.JPushHelper
import com.fenvatec.lib_ability.service.QiYuHelper
import com.fenvatec.lib_common.util.HiRes
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.Md5Tool
import com.fenvatec.lib_common.util.SpanTool
import com.fenvatec.lib_common.util.ToastUtils

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

/**
 * Registered with ARouter under this path, so other screens can open it by path instead of by
 * class.
 */
@Route(path = "/account/login/account")
class PhoneAccountActivity : BindingActivity<ActivityLoginPhoneAccountBinding>() {

    /**
     * Created on first use; every login request below goes through this one instance.
     */
    internal val loginRepo by lazy { LoginRepo() }

    /**
     * Agreement checkbox state. It starts unchecked, flips on each ivCheck tap, and is forced true
     * when the user confirms either agreement dialog; upDateCheck must follow every change so the
     * icon matches.
     */
    private var isCheck = false
    /**
     * Set only by the account TextWatcher: true once etAccount holds any character, including
     * whitespace.
     */
    private var isUserPhone = false
    private var isPassWord = false //是否输入密码

    /**
     * Inflated on first access; LazyThreadSafetyMode.NONE drops locking, so the binding is meant
     * to be read on the main thread only.
     */
    override val binding: ActivityLoginPhoneAccountBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginPhoneAccountBinding.inflate(layoutInflater)
    }

    /**
     * Read once, when the activity is constructed. visitorLogin copies visitorCount from it so the
     * count carries over to the new user, and uses 0 when no user is stored.
     */
    val userInfo = UserManager.getUserInfoNullable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Settings.showFreeCodeDialog = true
        initView()
        onClickListener()
    }

    private fun initView() {
        // The HMS button is shown only when the channel name is exactly "android_huawei"; any
        // other value hides it.
        when (ChannelNameUtil.getChannelName(this)) {
            "android_huawei" -> {
                binding.ivHms.visibility = View.VISIBLE
            }

            else -> {
                binding.ivHms.visibility = View.GONE
            }
        }
        // Builds the notice text with two clickable spans. Each span sets AppConfig.webType before
        // opening "/base/web", so the shared web route is told which document to show.
        SpanTool.getBuilder("登录/注册即代表您已同意")
            .append("《用户协议》")
            .setForegroundColor(HiRes.getColor(R.color.color_accent))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AppConfig.webType = WebType.PROTOCOL
                    HiRoute.startActivity(this@PhoneAccountActivity, "/base/web")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Removes the default link underline, so the accent colour alone marks the
                    // links.
                    ds.isUnderlineText = false
                }
            })
            .append("、")
            .append("《隐私政策》")
            .setForegroundColor(HiRes.getColor(R.color.color_accent))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AppConfig.webType = WebType.PRIVACY_POLICY
                    HiRoute.startActivity(this@PhoneAccountActivity, "/base/web")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            })
            .into(binding.userNotice)

        binding.userNotice.apply {
            // ClickableSpan taps are only delivered when a LinkMovementMethod is set. The
            // transparent highlight hides the pressed-link background.
            movementMethod = LinkMovementMethod.getInstance()
            setBackgroundColor(HiRes.getColor(R.color.trans))
            highlightColor = HiRes.getColor(R.color.trans)
        }
    }


    private fun onClickListener() {
        binding.let { it ->
            it.llVisitor.setOnClickListener {
                visitorLogin()
            }
            it.etAccount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                // Only the flag changes here. The login button's background is recomputed only in
                // the password watcher below.
                override fun afterTextChanged(s: Editable) {
                    isUserPhone = s.isNotEmpty()
                }
            })

            it.etPwd.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    isPassWord = s.isNotEmpty()
                    // For example, with an account entered, typing one password character selects
                    // btn_login_bg_sel, and deleting it switches back to btn_login_bg_nor.
                    if (isUserPhone && isPassWord) {
                        it.tvLogin.background = HiRes.getDrawable(R.drawable.btn_login_bg_sel)
                    } else {
                        it.tvLogin.background = HiRes.getDrawable(R.drawable.btn_login_bg_nor)
                    }

                }
            })


            //是否同意用户协议和隐私协议
            it.ivCheck.setOnClickListener {
                // Toggle, then redraw the icon so it shows the new state.
                isCheck = isCheck.not()
                upDateCheck()
            }
            //登录
            it.tvLogin.setOnClickListener {
                //双击事件
                if (DoubleClickHelper.isOnDoubleClick()) return@setOnClickListener
                // The checks run in a set order: the double-tap guard, then empty fields, then the
                // agreement. Confirming the agreement dialog ticks the box but does not log in;
                // the user must tap again.
                if (isUserPhone && isPassWord) {
                    if (isCheck.not()) {
                        MessageDialog.show("提示", "请勾选 用户协议/隐私协议", "确定")
                            .setOkButtonClickListener { dialog, v ->
                                isCheck = true
                                upDateCheck()
                                dialog.dismiss()
                                return@setOkButtonClickListener true
                            }
                    } else {
                        // The password is trimmed and then passed through Md5Tool.encode, so only
                        // the encoded value goes to accountLogin.
                        accountLogin(binding.etAccount.text.toString().trim(), Md5Tool.encode(binding.etPwd.text.toString().trim()))
                    }
                } else {
                    ToastUtils.center("账号或密码不能为空")
                }
            }

            //验证码登录
            it.tvPhoneLogin.setOnClickListener {
                // Finishing after the route starts means Back from code login does not return to
                // this screen.
                HiRoute.startActivity(this@PhoneAccountActivity, "/account/login/phone")
                finish()
            }

            //忘记密码
            it.tvForgetPass.setOnClickListener {
                HiRoute.startActivity(this@PhoneAccountActivity, "/account/forget")
            }

            //微信一键登录
            it.ivWx.setOnClickListener {
                //双击事件
                if (DoubleClickHelper.isOnDoubleClick()) return@setOnClickListener
                // Stops here when the agreement dialog was shown instead.
                if (showSelectUserAgreement()) return@setOnClickListener
                // The lambda's `it` is the code delivered by WXEntryActivity, not the binding
                // named `it` outside.
                WXEntryActivity.sendReq(this@PhoneAccountActivity) {
                    Log.e("test", "wx code received")
                    wxOnePassLogin(it)
                }
            }

            //华为一键登录
            it.ivHms.setOnClickListener {
                //双击事件
                if (DoubleClickHelper.isOnDoubleClick()) return@setOnClickListener
                if (showSelectUserAgreement()) return@setOnClickListener
                // The sign-in result arrives in the callback and is handed to
                // dealWithResultOfSignIn.
                HWLoginHelper.getInstance().silentSignInByHwId(this@PhoneAccountActivity) { dealWithResultOfSignIn(it) }
            }

            //点击返回
            it.ivLoginBack.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * Returns true when the agreement is unchecked and the dialog has been shown, so callers
     * abort. Confirming the dialog ticks the box but does not resume the sign-in.
     */
    private fun showSelectUserAgreement(): Boolean {
        if (isCheck.not()) {
            MessageDialog.show("提示", "请勾选 用户协议/隐私协议", "确定")
                .setOkButtonClickListener { dialog, v ->
                    isCheck = true
                    upDateCheck()
                    dialog.dismiss()
                    return@setOkButtonClickListener true
                }
            return true
        }
        return false
    }

    private fun upDateCheck() {
        binding.apply {
            if (isCheck) {
                // Checked shows R.mipmap.selected; unchecked shows R.mipmap.select.
                ivCheck.background = HiRes.getDrawable(R.mipmap.selected)
            } else {
                ivCheck.background = HiRes.getDrawable(R.mipmap.select)
            }
        }
    }

    //游客登录
    private fun visitorLogin() {
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            WaitDialog.show("")
            val res = loginRepo.visitorLogin()
            WaitDialog.dismiss()
            // Both a successful status and non-null data are required. Otherwise the server
            // message is shown and the screen stays open.
            if (res.isSuccessful && res.data != null) {
                res.data?.let {
                    it.isVisitor = true
                    it.isGuide = true
                    it.visitorCount = userInfo?.visitorCount ?: 0
                    UserManager.updateUserInfo(it)
                    AnalyticsUtils.init(this@PhoneAccountActivity,it)
                    setJPushTag(it.payList)
                    // An empty appEName means no subject yet, so the user goes to subject
                    // selection. Otherwise the subject is saved in Settings, where the later
                    // account, WeChat and Huawei logins read it back.
                    if (it.appEName.isNullOrEmpty()) {
                        HiRoute.startActivity(this@PhoneAccountActivity, "/account/subject")
                    } else {
                        Settings.visitorAppID = it.appID
                        Settings.visitorAppEName = it.appEName
                        Settings.visitorAppCName = it.appCName
                        HiRoute.startActivity(this@PhoneAccountActivity, "/main/home")
                    }
                    GIOUtils.setUserID("${it.userID}")
                    GIOUtils.ownerEvent(this@PhoneAccountActivity, "login", "visitorLogin = ${it.userID}")
                }
                // Reached only on success; a failure leaves the user on this screen.
                finish()
            } else {
                ToastUtils.show(res.msg.toString())
            }
        }

    }

    //账号密码登录
    private fun accountLogin(username: String, password: String) {
        lifecycleScope.launch {
            WaitDialog.show("")
            // The channel name is sent along with the credentials as channelCode.
            val channelCode = ChannelNameUtil.getChannelName(this@PhoneAccountActivity)
            val res = loginRepo.accountLogin(channelCode, username, password)
            WaitDialog.dismiss()
            if (res.isSuccessful && res.data != null) {
                res.data?.let {
                    GIOUtils.setUserID("${it.userID}")
                    GIOUtils.ownerEvent(this@PhoneAccountActivity, "login", "${it.userID}")
                    // handleUser is suspend because it may wait for saveAppId to finish.
                    handleUser(it)
                }
            } else {
                ToastUtils.show(res.msg.toString())
            }
        }
    }

    // 按已购项目设置推送标签，无购买记录时设置未购买标签
    private fun setJPushTag(payList: List<VnItem>?) {
        // Null and empty are treated alike and get the not-bought tag. Otherwise one vnName per
        // item is passed, in list order, with duplicates kept.
        if (payList == null || payList.isEmpty()) {
            JPushHelper.setNotBuy(this)
        } else {
            val list: MutableList<String> = ArrayList()
            for (item in payList) {
                list.add(item.vnName)
            }
            JPushHelper.setVnName(this, list)
        }
    }
    /**
     * The user is stored before the oldUser check, so the stored UserInfo is updated on both
     * branches. With oldUser == 1, only the weak-password dialog appears; confirming it opens
     * "/settings/password", and this branch neither routes on nor finishes.
     */
    internal suspend fun handleUser(it: UserInfo) {
        it.isVisitor = false
        it.isGuide = true
        UserManager.updateUserInfo(it)
        if (it.oldUser == 1) {
            CustomAlertDialogBuilder(this@PhoneAccountActivity)
                .setMsg(getWeakPasswordMsg())
                .setCancelText("取消")
                .setConfirmText("修改密码")
                .setOnCancelListener { dialog -> dialog.dismiss() }
                .setOnConfirmListener { dialog: AlertDialog ->
                    HiRoute.startActivity(this@PhoneAccountActivity, "/settings/password")
                    dialog.dismiss()
                }
                .create()
                .show()
        } else {
            AnalyticsUtils.init(this, it)
            setJPushTag(it.payList)
            // When the server returns no subject, the visitor's saved subject is tried. For
            // example, visitorAppID -1 leads to subject selection; ID 5 with EName "a" but an
            // empty CName also does; all three set sends the subject through saveAppId.
            if (it.appEName.isNullOrEmpty()) {
                val visitorAppID = Settings.visitorAppID
                val visitorAppEName: String? = Settings.visitorAppEName
                val visitorAppCName: String? = Settings.visitorAppCName
                if (visitorAppID < 0 || visitorAppEName.isNullOrEmpty()) {
                    HiRoute.startActivity(this@PhoneAccountActivity, "/account/subject")
                } else {
                    // 判断应用类型名称是否为空
                    if (visitorAppCName.isNullOrEmpty()) {
                        HiRoute.startActivity(this@PhoneAccountActivity, "/account/subject")
                    } else {
                        // Awaited so that finish() below does not cancel the save.
                        saveAppId(it, visitorAppID, visitorAppEName, visitorAppCName).join()
                    }
                }
            } else {
                HiRoute.startActivity(this@PhoneAccountActivity, "/main/home")
            }
            // Runs after any of the routes above, including the awaited saveAppId.
            finish()
        }
    }
    /**
     * The span ranges are end-exclusive character offsets into str. 4..9 colours five characters
     * red, 13..21 colours eight characters blue, and the last four characters are red. Changing
     * the text means these offsets must move with it.
     */
    private fun getWeakPasswordMsg(): Spanned {
        val str = "当前密码安全性过低，不符合国家密码安全要求，请及时修改为合规密码，否则无法登录"
        val spannableStr = SpannableStringBuilder(str);
        spannableStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.red_500)), 4, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_400)), 13, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.red_500)), spannableStr.length - 4, spannableStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStr
    }

    /**
     * Returns the launched Job so callers can join it. The request runs on Dispatchers.IO.
     * runCatching logs any thrown exception and turns it into a response through
     * ApiException.build(it).toResponse(), so the code below always receives a resp object. A new
     * Retrofit instance is built on every call.
     */
    private fun saveAppId(it: UserInfo, appID: Int, appEName: String, appCName: String): Job {
        return lifecycleScope.launch {
            WaitDialog.show("")
            val resp = withContext(Dispatchers.IO) {
                runCatching {
                    Retrofit.Builder()
                        .baseUrl("https://api.service.example/api/")
                        .client(defaultClient)
                        .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
                        .build()
                        .create(SubjectApi::class.java)
                        .saveAppId(appID, appEName, appCName)
                }.onFailure {
                    LogUtil.e("ApiCaller", "request error", it)
                }.getOrElse {
                    ApiException.build(it).toResponse()
                }
            }
            WaitDialog.dismiss()
            // A 401 in either resp.code or resp.status calls AppUtils.logout before the result is
            // handled.
            if (resp.code == 401) {
                AppUtils.logout()
            }
            if (resp.status == 401) {
                AppUtils.logout()
            }
            val respData = resp.data
            WaitDialog.dismiss()
            // On success, the subject is copied into the user. VIP is true only when
            // respData.enable == 1; null data clears VIP and its expiry. Any failure sends the
            // user to subject selection instead.
            if (resp.isSuccessful) {
                it.appID = appID
                it.appEName = appEName
                it.appCName = appCName
                if (respData != null) {
                    it.isVip = respData.enable == 1
                    it.vipExpire = respData.endTime
                } else {
                    it.isVip = false
                    it.vipExpire = null
                }
                UserManager.updateUserInfo(it)
                HiRoute.startActivity(this@PhoneAccountActivity, "/main/home")
            } else {
                HiRoute.startActivity(this@PhoneAccountActivity, "/account/subject")
            }
        }
    }

    //微信一键登录
    private fun wxOnePassLogin(code: String) {
        // Follows the same flow as handleUser's normal branch, without the oldUser weak-password
        // check.
        lifecycleScope.launch {
            WaitDialog.show("")
            val channelCode = ChannelNameUtil.getChannelName(this@PhoneAccountActivity)
            val res = loginRepo.wxOnePassLogin(code, channelCode)
            WaitDialog.dismiss()
            if (res.isSuccessful && res.data != null) {
                res.data?.let {
                    it.isVisitor = false
                    it.isGuide = true
                    UserManager.updateUserInfo(it)
                    AnalyticsUtils.init(this@PhoneAccountActivity,it)
                    setJPushTag(it.payList)
                    if (it.appEName.isNullOrEmpty()) {
                        val visitorAppID = Settings.visitorAppID
                        val visitorAppEName: String? = Settings.visitorAppEName
                        val visitorAppCName: String? = Settings.visitorAppCName
                        if (visitorAppID < 0 || visitorAppEName.isNullOrEmpty()) {
                            HiRoute.startActivity(this@PhoneAccountActivity, "/account/subject")
                        } else {
                            // 判断应用类型名称是否为空
                            if (visitorAppCName.isNullOrEmpty()) {
                                HiRoute.startActivity(this@PhoneAccountActivity, "/account/subject")
                            } else {
                                saveAppId(it, visitorAppID, visitorAppEName, visitorAppCName).join()
                            }
                        }
                    } else {
                        HiRoute.startActivity(this@PhoneAccountActivity, "/main/home")
                    }
                    GIOUtils.setUserID("${it.userID}")
                    GIOUtils.ownerEvent(this@PhoneAccountActivity, "login", "codeLogin = ${it.userID}")
                }
                // finish() runs right after navigation starts, after an awaited saveAppId.
                finish()
            } else {
                ToastUtils.show(res.msg.toString())
            }
        }
    }

    /**
     * Only logs and forwards the HMS account to hwLogin.
     */
    private fun dealWithResultOfSignIn(account: AuthAccount) {
        Log.e("HWLoginFragment", "code received")
        hwLogin(account)
    }

    // 华为登录请求
    private fun hwLogin(authAccount: AuthAccount) {
        lifecycleScope.launch {
            WaitDialog.show("")
            val authorizationCode = authAccount.authorizationCode
            // Only the authorization code from the HMS account is sent to the server.
            val res = loginRepo.hwLogin(authorizationCode)
            WaitDialog.dismiss()
            if (res.isSuccessful && res.data != null) {
                res.data?.let { it ->
                    it.isVisitor = false
                    it.isGuide = true
                    UserManager.updateUserInfo(it)
                    AnalyticsUtils.init(this@PhoneAccountActivity,it)
                    setJPushTag(it.payList)
                    // When userName is not a mobile number according to QiYuHelper.isMobile,
                    // AuthenticActivity is opened instead; the user has already been stored.
                    // Subject or home routing runs only for mobile user names.
                    if (!QiYuHelper.isMobile(it.userName)) {
                        val intent = Intent(this@PhoneAccountActivity, AuthenticActivity::class.java)
                        this@PhoneAccountActivity.startActivity(intent)
                    } else {
                        if (it.appEName.isNullOrEmpty()) {
                            val visitorAppID = Settings.visitorAppID
                            val visitorAppEName: String? = Settings.visitorAppEName
                            val visitorAppCName: String? = Settings.visitorAppCName
                            if (visitorAppID < 0 || visitorAppEName.isNullOrEmpty()) {
                                HiRoute.startActivity(this@PhoneAccountActivity, "/account/subject")
                            } else {
                                // 判断应用类型名称是否为空
                                if (visitorAppCName.isNullOrEmpty()) {
                                    HiRoute.startActivity(this@PhoneAccountActivity, "/account/subject")
                                } else {
                                    // The returned Job is not joined here, so saveAppId runs on
                                    // its own in lifecycleScope. This path calls no finish(), so
                                    // the screen stays beneath whatever opens next.
                                    saveAppId(it, visitorAppID, visitorAppEName, visitorAppCName)
                                }
                            }
                        } else {
                            HiRoute.startActivity(this@PhoneAccountActivity, "/main/home")
                        }
                    }
                }
            } else {
                ToastUtils.show(res.msg.toString())
            }
        }
    }
}
