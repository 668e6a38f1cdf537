/*
 * Runs the Huawei account login screen. A tap on the login button passes only if the agreement box
 * is checked; the silent Huawei sign-in, or an activity result with request code 1000, then
 * delivers an AuthAccount to dealWithResultOfSignIn. hwLogin exchanges that account's
 * authorization code with LoginRepo and, by the returned user, goes to the real-name page, the
 * subject page, saveAppId or home. saveAppId posts the stored visitor app choice, fills the app
 * and VIP fields on the user, stores it and routes on. State is shared through UserManager,
 * Settings and AppConfig.webType.
 */
package com.fenvatec.biz_login.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.huawei.hms.common.ApiException
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.result.AuthAccount
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.fenvatec.biz_base.base.BindingFragment
import com.fenvatec.biz_base.config.AppConfig
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.enum_.WebType
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.huawei.HWLoginHelper
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.other.DoubleClickHelper
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.AnalyticsUtils
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_login.AuthenticActivity
import com.fenvatec.biz_login.LoginActivity
import com.fenvatec.biz_login.R
import com.fenvatec.biz_login.api.SubjectApi
import com.fenvatec.biz_login.databinding.HwFragmentBinding
import com.fenvatec.biz_login.model.SubjectInfo
import com.fenvatec.biz_login.repo.LoginRepo
import com.fenvatec.lib_ability.service.QiYuHelper
import com.fenvatec.lib_common.util.HiRes
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.SpanTool
import com.fenvatec.lib_common.util.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Retrofit

class HWLoginFragment : BindingFragment<HwFragmentBinding>() {


