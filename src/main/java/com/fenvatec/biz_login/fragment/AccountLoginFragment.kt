/*
 * Drives the account-and-password login screen: it shows the agreement notice with tappable links,
 * enables the login button only when both fields are filled in, and submits the credentials
 * through LoginRepo. After a successful login, handleUser stores the user and picks the next
 * screen. That can be a weak-password prompt, the subject picker, the home page, or saving a
 * visitor subject first through saveAppId. Both LoginRepo and saveAppId run in lifecycleScope
 * coroutines behind a WaitDialog, and AccountLoginFragment closes its activity only after the
 * chosen route has started.
 */
package com.fenvatec.biz_login.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.fenvatec.biz_base.base.BindingFragment
import com.fenvatec.biz_base.config.AppConfig
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.enum_.WebType
import com.fenvatec.biz_base.ext.getDefaultClient
import com.fenvatec.biz_base.ext.getDefaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.AnalyticsUtils
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_base.utils.ChannelNameUtil
import com.fenvatec.biz_base.utils.CustomAlertDialogBuilder
import com.fenvatec.biz_base.utils.GIOUtils
import com.fenvatec.biz_login.ForgetPwdActivity
import com.fenvatec.biz_login.LoginActivity
import com.fenvatec.biz_login.R
import com.fenvatec.biz_login.api.SubjectApi
import com.fenvatec.biz_login.databinding.AccountFragmentBinding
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

class AccountLoginFragment : BindingFragment<AccountFragmentBinding>() {

    override val pageName get() = "账号登录"

    override fun getScreenUrl() = "fragment_login_account"

