/*
 * Signs a user in by phone number and SMS code, with visitor, WeChat and Huawei sign-in offered on
 * the same screen. Text watchers on the phone and code fields keep the isUserPhone and isPassWord
 * flags, which colour the buttons and gate the code login, while isCheck records the agreement box
 * and gates every path except visitor login. Each login coroutine asks LoginRepo for a UserInfo,
 * stores it in UserManager, starts analytics and push tags, then routes to home, to saveAppId when
 * a visitor subject is remembered in Settings, or to the subject picker. Every success path but
 * the Huawei one finishes the activity.
 */
package com.fenvatec.biz_login.onekey

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.huawei.hms.support.account.result.AuthAccount
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.qiyukf.nim.highavailable.LogUtils
import com.fenvatec.biz_base.base.BindingActivity
import com.fenvatec.biz_base.config.AppConfig
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.enum_.WebType
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.huawei.HWLoginHelper
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.model.common.VnItem
import com.fenvatec.biz_base.net.basenet.OppoHelper
import com.fenvatec.biz_base.net.basenet.XiaoMiHelper
import com.fenvatec.biz_base.other.DoubleClickHelper
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.AnalyticsUtils
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_base.utils.CaptchaUtils
import com.fenvatec.biz_base.utils.ChannelNameUtil
import com.fenvatec.biz_base.utils.GIOUtils
import com.fenvatec.biz_base.utils.Utils
import com.fenvatec.biz_login.AuthenticActivity
import com.fenvatec.biz_login.R
import com.fenvatec.biz_login.api.SubjectApi
import com.fenvatec.biz_login.databinding.ActivityLoginPhoneNumberBinding
import com.fenvatec.biz_login.model.SubjectInfo
import com.fenvatec.biz_login.repo.LoginRepo
import com.fenvatec.ksbao.qshkl.wxapi.WXEntryActivity
import com.fenvatec.lib_ability.service.JPushHelper
import com.fenvatec.lib_ability.service.QiYuHelper
import com.fenvatec.lib_common.util.HiRes
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.Md5Tool
import com.fenvatec.lib_common.util.SpanTool
import com.fenvatec.lib_common.util.ToastUtils
import java.util.ArrayList
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

@Route(path = "/account/login/phone")
class PhoneNumberActivity : BindingActivity<ActivityLoginPhoneNumberBinding>() {

