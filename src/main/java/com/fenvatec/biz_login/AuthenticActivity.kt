/*
 * Runs the phone-binding step of login: the user types a phone number, passes a captcha to get an
 * SMS code, and submits both to bind the account stored in UserManager. Two text watchers keep the
 * isUserPhone and isPassWord flags current, and the bind button checks those flags before calling
 * hwCodeLogin. A successful bind replaces loginBean, saves it through UserManager, tags push
 * notifications and swaps the phone-entry panel for a success panel. The continue and skip actions
 * then send the user to the home screen or the subject screen, or first save the visitor app
 * selection through saveAppId.
 */
package com.fenvatec.biz_login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.base.BindingActivity
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.model.common.VnItem
import com.fenvatec.biz_base.other.DoubleClickHelper
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.AnalyticsUtils
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_base.utils.CaptchaUtils
import com.fenvatec.biz_login.api.SubjectApi
import com.fenvatec.biz_login.databinding.ActivityAuthenticBinding
import com.fenvatec.biz_login.model.SubjectInfo
import com.fenvatec.biz_login.repo.LoginRepo
import com.fenvatec.lib_ability.service.JPushHelper
import com.fenvatec.lib_common.util.HiRes
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.SpanTool
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import java.util.regex.Pattern

class AuthenticActivity : BindingActivity<ActivityAuthenticBinding>() {

    /**
     * Created on first use, so the repository is only built once a code is sent or a bind is
     * submitted.
     */
    private val loginRepo: LoginRepo by lazy { LoginRepo() }

    /**
     * Read once when the activity is constructed. It is replaced with the server's user after a
     * successful bind, and saveAppId changes the object passed to it in place.
     */
    private var loginBean = UserManager.getUserInfo()

    /**
     * Set only by the account watcher, and true whenever the field holds exactly 11 characters.
     * The watcher does not check that they are digits.
     */
    private var isUserPhone = false

    /**
     * Set only by the code watcher, using isUserPhone as it stands at that moment. Editing the
     * phone field afterwards does not update it.
     */
    private var isPassWord = false

