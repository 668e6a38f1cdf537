/*
 * Drives the forgot-password screen, where the user enters a phone number, a new password twice
 * and a six-digit SMS code, and the MD5 hash of the password is sent to LoginRepo.forgetPwd.
 * Focus-loss listeners check each field as the user leaves it, store the result in three flags and
 * show a tick or a hint. The code field's text watcher reads those flags to enable the reset
 * button. Sending a code passes a phone regex, then CaptchaUtils, then loginRepo.sendCode in
 * lifecycleScope. On submit, authorInfo checks every field again, because the flags only change on
 * focus loss.
 */
package com.fenvatec.biz_login

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.AppConfig
import com.fenvatec.biz_base.enum_.WebType
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.CaptchaUtils
import com.fenvatec.biz_base.utils.DialogUtil
import com.fenvatec.biz_login.databinding.ActivityForgetPwdBinding
import com.fenvatec.biz_login.repo.LoginRepo
import com.fenvatec.lib_common.util.HiRes
import com.fenvatec.lib_common.util.Md5Tool
import com.fenvatec.lib_common.util.SpanTool
import com.fenvatec.lib_common.util.ToastUtils
import java.util.regex.Pattern
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

@Route(path = "/account/forget")
class ForgetPwdActivity : ToolbarActivity<ActivityForgetPwdBinding>() {

    /**
     * Inflated on the first read of binding. NONE skips the lock, so every read must stay on one
     * thread.
     */
    private val bindingHolder by lazy(LazyThreadSafetyMode.NONE) { ActivityForgetPwdBinding.inflate(layoutInflater) }

    override val binding: ActivityForgetPwdBinding get() {
        return bindingHolder
    }

    private val loginRepo: LoginRepo by lazy { LoginRepo() }
    /**
     * The three flags start false and are set only by the focus-loss listeners below. The reset
     * button therefore stays disabled until each field has been left once with valid content.
     */
    private var newPwdIR = false
    private var againPwdIR = false
    private var phoneIR = false

    override val toolbar: MaterialToolbar get() = binding.appbar.toolbar