    /**
     * Created lazily, so the repo is not built until the first login attempt.
     */
    private val loginRepo by lazy { LoginRepo() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        clickListener()
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        AccountFragmentBinding.inflate(inflater)

    private fun initView() {
        //设置可点击
        binding.userNotice.movementMethod = LinkMovementMethod.getInstance()
        binding.userNotice.setBackgroundColor(HiRes.getColor(R.color.trans))
        // A transparent highlight keeps a tapped link from flashing a selection background.
        binding.userNotice.setHighlightColor(HiRes.getColor(R.color.trans))
        SpanTool.getBuilder("登录/注册即代表您已同意")
            .append("《用户协议》")
            .setForegroundColor(HiRes.getColor(R.color.color_accent))
            .setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the accent colour but drops the default link underline.
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    // Both links open the same "/base/web" route; only the AppConfig.webType value
                    // set just before routing differs.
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
                    HiRoute.startActivity(requireActivity(), "/base/web")
                }
            }).into(binding.userNotice)
    }

    private fun clickListener() {
        //登录按钮的可点击事件
        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The password (despite the name etPhone) is trimmed of every character up to and
                // including the space, and must then be at least 6 characters long while the
                // account is non-empty.
                val etPhone = binding.etPwd.text.toString().trim { it <= ' ' }
                binding.btnLogin.isEnabled =
                    !TextUtils.isEmpty(etPhone) && etPhone.length >= 6 && !TextUtils.isEmpty(
                        s
                    )
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int,
                count: Int
            ) {
            }
        })
        binding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val etAccount = binding.etAccount.text.toString().trim { it <= ' ' }
                binding.btnLogin.isEnabled =
                    !TextUtils.isEmpty(s) &&s.toString().length >= 6 && !TextUtils.isEmpty(
                        etAccount
                    )
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int,
                count: Int
            ) {
            }
        })

        //登录事件
        binding.btnLogin.setOnClickListener {
            //账号登录

            if(!binding.cbAgree.isChecked){
                MessageDialog.show("提示", "请勾选 用户协议/隐私协议", "确定").setOkButtonClickListener { dialog, _ ->
                    dialog.dismiss()
                    true
                }
                // An unchecked agreement box stops the login before any request is sent.
                return@setOnClickListener
            }
            // Both fields are trimmed, and the password passes through Md5Tool.encode, so the repo
            // receives the encoded form rather than the typed text.
            accountLogin(
                binding.etAccount.text.toString().trim(),
                Md5Tool.encode(binding.etPwd.text.toString().trim())
            )
        }

        //忘记密码事件
        binding.tvForget.setOnClickListener {
            requireActivity().startActivity(Intent(requireActivity(), ForgetPwdActivity::class.java))
        }
    }

    private fun accountLogin(account: String, pwd: String) {
        lifecycleScope.launch {
            // Shown before the suspending repo call and dismissed right after it, whatever the
            // outcome.
            WaitDialog.show("")

            val result: ResponseResult<UserInfo> =
                loginRepo.accountLogin(ChannelNameUtil.getChannelName(activity), account, pwd)

            WaitDialog.dismiss()
            val userInfo = result.data
            // A login counts as successful only if the result is successful and also carries user
            // data; anything else falls through to a toast with the server message.
            if (result.isSuccessful && userInfo != null) {
                GIOUtils.setUserID("" + userInfo.userID)
                GIOUtils.ownerEvent(requireActivity(), "login", "" + userInfo.userID)
                handleUser(userInfo)
            } else {
                ToastUtils.show(result.msg.toString())
            }
        }
    }

    /**
     * Declared suspend so that it can wait for saveAppId to finish before the activity is closed.
     */
    private suspend fun handleUser(userInfo: UserInfo) {
        userInfo.isVisitor = false
        userInfo.isGuide = true
        // The visitor and guide flags are set and persisted before any branching, so every path
        // below sees the stored user.
        UserManager.updateUserInfo(userInfo)
        // For oldUser == 1, only the change-password prompt is shown; this branch never finishes
        // the activity, so the login screen stays open behind the prompt.
        if (userInfo.oldUser == 1) {
            CustomAlertDialogBuilder(requireActivity())
                .setMsg(getWeakPasswordMsg())
                .setCancelText("取消")
                .setConfirmText("修改密码")
                .setOnCancelListener {
                    it.dismiss()
                }
                .setOnConfirmListener {
                    HiRoute.startActivity(requireActivity(), "/settings/password")
                    it.dismiss()
                }
                .create()
                .show()
        } else {
            //初始化神策配置
            AnalyticsUtils.init(requireActivity(), userInfo)

            (requireActivity() as LoginActivity).setJPushTag(userInfo.payList)

            //老用户跳过科目选择
            if (userInfo.appEName.isNullOrEmpty()) {
                //未选择过科目
                val visitorAppID = Settings.visitorAppID
                val visitorAppEName = Settings.visitorAppEName
                val visitorAppCName = Settings.visitorAppCName

                // A stored visitor subject is used only if its ID is non-negative and its English
                // and Chinese names are both non-empty; otherwise the user goes to the subject
                // picker.
                if (visitorAppID < 0 || visitorAppEName.isNullOrEmpty()) {
                    //如果没有游客自定义的ID，则需要跳转科目页面
                    HiRoute.startActivity(requireActivity(), "/account/subject")
                } else {
                    // 新用户如果选择了游客科目
                    if (visitorAppCName.isNullOrEmpty()){
                        HiRoute.startActivity(requireActivity(), "/account/subject")
                    }else{
                        // Awaited so that finish() below does not cancel the save.
                        saveAppId(userInfo, visitorAppID, visitorAppEName, visitorAppCName).join()
                    }
                }
            } else {
                //跳转首页
                HiRoute.startActivity(requireActivity(), "/main/home")
            }
            requireActivity().finish()
        }
    }


    private fun saveAppId(
        userInfo: UserInfo,
        appID: Int,
        appEName: String,
        appCName: String
    ): Job {
        // Returned as a Job so that handleUser can join it, which makes the route started here
        // happen before finish().
        return lifecycleScope.launch {
            WaitDialog.show("")
            val r = withContext(Dispatchers.IO) {
                // Any exception from building the client or making the call is logged and
                // converted by ApiException into a response, so the code below always has an r to
                // inspect.
                try {
                    Retrofit.Builder()
                        .baseUrl("https://api.example/api/")
                        .client(getDefaultClient())
                        .addConverterFactory(
                            getDefaultJson().asConverterFactory(
                                "application/json".toMediaType()
                            )
                        ).build().create(SubjectApi::class.java)
                        .saveAppId(appID, appEName, appCName)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            WaitDialog.dismiss()
            // A 401 in either the code or the status field logs the user out, but execution
            // continues into the success check below.
            if (r.code == 401) {
                AppUtils.logout()
            }
            if (r.status == 401) {
                AppUtils.logout()
            }
            val subjectInfo = r.data
            WaitDialog.dismiss()
            // On success, the subject is copied onto the user. VIP is true only when enable is
            // exactly 1, and a missing data body clears both VIP and expiry. A failed save sends
            // the user to the subject picker instead.
            if (r.isSuccessful) {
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
                HiRoute.startActivity(requireActivity(), "/main/home")
            } else {
                HiRoute.startActivity(requireActivity(), "/account/subject")
            }
        }
    }

    /**
     * Colours three ranges of the message. The end indices are exclusive, so 4 to 9 covers five
     * characters, 13 to 21 covers eight, and the last span covers the final four characters.
     */
    private fun getWeakPasswordMsg(): Spanned {
        return SpannableStringBuilder("当前密码安全性过低，不符合国家密码安全要求，请及时修改为合规密码，否则无法登录").apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireActivity(),
                        com.fenvatec.biz_login.R.color.red_500
                    )
                ), 4, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireActivity(),
                        com.fenvatec.biz_login.R.color.blue_400
                    )
                ), 13, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireActivity(),
                        com.fenvatec.biz_login.R.color.red_500
                    )
                ), length - 4, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

}
