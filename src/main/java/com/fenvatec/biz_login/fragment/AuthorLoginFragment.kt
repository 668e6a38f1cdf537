/*
 * Drives the SMS-code login screen: a phone number is validated, a captcha is passed, a code is
 * sent, and then the typed code is submitted to log in. The send-code button and the login button
 * repeat the same phone check, and the isCheck flag links them, so a login is attempted only after
 * a send has succeeded. A successful login stores the user and then routes in one of three ways:
 * to home, to subject selection, or through saveAppId first when a visitor subject is remembered.
 * The host activity is finished after routing, and the captcha is released when the fragment is
 * destroyed.
 */
package com.fenvatec.biz_login.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.qiyukf.nim.highavailable.LogUtils
import com.fenvatec.biz_base.base.BindingFragment
import com.fenvatec.biz_base.config.AppConfig
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.enum_.WebType
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.UserInfo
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
import com.fenvatec.biz_login.LoginActivity
import com.fenvatec.biz_login.R
import com.fenvatec.biz_login.api.SubjectApi
import com.fenvatec.biz_login.databinding.AuthorFragmentBinding
import com.fenvatec.biz_login.model.SubjectInfo
import com.fenvatec.biz_login.repo.LoginRepo
import com.fenvatec.lib_common.util.HiRes
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.Md5Tool
import com.fenvatec.lib_common.util.SpanTool
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import java.util.regex.Pattern

class AuthorLoginFragment : BindingFragment<AuthorFragmentBinding>() {

    /**
     * Set to true only when sendCode succeeds; the login click will not call codeLogin while it is
     * false, even if six digits are typed.
     */
    var isCheck = false
    /**
     * Created on first use, so the repository exists only once a code is sent or a login is made.
     */
    private val loginRepo: LoginRepo by lazy {
        LoginRepo()
    }
    override val pageName: String get() {
        return "验证码登录"
    }
    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        AuthorFragmentBinding.inflate(inflater).apply {
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        clickListener()
    }