    override val appbarTitle: String get() = "忘记密码"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        clickListener()
    }

    private fun initView() {
        binding.userNotice.apply {
            // LinkMovementMethod is what lets the ClickableSpans below receive taps. The
            // transparent highlight stops a coloured flash on the tapped text.
            movementMethod = LinkMovementMethod.getInstance()
            setBackgroundColor(HiRes.getColor(R.color.trans))
            highlightColor = HiRes.getColor(R.color.trans)
        }
        SpanTool.getBuilder("登录/注册即代表您已同意")
            .append("《用户协议》")
            .setForegroundColor(HiRes.getColor(R.color.color_accent))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The two spans differ only in the WebType stored in the shared AppConfig
                    // before /base/web is opened.
                    AppConfig.webType = WebType.PROTOCOL
                    HiRoute.startActivity(this@ForgetPwdActivity,"/base/web")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false;// true显示下划线  false不显示下划线
                }
            })
            .append("、")
            .append("《隐私政策》")
            .setForegroundColor(HiRes.getColor(R.color.color_accent))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AppConfig.webType = WebType.PRIVACY_POLICY
                    HiRoute.startActivity(this@ForgetPwdActivity,"/base/web")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false;// true显示下划线  false不显示下划线
                }
            })
            .into(binding.userNotice)
    }

    private fun clickListener() = binding.run {
        etPwd.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // The rule allows 8 to 20 characters from letters, digits and $@!%*#?&, and
                // rejects all-digit and all-letter input. For example, "abc12345" passes while
                // "12345678" and "abcdefgh" fail. One fixed string is also rejected, in any letter
                // case.
                val pwd1 = etPwd.text.toString().trim()
                newPwdIR = if (Pattern.matches(
                        "^(?![0-9]+\$)(?![a-zA-Z]+\$)[A-Za-z\\d\$@\$!%*#?&]{8,20}\$", pwd1
                    ) && !pwd1.equals("yt123456", ignoreCase = true)
                ) {
                    ivPwd.visibility = View.VISIBLE
                    tvPwdHint.visibility = View.GONE
                    true
                } else {
                    ivPwd.visibility = View.GONE
                    tvPwdHint.visibility = View.VISIBLE
                    false
                }
            } else {
                // While the field has focus, the tick is hidden and the rule hint is shown.
                ivPwd.visibility = View.GONE
                tvPwdHint.visibility = View.VISIBLE
            }
        }
        etPwdAgain.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Both values are trimmed before comparing, so trailing spaces alone do not cause
                // a mismatch.
                val pwd1 = etPwd.text.toString().trim()
                val pwd2 = etPwdAgain.text.toString().trim()
                againPwdIR =
                    if (pwd1.isNotEmpty() && TextUtils.equals(pwd1, pwd2)) {//两次密码一致
                        ivAgain.visibility = View.VISIBLE
                        tvAgainHint.visibility = View.GONE
                        true
                    } else {
                        // An empty confirmation fails silently. A non-empty mismatch shows the
                        // message.
                        tvAgainHint.visibility =
                            if (pwd2.isEmpty()) View.GONE else View.VISIBLE
                        tvAgainHint.text = "两次密码不一致，请重新输入"
                        false
                    }
            } else {
                ivAgain.visibility = View.GONE
                tvAgainHint.visibility = View.VISIBLE
            }
        }
        etAccount.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val phoneNumber: String = etAccount.text.toString().trim()
                // Only the length is checked here. For example, "12345678901" sets phoneIR and
                // enables countDown, but the stricter regex at send and submit time still rejects
                // it.
                if (phoneNumber.length != 11) {
                    phoneIR = false
                    ivAccount.visibility = View.GONE
                    countDown.isEnabled = false
                } else {
                    phoneIR = true
                    ivAccount.visibility = View.VISIBLE
                    // Not gated on the password checks: filling the phone first would otherwise
                    // leave the button disabled. resetPwd checks the passwords.
                    countDown.isEnabled = !countDown.text.toString().contains("重新获取")
                }

            } else {
                // Clears the hint that authorInfo shows after a failed phone check.
                if (tvAccountHint.isVisible) {
                    tvAccountHint.visibility = View.GONE
                }
                ivAccount.visibility = View.GONE
            }
        }
        etAuthor.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Recomputed only when the code text changes. If another field is corrected after
                // the code is typed, the button keeps its old state until the code is edited
                // again.
                btnReset.isEnabled =
                    s.toString().length == 6 && newPwdIR && againPwdIR && phoneIR
            }

        })

        countDown.setOnClickListener {
            val phone = etAccount.text.toString().trim()
            // Requires 11 digits starting with 1, with a second digit from 3 to 9. "13812345678"
            // passes; "12812345678" fails on the second digit.
            if (!Pattern.matches("^[1][3,4,5,6,7,8,9][0-9]\\d{8}$", phone)) {
                ToastUtils.center("手机号为空或不正确")
                settingEditTextGetFocus(etAccount)
                return@setOnClickListener
            }
            // Whatever CaptchaUtils hands to this callback is passed as the first argument of
            // sendCode.
            CaptchaUtils.checkCaptcha(this@ForgetPwdActivity) {
                lifecycleScope.launch {
                    val ret = loginRepo.sendCode(it, phone)
                    // The countdown starts only after the server accepts the request. Otherwise
                    // the server message is shown and the button stays usable.
                    if (ret.isSuccessful) countDown.start() else ToastUtils.center(ret.msg.toString())
                }
            }
        }
        btnReset.setOnClickListener {
            // authorInfo runs before the checkbox test, so invalid fields are focused even when
            // the agreement is unticked.
            if (authorInfo()) {
                if (cbAgree.isChecked) {
                    resetPwd(
                        Md5Tool.encode(etPwd.text.toString()),
                        etAccount.text.toString(),
                        etAuthor.text.toString()
                    )
                } else ToastUtils.center("请先勾选同意按钮")
            }
        }
    }


    private fun resetPwd(pwd: String, phone: String, msgCode: String) {
        // The wait dialog covers the network call and is dismissed before either outcome is shown.
        WaitDialog.show("")
        lifecycleScope.launch {
            val result = loginRepo.forgetPwd(pwd, phone, msgCode)
            WaitDialog.dismiss()
            if (result.isSuccessful) {
                DialogUtil.titleHint(
                    "", "修改密码成功\n请牢记您的密码", false, "去登录"
                ) {
                    // finish removes this screen, so going back from the login page does not
                    // return here.
                    HiRoute.startActivity(this@ForgetPwdActivity,"/account/login")
                    finish()
                }
            } else {
                ToastUtils.show(result.msg.toString())
            }
        }
    }

    /**
     * Checks run in a fixed order: phone, password rule, confirmation match, code length. The
     * first failure moves focus to its field and returns false. Only the phone failure also shows
     * a hint.
     */
    private fun authorInfo(): Boolean = binding.run {
        val phoneNumber = etAccount.text.toString().trim()
        val pwd1 = etPwd.text.toString().trim()
        val pwd2 = etPwdAgain.text.toString().trim()
        val code = etAuthor.text.toString().trim()
        return if (!Pattern.matches("^[1][3,4,5,6,7,8,9][0-9]\\d{8}$", phoneNumber)) {
            tvAccountHint.visibility = View.VISIBLE
            settingEditTextGetFocus(etAccount)
            false
        } else if (!Pattern.matches(
                "^(?![0-9]+\$)(?![a-zA-Z]+\$)[A-Za-z\\d\$@\$!%*#?&]{8,20}\$", pwd1
            ) || pwd1.equals("yt123456", ignoreCase = true)
        ) {
            settingEditTextGetFocus(etPwd)
            false
        } else if (pwd2.isNotEmpty() && TextUtils.equals(pwd1, pwd2)) {//两次密码一致
            if (code.length != 6) {
                settingEditTextGetFocus(etAuthor)
                false
            } else true
        } else {
            settingEditTextGetFocus(etPwdAgain)
            false
        }
    }

    /**
     * 设置焦点
     */
    private fun settingEditTextGetFocus(et: EditText) {
        // Both focusable flags are set first, because requestFocus does nothing on a view that
        // cannot take focus.
        et.isFocusable = true
        et.isFocusableInTouchMode = true
        et.requestFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the CaptchaUtils.checkCaptcha calls above and runs once, when the activity is
        // destroyed.
        CaptchaUtils.captchaDestroy()
    }
}