    /**
     * Uses LazyThreadSafetyMode.NONE with no locking, so the binding must only be touched from the
     * main thread.
     */
    override val binding: ActivityAuthenticBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAuthenticBinding.inflate(layoutInflater)
    }

    /**
     * Listeners are attached after super.onCreate, which lets the BindingActivity base set up the
     * binding first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        clickListener()
    }

    private fun initView() {
        // Builds three text segments into tvNotice, with the color_ff8 foreground set after the
        // middle segment.
        SpanTool.getBuilder("建议您截图保存，登录后可在“")
            .append("我的 - 我的设置 - 账号与安全")
            .setForegroundColor(HiRes.getColor(R.color.color_ff8))
            .append(" ”修改密码。")
            .into(binding.tvNotice)
    }

    private fun clickListener() {
        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Only the length is checked here, and it only changes the color of the send-code
                // button. The full digit pattern is checked when that button is clicked.
                if (s.length == 11) {//判断手机正确性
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
                // The bind button gets its selected background only when a code has been typed and
                // the phone flag is already true. An empty field always resets it.
                if (s.isNotEmpty() && isUserPhone) {
                    isPassWord = true
                    binding.tvBind.background = HiRes.getDrawable(R.drawable.btn_login_bg_sel)
                } else {
                    isPassWord = false
                    binding.tvBind.background = HiRes.getDrawable(R.drawable.btn_login_bg_nor)
                }
            }
        })
        // Requests an SMS code. The phone number must be non-blank and match the pattern below,
        // and a captcha must pass, before any request is sent.
        binding.countDown.setOnClickListener {
            if (TextUtils.isEmpty(binding.etAccount.text.toString().trim())) {
                ToastUtils.show("请输入手机号")
                return@setOnClickListener
            }
            // Requires exactly 11 characters: a 1, one character from the class, then nine digits.
            // For example, 13912345678 passes, while 12912345678 and a 10-digit number fail.
            if (!Pattern.matches(
                    "^[1][3,4,5,6,7,8,9][0-9]\\d{8}$",
                    binding.etAccount.text.toString().trim()
                )
            ) {
                ToastUtils.center("请输入正确的手机号")
                return@setOnClickListener
            }

            // The send request runs only inside the captcha callback, and orderData is forwarded
            // to sendCode.
            CaptchaUtils.checkCaptcha(this) { orderData ->
                lifecycleScope.launch {
                    Log.e("test", "" + orderData)
                    val result = loginRepo.sendCode(
                        orderData,
                        binding.etAccount.text.toString().trim()
                    )
                    // Success starts the countdown on the button. Status 300 shows the server
                    // message, and any other failure is ignored without a message.
                    if (result.isSuccessful()) {
                        binding.countDown.start()
                    } else if (result.status == 300) {
                        ToastUtils.center(result.msg.toString())
                    }
                }
            }
        }
        binding.tvBind.setOnClickListener {
            // Repeated taps are dropped here, so only one bind request starts per press.
            if (DoubleClickHelper.isOnDoubleClick()) {
                return@setOnClickListener
            }
            if (!isUserPhone) {
                ToastUtils.center("请输入正确的手机号")
            } else if (!isPassWord) {
                ToastUtils.center("请输入正确的验证码")
            } else {
                // The local verifyCode holds the phone field's text and password holds the code
                // field's text. They fill hwCodeLogin's userName and verifyCode parameters, in
                // that order.
                val verifyCode = binding.etAccount.text.toString().trim()
                val password = binding.etAuthor.text.toString().trim()
                // The source tag depends only on whether the stored user has an empty userName:
                // "wx" when it is empty, "huawei" otherwise.
                if (TextUtils.isEmpty(loginBean.userName)) {
                    hwCodeLogin(loginBean.userID.toString(), verifyCode, password, "wx")
                } else {
                    hwCodeLogin(loginBean.userID.toString(), verifyCode, password, "huawei")
                }
            }
        }
        binding.ivLoginBack.setOnClickListener {
            back()
        }
        binding.tvLearn.setOnClickListener {
            if (DoubleClickHelper.isOnDoubleClick()) {
                return@setOnClickListener
            }
            // A user with no appEName gets the visitor app from Settings if one is fully stored.
            // Otherwise they go to subject selection. A user who already has an app goes straight
            // home.
            if (loginBean.appEName.isNullOrEmpty()) {
                val appID = Settings.visitorAppID
                val appEName = Settings.visitorAppEName
                val appCName = Settings.visitorAppCName
                // A stored visitor app counts as valid only when appID is zero or more and both
                // names are non-empty. Only then is it saved.
                if (appID >= 0 && !appEName.isNullOrEmpty() && !appCName.isNullOrEmpty()) {
                    // finish() waits for the save, which closing this screen would cancel.
                    lifecycleScope.launch { saveAppId(loginBean, appID, appEName, appCName).join(); finish() }
                    return@setOnClickListener
                } else {
                    HiRoute.startActivity(this, "/account/subject")
                }
            } else {
                HiRoute.startActivity(this, "/main/home")
            }
            // Runs for both navigation branches. The save branch returns before this line and
            // finishes later.
            finish()
        }
        binding.llSkipBind.setOnClickListener {
            // Same routing as tvLearn, but without the double-click guard.
            if (loginBean.appEName.isNullOrEmpty()) {
                val appID = Settings.visitorAppID
                val appEName = Settings.visitorAppEName
                val appCName = Settings.visitorAppCName
                if (appID >= 0 && !appEName.isNullOrEmpty() && !appCName.isNullOrEmpty()) {
                    // finish() waits for the save, which closing this screen would cancel.
                    lifecycleScope.launch { saveAppId(loginBean, appID, appEName, appCName).join(); finish() }
                    return@setOnClickListener
                } else {
                    HiRoute.startActivity(this, "/account/subject")
                }
            } else {
                HiRoute.startActivity(this, "/main/home")
            }
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the captcha helper after the activity's own teardown.
        CaptchaUtils.captchaDestroy()
    }

    /**
     * Calls the bind endpoint in the lifecycle scope, so the request is cancelled if the activity
     * is destroyed. A failure shows the server message as a toast.
     */
    private fun hwCodeLogin(userID: String, userName: String, verifyCode: String, source: String) {
        lifecycleScope.launch {
            var result = loginRepo.hwCodeLogin(userID, userName, verifyCode, source)
            if (result.isSuccessful()) {
                // On success the response data is asserted non-null. A successful result with no
                // data would throw here.
                loginBean = result.data!!
                loginBean.isVisitor = false
                loginBean.isGuide = true
                UserManager.updateUserInfo(loginBean)
                AnalyticsUtils.init(this@AuthenticActivity, loginBean)
                // Sets the push tags from the newly bound user's pay list.
                setJPushTag(loginBean.payList)
                binding.tvBindAccount.text = loginBean.userName
                // Shows a fixed literal string in the password view, not anything returned by the
                // server.
                binding.tvBindPassword.text = "hkl12345678"
                // Hiding llPhoneMain also makes back() do nothing from here on, because it only
                // acts while that panel is visible.
                binding.ivLoginBack.visibility = View.GONE
                binding.llSkipBind.visibility = View.GONE
                binding.llPhoneMain.visibility = View.GONE
                binding.llPhoneSuccess.visibility = View.VISIBLE
            } else {
                ToastUtils.show(result.msg.toString())
            }
        }
    }

    //----------------------JPush--------------------------
    private fun setJPushTag(payList: List<VnItem>?) {
        // A null or empty list marks the user as a non-buyer. Otherwise each item's vnName is
        // collected in order, duplicates kept, and sent as the tag list.
        if (payList == null || payList.size == 0) {
            JPushHelper.setNotBuy(this)
        } else {
            var vnName = arrayListOf<String>()
            for (item in payList) {
                vnName.add(item.vnName)
            }
            JPushHelper.setVnName(this, vnName)
        }
    }

    /**
     * Returns the launched Job so callers can join it before finishing. The route it picks at the
     * end depends on whether the save succeeded.
     */
    private fun saveAppId(appData: UserInfo, appID: Int, appEName: String, appCName: String): Job {
        return lifecycleScope.launch {
            WaitDialog.show("")
            // Builds a fresh Retrofit client on the IO dispatcher for this one call. Any thrown
            // error becomes a ResponseResult through ApiException, so the code below always
            // receives a result.
            val result: ResponseResult<SubjectInfo> = withContext(Dispatchers.IO) {
                try {
                    Retrofit.Builder().baseUrl("https://api.service.example/api/")
                        .client(defaultClient)
                        .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
                        .build()
                        .create(SubjectApi::class.java)
                        .saveAppId(appID, appEName, appCName)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            WaitDialog.dismiss()
            // A 401 in either code or status logs the user out. The navigation below still runs
            // afterwards.
            if (result.code == 401) {
                AppUtils.logout()
            }
            if (result.status == 401) {
                AppUtils.logout()
            }
            val data = result.data
            WaitDialog.dismiss()
            // On success the chosen app's ID and names are copied into appData before it is saved
            // through UserManager.
            if (result.isSuccessful()) {
                appData.appID = appID
                appData.appEName = appEName
                appData.appCName = appCName
                if (data != null) {
                    // VIP is true only when enable equals 1. For example, enable 0 or 2 gives
                    // false, with endTime taken as the expiry.
                    appData.isVip = data.enable == 1
                    appData.vipExpire = data.endTime
                } else {
                    appData.isVip = false
                    appData.vipExpire = null
                }
                UserManager.updateUserInfo(appData)
                HiRoute.startActivity(this@AuthenticActivity, "/main/home")
            } else {
                // A failed save sends the user to subject selection to choose an app manually.
                HiRoute.startActivity(this@AuthenticActivity, "/account/subject")
            }
        }
    }

    /**
     * Both the system back action and the on-screen back arrow go through back().
     */
    override fun onBackPressed() {
        back()
    }

    private fun back() {
        // Leaving is allowed only while the phone-entry panel is showing, and doing so logs the
        // user off. After a successful bind, back presses have no effect.
        if (binding.llPhoneMain.visibility == View.VISIBLE) {
            UserManager.userLogoff()
            finish()
        }
    }
}