    private fun initView() {
        // Without LinkMovementMethod the ClickableSpan pieces below would render but would not
        // react to taps.
        binding.userNotice.movementMethod = LinkMovementMethod.getInstance()
        // The background and highlight are both transparent, so a tapped link shows no pressed
        // colour block.
        binding.userNotice.setBackgroundColor(HiRes.getColor(R.color.trans))
        binding.userNotice.highlightColor = HiRes.getColor(R.color.trans)

        //登录条款提示
        SpanTool.getBuilder("登录/注册即代表您已同意")
            .append("《用户协议》")
            .setForegroundColor(HiRes.getColor(R.color.color_accent))
            .setClickSpan(object : ClickableSpan() {
                // Super applies the link styling; turning the underline off afterwards keeps the
                // text colour but drops the line.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    // The shared webType is assigned before the web route is started; both links
                    // open the same route, and only this value differs between them.
                    AppConfig.webType = WebType.PROTOCOL
                    HiRoute.startActivity(requireActivity(), "/base/web")
                }
            })
            .append("、")
            .append("《隐私政策》")
            .setForegroundColor(HiRes.getColor(R.color.color_accent))
            .setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    AppConfig.webType = WebType.PRIVACY_POLICY
                    HiRoute.startActivity(requireContext(), "/base/web")
                }
            })
            .into(binding.userNotice)
    }

    private fun clickListener() {
        // Sending a code needs a non-empty phone number that passes the pattern, and then a passed
        // captcha.
        binding.countDown.setOnClickListener {
            //1.判断是否输入了电话
            if (TextUtils.isEmpty(binding.etAccount.text.toString().trim())) {
                ToastUtils.show("请输入手机号")
                return@setOnClickListener
            }

            //2.判断电话是否正确
            //\d 0--9
            val rexgString = "^[1][3,4,5,6,7,8,9][0-9]\\d{8}$"
            val matches =
                Pattern.matches(
                    rexgString,
                    binding.etAccount.text.toString().trim()
                )
            if (!matches) {
                ToastUtils.center("请输入正确的手机号")
                return@setOnClickListener
            }

            //通过图形验证后发送短信验证码
            CaptchaUtils.checkCaptcha(requireActivity()) {
                // The captcha result (it) is passed to sendCode together with the trimmed phone
                // number; lifecycleScope ties the request to the fragment's lifecycle.
                lifecycleScope.launch {
                    LogUtils.e("test", "" + it)
                    val account = binding.etAccount.text.toString().trim()
                    val ret = loginRepo.sendCode(it, account)
                    if (ret.isSuccessful()) {
                        // The countdown starts and login is unlocked only on success; a status of
                        // 300 shows the server message instead.
                        binding.countDown.start()
                        isCheck = true
                    } else if (ret.status == 300){
                        ToastUtils.center(ret.msg.toString())
                    }
                }
            }
        }
        binding.etAuthor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The button is enabled only at exactly six characters: "12345" and "1234567"
                // leave it disabled, while "123456" enables it. This length counts the untrimmed
                // text, while login trims it.
                binding.btnLogin.isEnabled = !TextUtils.isEmpty(s) && s.toString().length == 6
            }
        })

        binding.btnLogin.setOnClickListener {
            // Rapid repeat taps are dropped, so two login requests are not started.
            if (DoubleClickHelper.isOnDoubleClick()) {
                return@setOnClickListener
            }
            // The agreement box is checked before anything else is validated; the dialog only
            // informs the user, and the click ends.
            if (!binding.cbAgree.isChecked) {
                MessageDialog.show("提示", "请勾选 用户协议/隐私协议", "确定")
                    .setOkButtonClickListener { baseDialog, v ->
                        baseDialog.dismiss()
                        return@setOkButtonClickListener true
                    }
                return@setOnClickListener
            }

            val username: String = binding.etAccount.text.toString().trim()
            val password: String = binding.etAuthor.text.toString().trim()
            if (TextUtils.isEmpty(username) ) {
                ToastUtils.center("请输入手机号")
                return@setOnClickListener
            }
            //2.判断电话是否正确
            //\d 0--9
            val rexgString = "^[1][3,4,5,6,7,8,9][0-9]\\d{8}$"
            val matches =
                Pattern.matches(
                    rexgString,
                    username
                )
            if (!matches) {
                ToastUtils.center("请输入正确的手机号")
                return@setOnClickListener
            }
            // A valid number alone is not enough; a code must already have been sent successfully
            // from this fragment.
            if (isCheck) {
                codeLogin(username, password)
            } else {
                ToastUtils.center("请输入正确的验证码")
                return@setOnClickListener
            }
        }
    }

    private fun codeLogin(username: String, password: String) {
        this.lifecycleScope.launch {
            // The wait dialog covers the request and is dismissed before the result is examined,
            // on both success and failure.
            WaitDialog.show("")
            val ret = loginRepo.codeLogin(
                ChannelNameUtil.getChannelName(activity),
                username,
                password
            )
            WaitDialog.dismiss()
            val user = ret.data
            // Success needs both a successful status and non-null data; otherwise the server
            // message is shown.
            if (ret.isSuccessful() && user != null) {
                // New registrations get tracking calls and a registerTime stamped with the current
                // day in yyyy-MM-dd form before the user is saved.
                if (user.isRegister) {
                    //跟踪用户注册
                    XiaoMiHelper.getMillet(
                        activity,
                        Md5Tool.encode(Settings.uuid),
                        "" + System.currentTimeMillis(),
                        "APP_REGISTER"
                    )
                    if ("android_xiaomi" == ChannelNameUtil.getChannelName(activity)) {
                        val helper = OppoHelper()
                        helper.getOppo(this@AuthorLoginFragment.lifecycleScope, Settings.uuid, 2)
                    }
                    val timeStamp =
                        Utils.LongToString(System.currentTimeMillis(), "yyyy-MM-dd")
                    user.registerTime = timeStamp
                }
                // These flags are set on the object before updateUserInfo, so the stored copy
                // carries them.
                user.isVisitor = false
                user.isGuide = true
                UserManager.updateUserInfo(user)
                AnalyticsUtils.init(requireActivity(), user)
                (requireActivity() as LoginActivity).setJPushTag(user.payList)
                // An empty or null appEName means no subject is bound to the account yet.
                if (user.appEName.isNullOrEmpty()) {
                    //选择科目
                    val id = Settings.visitorAppID
                    val eName = Settings.visitorAppEName
                    val cName = Settings.visitorAppCName
                    // A remembered visitor subject is reused only when all three values are
                    // usable; for example, an id of -1 or a blank name sends the user to the
                    // subject picker instead.
                    if (id >= 0 && !eName.isNullOrEmpty() && !cName.isNullOrEmpty()) {
                        // Awaited so that finish() below does not cancel the save.
                        saveAppId(user, id, eName, cName).join()
                    } else {
                        HiRoute.startActivity(requireActivity(), "/account/subject")
                    }
                } else {
                    HiRoute.startActivity(requireActivity(), "/main/home")
                }
                val appContext = requireActivity()
                GIOUtils.setUserID("${user.userID}")
                GIOUtils.ownerEvent(appContext, "login", "codeLogin = " + user.userID)
                // The login activity is closed right after navigation is started (after the
                // awaited saveAppId), so back does not return to this screen.
                requireActivity().finish()
            } else {
                ToastUtils.show(ret.msg.toString())
            }
        }
    }

    private fun saveAppId(userInfo: UserInfo, appId: Int, appEName: String, appCName: String): Job {
        // The returned Job lets codeLogin wait for the save. Routing happens inside this
        // coroutine: to home on success, or to the subject picker on failure.
        return lifecycleScope.launch {
            WaitDialog.show("")
            // The request runs on the IO dispatcher. Any thrown error is logged and turned into a
            // SubjectInfo-typed response, so the checks below handle network failures and server
            // replies the same way.
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    // A new Retrofit instance is built for each call, using the shared client and
                    // JSON converter.
                    val create = Retrofit.Builder()
                        .baseUrl("https://api.example/api/")
                        .client(defaultClient)
                        .addConverterFactory(
                            defaultJson.asConverterFactory(
                                "application/json".toMediaType()
                            )
                        )
                        .build().create(SubjectApi::class.java)
                    create.saveAppId(appId, appEName, appCName)
                }.getOrElse {
                    LogUtil.e("ApiCaller", "request error", it)
                    ApiException.build(it).toResponse<SubjectInfo>()
                }
            }
            WaitDialog.dismiss()
            // A 401 in either code or status triggers logout; the method still continues to the
            // routing below.
            if (result.code == 401) {
                AppUtils.logout()
            }
            if (result.status == 401) {
                AppUtils.logout()
            }
            val subjectInfo = result.data
            WaitDialog.dismiss()
            // Only on success is the chosen subject written into the user. For example, enable 1
            // marks the user VIP with endTime as expiry, enable 0 clears VIP, and null data clears
            // both VIP and expiry.
            if (result.isSuccessful()) {
                //科目详情，判断是否vip
                userInfo.appID = appId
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
                HiRoute.startActivity(requireActivity(), "/main/home")
            } else {
                // A failed save falls back to manual subject selection.
                HiRoute.startActivity(requireActivity(), "/account/subject")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //销毁
        CaptchaUtils.captchaDestroy()
    }

    override fun getScreenUrl(): String = "fragment_login_author"

}