    /**
     * Created on first use, so the repository exists only once a login is attempted.
     */
    private val loginRepo: LoginRepo by lazy { LoginRepo() }
    /**
     * Fixed name handed out by pageName.
     */
    private val hwPageName: String = "华为登录"


    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): HwFragmentBinding {
        // Inflated without the container, so the view is not attached to a parent here.
        return HwFragmentBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        clickListener()
    }

    private fun initView() {
        binding.userNotice.apply {
            // LinkMovementMethod is what lets the ClickableSpans below receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            setBackgroundColor(HiRes.getColor(R.color.trans))
            // A transparent highlight hides the colour Android paints over a tapped span.
            highlightColor = HiRes.getColor(R.color.trans)
            // The two clickable spans differ only in the WebType they set on AppConfig before
            // opening the same /base/web route.
            SpanTool.getBuilder("登录/注册即代表您已同意").append("《用户协议》")
                .setForegroundColor(HiRes.getColor(R.color.color_accent))
                .setClickSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Keeps the link colour but drops the underline that ClickableSpan draws
                        // by default.
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        AppConfig.webType = WebType.PROTOCOL
                        HiRoute.startActivity(requireActivity(), "/base/web")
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
                        HiRoute.startActivity(requireContext(), "/base/web")
                    }
                }).into(binding.userNotice)
        }
    }

    private fun clickListener() {
        binding.apply {
            hiBtnLogin.setOnClickListener {
                // Repeated taps inside the helper's window return early, so one tap starts one
                // sign-in.
                if (DoubleClickHelper.isOnDoubleClick()) {
                    return@setOnClickListener
                }
                // Sign-in starts only with the agreement box checked; otherwise a dialog asks for
                // it and nothing else happens.
                if (cbAgree.isChecked) {
                    HWLoginHelper.getInstance()
                        .silentSignInByHwId(activity) {
                            dealWithResultOfSignIn(it)
                        }
                } else {
                    MessageDialog.show(
                        "提示",
                        "请勾选 用户协议/隐私协议",
                        "确定"
                    )
                        .setOkButtonClickListener { dialog, v ->
                            dialog.dismiss()
                            // Returning true lets the dialog's own handling go ahead after the
                            // explicit dismiss.
                            true
                        }

                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code are ignored here.
        if (requestCode == 1000) {
            val authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data)
            if (authAccountTask.isSuccessful) {
                val authAccount: AuthAccount = authAccountTask.result
                dealWithResultOfSignIn(authAccount)
            } else {
                Log.e("onActivityResult", "sign in failed : " + (authAccountTask.exception as ApiException).statusCode)
                // On failure the Huawei status code is shown in a centred toast and no backend
                // login is made.
                ToastUtils.center("错误码：${(authAccountTask.exception as ApiException).statusCode}")
            }
        }
    }

    /**
     * 处理华为id登录回调信息
     * @param data 登录数据
     */
    private fun dealWithResultOfSignIn(data: AuthAccount) {
        Log.e("HWLoginFragment", "code received")
        hwLogin(data)
    }

    private fun hwLogin(data: AuthAccount) {
        // Runs in the fragment's lifecycleScope, so the work is cancelled with the fragment's
        // lifecycle; the wait dialog spans the backend call.
        lifecycleScope.launch {
            WaitDialog.show("")
            val result = loginRepo.hwLogin(data.authorizationCode)
            WaitDialog.dismiss()
            // Both success and non-null data are needed; otherwise result.msg is shown, which
            // prints "null" when there is no message.
            if (result.isSuccessful && result.data != null) {
                val userInfo = result.data!!
                // The user is marked as a non-visitor with the guide flag set before any of the
                // branches store it.
                userInfo.isVisitor = false
                userInfo.isGuide = true
                Log.e("test", "${userInfo.userName}")
                // A user name that is not a mobile number goes to the real-name page, which binds a
                // phone to the stored user; the home screen is not opened here.
                if (!QiYuHelper.isMobile(userInfo.userName)) {
                    //不是手机号注册，需要跳转到实名登记页面
                    UserManager.updateUserInfo(userInfo)
                    // Only the user is stored here; analytics and push tags are not set on this
                    // path.
                    val intent = Intent(requireActivity(), AuthenticActivity::class.java)
                    requireActivity().startActivity(intent)
                } else {
                    // With no appEName from the server, the locally stored visitor app id and
                    // names decide the route.
                    if (userInfo?.appEName.isNullOrEmpty()) {
                        val appID = Settings.visitorAppID
                        val appEName = Settings.visitorAppEName
                        val appCName = Settings.visitorAppCName
                        // All three are needed: id 3 with both names set calls saveAppId, while a
                        // negative id or an empty name opens the subject page.
                        if (appID >= 0) {
                            if (!appEName.isNullOrEmpty()) {
                                if (!appCName.isNullOrEmpty()) {
                                    saveAppId(userInfo, appID, appEName, appCName)
                                } else {
                                    HiRoute.startActivity(requireActivity(), "/account/subject")
                                }
                            } else {
                                HiRoute.startActivity(requireActivity(), "/account/subject")
                            }
                        } else {
                            HiRoute.startActivity(requireActivity(), "/account/subject")
                        }
                        // This runs right after saveAppId launches its coroutine, not after it
                        // ends, so the user is stored first without app fields and later again by
                        // saveAppId.
                        UserManager.updateUserInfo(userInfo)
                        AnalyticsUtils.init(requireActivity() as Activity, userInfo)
                        (requireActivity() as LoginActivity).setJPushTag(userInfo.payList)
                    } else {
                        UserManager.updateUserInfo(userInfo)
                        AnalyticsUtils.init(requireActivity() as Activity, userInfo)
                        (requireActivity() as LoginActivity).setJPushTag(userInfo.payList)
                        // A user who already has an appEName goes straight home.
                        HiRoute.startActivity(requireActivity(), "/main/home")
                    }
                }
            } else {
                ToastUtils.show(result.msg.toString())
            }
        }
    }

    /**
     * 保存用户选择考试id
     * @param userInfo 用户登录信息
     * @param appCName 选择的考试中文名称
     * @param appID 选择的考试id
     */
    private fun saveAppId(
        userInfo: UserInfo,
        appID: Int,
        appEName: String,
        appCName: String,
    ) {
        lifecycleScope.launch {
            WaitDialog.show("")
            // The request runs on the IO dispatcher, and a new Retrofit client is built for each
            // call.
            val result = withContext(Dispatchers.IO) {
                try {
                    Retrofit.Builder().baseUrl("https://api.example/api/")
                        .client(defaultClient)
                        .addConverterFactory(
                            defaultJson.asConverterFactory(
                                "application/json".toMediaType()
                            )
                        )
                        .build()
                        .create(SubjectApi::class.java).saveAppId(appID, appEName, appCName)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    // Any Throwable is turned into a response object, so the code below always
                    // gets a result to inspect.
                    com.fenvatec.biz_base.http.okhttp.ApiException.build(e).toResponse<SubjectInfo>()
                }
            }
            WaitDialog.dismiss()
            // A 401 in either code or status calls AppUtils.logout, yet the result is still
            // handled below.
            if (result.code == 401) {
                AppUtils.logout()
            }
            if (result.status == 401) {
                AppUtils.logout()
            }
            val data = result.data
            WaitDialog.dismiss()
            // On success the chosen app is copied onto the user whatever data returned, then
            // stored and home is opened; a failure sends the user to pick a subject.
            if (result.isSuccessful) {
                userInfo.appID = appID
                userInfo.appEName = appEName
                userInfo.appCName = appCName
                if (data != null) {
                    // enable equal to 1 means VIP, so enable 0 gives false; endTime becomes the
                    // expiry.
                    userInfo.isVip = (data.enable == 1)
                    userInfo.vipExpire = data.endTime
                } else {
                    // A successful call with no data clears VIP status and expiry.
                    userInfo.isVip = (false)
                    userInfo.vipExpire = null
                }
                UserManager.updateUserInfo(userInfo)
                HiRoute.startActivity(requireActivity(), "/main/home")
            } else {
                HiRoute.startActivity(requireActivity(), "/account/subject")
            }
        }
    }


    override fun getScreenUrl(): String {
        // Fixed screen identifier for this fragment.
        return "fragment_login_hw"
    }

    override val pageName: String get() {
        return hwPageName
    }

}