    /**
     * Inflated on first access; LazyThreadSafetyMode.NONE skips locking, so the binding must only
     * be touched from the main thread.
     */
    override val binding: ActivityLoginPhoneNumberBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginPhoneNumberBinding.inflate(layoutInflater)
    }

    /**
     * Agreement consent; starts false so the user must opt in, flipped by ivCheck and forced true
     * by the reminder dialog's OK button.
     */
    var isCheck = false

    /**
     * True whenever the account field holds exactly 11 characters; only length is checked here,
     * the number format is checked when a code is requested.
     */
    private var isUserPhone = false
    /**
     * Recomputed only when the code field changes, so editing the phone afterwards leaves this
     * flag as it was.
     */
    private var isPassWord = false

    private val loginRepo by lazy { LoginRepo() }
    /**
     * Snapshot read once when the activity is constructed; visitorLogin uses it to carry over the
     * previous visitorCount.
     */
    val userInfo = UserManager.userInfoNullable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Settings.showFreeCodeDialog = true
        initView()
        onClickListener()
    }

    private fun initView(){
        // The Huawei button shows only on the "android_huawei" channel; elsewhere it is gone, so
        // its click handler cannot fire.
        if ("android_huawei" == ChannelNameUtil.getChannelName(this)){
            binding.ivHms.visibility = View.VISIBLE
        }else{
            binding.ivHms.visibility = View.GONE
        }
        // The notice gets two coloured, clickable titles, the user agreement and the privacy
        // policy; both open the same web route and differ only in the WebType stored beforehand.
        SpanTool.getBuilder("登录/注册即代表您已同意")
            .append("《用户协议》")
            .setForegroundColor(HiRes.getColor(R.color.color_accent))
            .setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the links as plain coloured text without the default underline.
                    ds.isUnderlineText = false
                }
                override fun onClick(widget: View) {
                    // The route is started with no extras, so which page to show travels only
                    // through AppConfig.webType, set just before.
                    AppConfig.webType = WebType.PROTOCOL
                    HiRoute.startActivity(this@PhoneNumberActivity, "/base/web")
                }
            }).append("、").append("《隐私政策》")
            .setForegroundColor(HiRes.getColor(R.color.color_accent))
            .setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    AppConfig.webType = WebType.PRIVACY_POLICY
                    HiRoute.startActivity(this@PhoneNumberActivity, "/base/web")
                }
            }).into(binding.userNotice)
        // LinkMovementMethod is what makes ClickableSpan taps fire; the transparent highlight
        // hides the tap flash.
        binding.userNotice.movementMethod = LinkMovementMethod.getInstance()
        binding.userNotice.setBackgroundColor(HiRes.getColor(R.color.trans))
        binding.userNotice.highlightColor = HiRes.getColor(R.color.trans)
    }

    /**
     * Returns true when consent is still missing and the dialog was shown, telling the caller to
     * stop; false means consent is already given. Pressing OK ticks the box but does not resume
     * the interrupted login, so the user must tap again.
     */
    private fun showSelectUserAgreement(): Boolean {
        if (!isCheck) {
            MessageDialog.show("提示", "请勾选 用户协议/隐私协议", "确定")
                .setOkButtonClickListener { r, v ->
                    isCheck = true
                    upDateCheck()
                    r.dismiss()
                    true
                }
            return true
        }
        return false
    }

    private fun onClickListener(){
        // Visitor login has neither the double-click guard nor the agreement check.
        binding.llVisitor.setOnClickListener {
            visitorLogin()
        }
        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // For example "13800138000" (11 chars) sets the flag and highlights the send-code
                // button; "1380013800" (10) clears it.
                if (s.length == 11) {
                    isUserPhone = true
                    binding.countDown.setTextColor(HiRes.getColor(R.color.color_ff8))
                } else {
                    isUserPhone = false
                    binding.countDown.setTextColor(HiRes.getColor(R.color.color_aaa))
                }
            }
        })
        binding.etAuthor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The login button is highlighted only if the phone already had 11 characters when
                // the code was typed.
                if (s.isNotEmpty() && isUserPhone) {
                    isPassWord = true
                    binding.tvLogin.background = HiRes.getDrawable(R.drawable.btn_login_bg_sel)
                } else {
                    isPassWord = false
                    binding.tvLogin.background = HiRes.getDrawable(R.drawable.btn_login_bg_nor)
                }
            }
        })
        binding.countDown.setOnClickListener {
            if (isUserPhone) {
                // Requires a leading 1, a second digit 3–9 (the class also admits a comma), then
                // nine digits: "13800138000" passes, "12800138000" fails.
                val b = Pattern.matches(
                    "^[1][3,4,5,6,7,8,9][0-9]\\d{8}$",
                    binding.etAccount.text.toString().trim()
                )
                if (b) {
                    // The captcha result passed in as it is sent along with the trimmed phone; the
                    // coroutine belongs to lifecycleScope and is cancelled if the activity is
                    // destroyed.
                    CaptchaUtils.checkCaptcha(this) {
                        lifecycleScope.launch {
                            LogUtils.e("test",it.toString())
                            val result = loginRepo.sendCode(it, binding.etAccount.text.toString().trim())
                            // A send-code success starts the countdown (the agreement box stays
                            // as the user set it); a status of 300 shows the server message, and
                            // any other failure shows nothing.
                            if (result.isSuccessful){
                                binding.countDown.start()
                            }else if (result.status == 300){
                                ToastUtils.center(result.msg.toString())
                            }
                        }
                    }
                } else {
                    ToastUtils.center("请输入正确的手机号")
                }
            } else {
                ToastUtils.center("请输入正确的手机号")
            }
        }
        binding.ivCheck.setOnClickListener {
            isCheck = !isCheck
            upDateCheck()
        }
        binding.tvLogin.setOnClickListener {
            // Rapid repeat taps are dropped so only one login request starts.
            if (DoubleClickHelper.isOnDoubleClick()){
                return@setOnClickListener
            }
            // Checks run in order phone, code, agreement, and only the first failing one is
            // reported.
            if (!isUserPhone){
                ToastUtils.center("请输入正确的手机号")
            }else if (!isPassWord){
                ToastUtils.center("请输入正确的验证码")
            }else if (!isCheck){
                showSelectUserAgreement()
            }else{
                codeLogin(binding.etAccount.text.toString().trim(),binding.etAuthor.text.toString().trim())
            }
        }
        binding.tvAccountLogin.setOnClickListener {
            HiRoute.startActivity(this, "/account/login/account")
            // Finishing here means back from the account-login screen does not return to this one.
            finish()
        }
        binding.ivWx.setOnClickListener {
            if (DoubleClickHelper.isOnDoubleClick()){
                return@setOnClickListener
            }
            // Third-party logins require consent first; without it the tap only shows the dialog.
            if (showSelectUserAgreement()){
                return@setOnClickListener
            }
            // The callback receives the authorization code, which wxOnePassLogin exchanges through
            // LoginRepo.
            WXEntryActivity.sendReq(this){
                Log.e("test","wx code received")
                wxOnePassLogin(it)
            }
        }

        binding.ivHms.setOnClickListener {
            if (DoubleClickHelper.isOnDoubleClick()){
                return@setOnClickListener
            }
            if (showSelectUserAgreement()){
                return@setOnClickListener
            }
            // The sign-in result is handed to dealWithResultOfSignIn, which starts hwLogin.
            HWLoginHelper.getInstance().silentSignInByHwId(this) {
                dealWithResultOfSignIn(it)
            }
        }

        binding.ivLoginBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Called after every change to isCheck, since the checkbox look is set by hand through its
     * background.
     */
    private fun upDateCheck() {
        if (isCheck) {
            binding.ivCheck.background = HiRes.getDrawable(R.mipmap.selected)
        } else {
            binding.ivCheck.background = HiRes.getDrawable(R.mipmap.select)
        }
    }

    /** 游客登录 */
    private fun visitorLogin() {
        lifecycleScope.launch {
            // The wait dialog is dismissed right after the request returns, before the result is
            // examined, so a failure toast is not covered.
            WaitDialog.show("")
            Log.e("test","uuid ="+ Settings.uuid)
            val userInfoS = loginRepo.visitorLogin()
            WaitDialog.dismiss()
            val userInfo = userInfoS.data
            if (userInfoS.isSuccessful && userInfo != null) {
                userInfo.isVisitor = true
                userInfo.isGuide = true
                // Carries visitorCount from the stored user seen at construction, or 0 when there
                // was none.
                userInfo.visitorCount = if (this@PhoneNumberActivity.userInfo != null) this@PhoneNumberActivity.userInfo.visitorCount else 0
                UserManager.updateUserInfo(userInfo)
                AnalyticsUtils.init(this@PhoneNumberActivity,userInfo)
                setJPushTag(userInfo.payList)
                // A visitor with no subject goes to the picker; otherwise the subject is kept in
                // Settings.visitor* so a later real login can reuse it.
                if (userInfo.appEName.isNullOrEmpty()) {
                    HiRoute.startActivity(this@PhoneNumberActivity, "/account/subject")
                } else {
                    Settings.visitorAppID = userInfo.appID
                    Settings.visitorAppEName = userInfo.appEName
                    Settings.visitorAppCName = userInfo.appCName
                    HiRoute.startActivity(this@PhoneNumberActivity, "/main/home")
                }
                // Analytics gets the new user id before the activity finishes.
                GIOUtils.setUserID(userInfo.userID.toString())
                GIOUtils.ownerEvent(this@PhoneNumberActivity, "login","visitorLogin = ${userInfo.userID}")
                finish()
            } else {
                ToastUtils.show(userInfoS.msg.toString())
            }
        }
    }

    /** 手机验证码登录 */
    private fun codeLogin(username: String, verifyCode: String) {
        lifecycleScope.launch {
            WaitDialog.show("")
            // The channel name is sent with the trimmed phone and code.
            val userInfoS = loginRepo.codeLogin(ChannelNameUtil.getChannelName(this@PhoneNumberActivity),username,verifyCode)
            WaitDialog.dismiss()
            val userInfo = userInfoS.data
            if (userInfoS.isSuccessful && userInfo != null) {
                // isRegister marks a first-time registration, which sends registration reports and
                // stamps registerTime with today in yyyy-MM-dd form.
                if (userInfo.isRegister) {//首次注册
                    // The report carries the MD5 of Settings.uuid and the current epoch
                    // milliseconds as a string.
                    XiaoMiHelper.getMillet(this@PhoneNumberActivity,Md5Tool.encode(Settings.uuid), System.currentTimeMillis().toString(), "APP_REGISTER")
                    // Only on the "android_xiaomi" channel is a second report sent, with the raw
                    // uuid and type 2.
                    if (ChannelNameUtil.getChannelName(this@PhoneNumberActivity) == "android_xiaomi"){
                        OppoHelper().getOppo(lifecycleScope,Settings.uuid,2)
                    }
                    userInfo.registerTime = Utils.LongToString(System.currentTimeMillis(), "yyyy-MM-dd")
                }
                userInfo.isVisitor = false
                userInfo.isGuide = true
                UserManager.updateUserInfo(userInfo)
                AnalyticsUtils.init(this@PhoneNumberActivity,userInfo)
                setJPushTag(userInfo.payList)
                // Subject resolution: an account with a subject goes home; otherwise a remembered
                // visitor subject is saved to the account, else the picker opens.
                if (userInfo.appEName.isNullOrEmpty()) {
                    val visitorAppID = Settings.visitorAppID
                    val visitorAppEName = Settings.visitorAppEName
                    val visitorAppCName = Settings.visitorAppCName
                    // A visitor subject counts only if its id is non-negative and both names are
                    // non-empty; join() suspends until saveAppId has routed, so finish() runs
                    // afterwards.
                    if (visitorAppID >= 0 && !visitorAppEName.isNullOrEmpty() && !visitorAppCName.isNullOrEmpty()) {
                        // 游客选学科
                        saveAppId(userInfo, visitorAppID, visitorAppEName, visitorAppCName).join()
                    } else {
                        // 跳转选学科页面
                        HiRoute.startActivity(this@PhoneNumberActivity, "/account/subject")
                    }
                } else {
                    HiRoute.startActivity(this@PhoneNumberActivity, "/main/home")
                }
                GIOUtils.setUserID(userInfo.userID.toString())
                GIOUtils.ownerEvent(this@PhoneNumberActivity, "login","codeLogin = ${userInfo.userID}")
                finish()
            } else {
                ToastUtils.show(userInfoS.msg.toString())
            }
        }
    }

    /** 微信登录 */
    private fun wxOnePassLogin(code: String) {
        lifecycleScope.launch {
            WaitDialog.show("")
            // Here the wait dialog stays up through routing and is dismissed only at the end of
            // the coroutine.
            val userInfoS = loginRepo.wxOnePassLogin(code, ChannelNameUtil.getChannelName(this@PhoneNumberActivity))
            val userInfo = userInfoS.data
            if (userInfoS.isSuccessful && userInfo != null) {
                userInfo.isVisitor = false
                userInfo.isGuide = true
                UserManager.updateUserInfo(userInfo)
                AnalyticsUtils.init(this@PhoneNumberActivity,userInfo)
                setJPushTag(userInfo.payList)
                // An account whose userName is not a mobile number is sent to AuthenticActivity to
                // complete its details, and subject handling is skipped.
                if (!QiYuHelper.isMobile(userInfo.userName)) {//不是手机号则完善信息
                    val intent = Intent(this@PhoneNumberActivity, AuthenticActivity::class.java)
                    startActivity(intent)
                } else {
                    if (userInfo.appEName.isNullOrEmpty()) {
                        val visitorAppID = Settings.visitorAppID
                        val visitorAppEName = Settings.visitorAppEName
                        val visitorAppCName = Settings.visitorAppCName
                        // Same visitor-subject test as in codeLogin; the user is stored and tagged
                        // again before saveAppId is awaited.
                        if (visitorAppID >= 0 && !visitorAppEName.isNullOrEmpty() && !visitorAppCName.isNullOrEmpty()) {
                            // 游客选学科
                            UserManager.updateUserInfo(userInfo)
                            AnalyticsUtils.init(this@PhoneNumberActivity,userInfo)
                            setJPushTag(userInfo.payList)
                            saveAppId(userInfo, visitorAppID, visitorAppEName, visitorAppCName).join()
                        } else {
                            // 跳转选学科页面
                            HiRoute.startActivity(this@PhoneNumberActivity, "/account/subject")
                        }
                    } else {
                        UserManager.updateUserInfo(userInfo)
                        AnalyticsUtils.init(this@PhoneNumberActivity,userInfo)
                        setJPushTag(userInfo.payList)
                        HiRoute.startActivity(this@PhoneNumberActivity, "/main/home")
                    }
                }
                GIOUtils.setUserID(userInfo.userID.toString())
                GIOUtils.ownerEvent(this@PhoneNumberActivity, "login","codeLogin = ${userInfo.userID}")
                finish()
            } else {
                ToastUtils.show(userInfoS.msg.toString())
            }
            // Runs on both the success and failure branches.
            WaitDialog.dismiss()
        }
    }

    /**
     * An empty or null payList marks the user as not having bought; otherwise every item's vnName
     * is collected in order, so two purchases give a two-element tag list.
     */
    private fun setJPushTag(payList:List<VnItem>?){
        if (payList.isNullOrEmpty()){
            JPushHelper.setNotBuy(this)
        }else{
            val arrayList = ArrayList<String>()
            payList.forEach{
                arrayList.add(it.vnName)
            }
            JPushHelper.setVnName(this,arrayList)
        }
    }

    /**
     * Returns the launched Job so callers can join it. The request runs on Dispatchers.IO, and any
     * Throwable is turned into a ResponseResult through ApiException, so the code below always has
     * a result to inspect.
     */
    private fun saveAppId(userInfo: UserInfo, appID: Int, appEName: String, appCName: String): Job {
        return lifecycleScope.launch {
            WaitDialog.show("")
            val subjectS: ResponseResult<SubjectInfo> = withContext(Dispatchers.IO) {
                try {
                    // The Retrofit client is built anew on each call with the shared OkHttp client
                    // and JSON converter.
                    val subjectApi = Retrofit.Builder()
                        .baseUrl("https://api.example/api/")
                        .client(defaultClient)
                        .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
                        .build().create(SubjectApi::class.java)
                    subjectApi.saveAppId(appID, appEName, appCName)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            WaitDialog.dismiss()
            // A 401 in either code or status triggers AppUtils.logout(); the routing below still
            // runs afterwards.
            if (subjectS.code == 401)
                AppUtils.logout()
            if (subjectS.status == 401)
                AppUtils.logout()
            WaitDialog.dismiss()
            val subjectInfo = subjectS.data
            // On success the subject is written to the user; isVip is true only when enable equals
            // 1 (0 or 2 give false), and missing data clears both VIP and expiry. On failure the
            // picker opens.
            if (subjectS.isSuccessful) {
                userInfo.appID = appID
                userInfo.appEName = appEName
                userInfo.appCName = appCName
                if (subjectInfo != null) {
                    userInfo.isVip = subjectInfo.enable == 1
                    userInfo.vipExpire = subjectInfo.endTime
                } else {
                    userInfo.isVip = false
                    userInfo.vipExpire = null
                }
                UserManager.updateUserInfo(userInfo)
                HiRoute.startActivity(this@PhoneNumberActivity, "/main/home")
            } else {
                HiRoute.startActivity(this@PhoneNumberActivity, "/account/subject")
            }
        }
    }
    /** 华为授权页 ------------------------------------------------------------------------------------------------------------------------------- **/
    //授权成功后，通过AuthAccount对象获取授权信息
    private fun dealWithResultOfSignIn(authAccount: AuthAccount) {
        // Only logs and forwards the account to hwLogin.
        Log.e("HWLoginFragment", "code received")
        hwLogin(authAccount)
    }

    /** 华为登录 */
    private fun hwLogin(authAccount: AuthAccount) {
        lifecycleScope.launch {
            WaitDialog.show("")
            // Only the authorization code of the signed-in account is sent to the server.
            val userInfoS = loginRepo.hwLogin(authAccount.authorizationCode)
            WaitDialog.dismiss()
            val userInfo = userInfoS.data
            if (userInfoS.isSuccessful && userInfo != null) {
                userInfo.isVisitor = false
                userInfo.isGuide = true
                UserManager.updateUserInfo(userInfo)
                AnalyticsUtils.init(this@PhoneNumberActivity,userInfo)
                setJPushTag(userInfo.payList)
                if (!QiYuHelper.isMobile(userInfo.userName)) {//不是手机号则完善信息
                    val intent = Intent(this@PhoneNumberActivity, AuthenticActivity::class.java)
                    startActivity(intent)
                } else {
                    // saveAppId is launched without join here, so the store and tag calls below
                    // run at once while its request is still pending.
                    if (userInfo.appEName.isNullOrEmpty()) {
                        val visitorAppID = Settings.visitorAppID
                        val visitorAppEName = Settings.visitorAppEName
                        val visitorAppCName = Settings.visitorAppCName
                        if (visitorAppID >= 0 && !visitorAppEName.isNullOrEmpty() && !visitorAppCName.isNullOrEmpty()) {
                            // 游客选学科
                            saveAppId(userInfo, visitorAppID, visitorAppEName, visitorAppCName)
                        } else {
                            // 跳转选学科页面
                            HiRoute.startActivity(this@PhoneNumberActivity, "/account/subject")
                        }
                        // Stores the same UserInfo object that saveAppId later updates and stores
                        // again.
                        UserManager.updateUserInfo(userInfo)
                        AnalyticsUtils.init(this@PhoneNumberActivity,userInfo)
                        setJPushTag(userInfo.payList)
                    } else {
                        UserManager.updateUserInfo(userInfo)
                        AnalyticsUtils.init(this@PhoneNumberActivity,userInfo)
                        setJPushTag(userInfo.payList)
                        HiRoute.startActivity(this@PhoneNumberActivity, "/main/home")
                    }
                }
            } else {
                // On failure the server message is shown and the screen stays open.
                ToastUtils.show(userInfoS.msg.toString())
            }
        }
    }
}
