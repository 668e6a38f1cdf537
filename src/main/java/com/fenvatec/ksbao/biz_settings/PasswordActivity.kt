/*
 * Lets the user set a first password or change an existing one. userInfo.hasPassword is read once
 * and decides whether the old-password row is shown and whether the old password is required. Each
 * of the three text watchers refreshes the strength and mismatch errors and then calls
 * handleSubmitVisible, so the submit button's enabled state follows the latest input. On submit,
 * updatePassword checks the fields again, hashes the passwords with Md5Tool and calls setPassword
 * or changePassword on the view model. When success emits true, the cached user info is marked as
 * having a password, saved back to UserManager, and the activity finishes.
 */
package com.fenvatec.ksbao.biz_settings

import com.alibaba.android.arouter.facade.annotation.Route

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.ksbao.biz_settings.databinding.ActivityPasswordBinding
import com.fenvatec.ksbao.biz_settings.viewmodel.PasswordViewModel
import com.fenvatec.lib_common.util.Md5Tool
import com.fenvatec.lib_common.util.ToastUtils
import java.util.regex.Pattern

/**
 * 设置/修改密码页
 */
@Route(path = "/settings/password")
class PasswordActivity : ToolbarActivity<ActivityPasswordBinding>() {

    /**
     * Captured when the activity is constructed; the same object is mutated and written back once
     * the password is saved.
     */
    private val userInfo = UserManager.getUserInfo()

    private val passwordViewModel: PasswordViewModel by viewModels()

    /**
     * Thread-unsafe lazy is enough because the binding is only touched from the main-thread UI
     * callbacks.
     */
    override val binding: ActivityPasswordBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPasswordBinding.inflate(
            layoutInflater
        )
    }

    override val toolbar: MaterialToolbar
        get() = binding.appbar.toolbar
    override val appbarTitle: String
        get() = getString(R.string.password_settings_title)

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This snapshot is captured by every watcher; it is not refreshed later because the screen
        // closes after success.
        val hasPassword = userInfo.hasPassword
        binding.oldPasswordContainer.isGone = !hasPassword
        binding.oldPasswordLabel.isGone = !hasPassword
        binding.line1.isGone = !hasPassword
        //原密码眼睛
        binding.oldPasswordContainer.setStartIconOnClickListener {
            // The activated state is only for the icon's look; handlePasswordVisible decides from
            // the field's own transformation method, not from this flag.
            it.isActivated = !it.isActivated
            handlePasswordVisible(binding.oldPassword)
        }
        //新密码眼睛
        binding.newPasswordContainer.setStartIconOnClickListener {
            it.isActivated = !it.isActivated
            handlePasswordVisible(binding.newPassword)
        }
        //再次输入新密码眼睛
        binding.newPasswordRepeatContainer.setStartIconOnClickListener {
            it.isActivated = !it.isActivated
            handlePasswordVisible(binding.newPasswordRepeat)
        }
        // 原密码监听
        binding.oldPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The old password has no format rules; it only affects whether submit is enabled.
                handleSubmitVisible(hasPassword)
            }
        })
        //新密码监听
        binding.newPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Both fields are trimmed and a null text becomes an empty string, so surrounding
                // spaces never count toward strength or matching.
                val newPwd = binding.newPassword.text?.trim()?.toString() ?: ""
                val repeatPwd = binding.newPasswordRepeat.text?.trim()?.toString() ?: ""
                if (newPwd.isNotEmpty()) {
                    binding.statusContainer.isVisible = true
                    // For example, abcd1234 is rated MEDIUM, so the indicator shows two segments
                    // and any earlier weak-password error is cleared.
                    val level = checkPasswordLevel(newPwd)
                    handlePasswordLevel(level)
                } else {
                    binding.statusContainer.isGone = true
                    // Clearing the error here matters because updatePassword reads isErrorEnabled
                    // as its strength check.
                    binding.newPasswordContainer.isErrorEnabled = false
                }
                // The mismatch is re-checked here because editing the first field can create or
                // resolve a mismatch with text already in the repeat field.
                if (repeatPwd.isNotEmpty() && newPwd != repeatPwd) {
                    binding.newPasswordRepeatContainer.isErrorEnabled = true
                    binding.newPasswordRepeatContainer.error = "密码输入不一致"
                } else {
                    binding.newPasswordRepeatContainer.isErrorEnabled = false
                }
                handleSubmitVisible(hasPassword)
            }
        })

        //再次输入新密码监听
        binding.newPasswordRepeat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // A blank repeat field shows no error, but submit stays disabled: empty new and
                // repeat fields match, yet an empty string is rated WEAK.
                if (p0.isNullOrBlank()) {
                    binding.newPasswordRepeatContainer.isErrorEnabled = false
                } else {
                    if (p0.trim().toString() != binding.newPassword.text?.trim().toString()) {
                        binding.newPasswordRepeatContainer.isErrorEnabled = true
                        binding.newPasswordRepeatContainer.error = "密码输入不一致"
                    } else {
                        binding.newPasswordRepeatContainer.isErrorEnabled = false
                    }
                }
                handleSubmitVisible(hasPassword)
            }
        })
        // 设置密码状态
        passwordViewModel.success.observe(this) {
            // Only true is acted on; a false value leaves the form open as it is.
            if (it) {
                ToastUtils.show("密码设置成功！")
                // Flipping the flag makes the old-password row appear the next time this screen
                // opens.
                userInfo.hasPassword = true
                UserManager.updateUserInfo(userInfo)
                finish()
            }
        }
        //提交
        binding.submit.setOnClickListener {
            updatePassword()
        }
    }

    /**
     * 控制提交是否可点击
     * 原密码不为空 && 新密码前后一致 && 新密码为中等或高等
     */
    private fun handleSubmitVisible(hasPassword: Boolean) {
        // Uses the same trimming as the watchers so the button and the inline errors judge the
        // same strings.
        val newPwd = binding.newPassword.text?.trim()?.toString() ?: ""
        val repeatPwd = binding.newPasswordRepeat.text?.trim()?.toString() ?: ""
        if (hasPassword) {
            // With an existing password, submit needs a non-blank old password, matching new and
            // repeat values, and a non-WEAK new password; for example, matching abcd1234 values
            // with a blank old field still give a disabled button.
            binding.submit.isEnabled =
                !(newPwd != repeatPwd || checkPasswordLevel(newPwd) == PasswordLevel.WEAK || binding.oldPassword.text.isNullOrBlank())
        } else {
            binding.submit.isEnabled =
                !(newPwd != repeatPwd || checkPasswordLevel(newPwd) == PasswordLevel.WEAK)
        }
    }

    /**
     * 密码强度
     */
    enum class PasswordLevel {
        WEAK,
        MEDIUM,
        STRONG
    }

    /**
     * The order of the cases matters: DEFAULT_PASSWORD, compared ignoring case, is always WEAK,
     * even though its letters and digits would otherwise match the MEDIUM pattern.
     */
    private fun checkPasswordLevel(password: String): PasswordLevel {
        return when {
            password.equals(DEFAULT_PASSWORD, true) -> {
                PasswordLevel.WEAK
            }
            // STRONG needs at least one letter, one digit and one of the listed symbols, with 8 to
            // 20 characters taken only from the allowed set; for example, abc123!x is STRONG.
            Pattern.matches(
                "^(?=.*[A-Za-z])(?=.*\\d)(?=.*[$@$!%*#?&])[A-Za-z\\d$@$!%*#?&]{8,20}\$",
                password
            ) -> {
                PasswordLevel.STRONG
            }
            // MEDIUM accepts 8 to 20 allowed characters that are neither all digits nor all
            // letters. For example, 12345678 and abcdefgh fall through to WEAK, and so does any
            // password containing a character outside the set, such as a space.
            Pattern.matches(
                "^(?![0-9]+$)(?![a-zA-Z]+$)[A-Za-z\\d$@$!%*#?&]{8,20}\$",
                password
            ) -> {
                PasswordLevel.MEDIUM
            }
            else -> {
                PasswordLevel.WEAK
            }
        }
    }

    /**
     * Fills one, two or three progress segments by level and clears the unused ones. Only WEAK
     * turns on the field error, which updatePassword later reads.
     */
    private fun handlePasswordLevel(level: PasswordLevel) {
        when (level) {
            PasswordLevel.STRONG -> {
                binding.status.text = "强"
                binding.status.setTextColor(ContextCompat.getColor(this, R.color.color_password_status_2))
                binding.progress0.background =
                    ContextCompat.getDrawable(this, R.drawable.ic_progress_0_2)
                binding.progress1.background =
                    ContextCompat.getDrawable(this, R.drawable.ic_progress_1_2)
                binding.progress2.background =
                    ContextCompat.getDrawable(this, R.drawable.ic_progress_2_2)
                binding.newPasswordContainer.isErrorEnabled = false
            }
            PasswordLevel.MEDIUM -> {
                binding.status.text = "中"
                binding.status.setTextColor(ContextCompat.getColor(this, R.color.color_password_status_1))
                binding.progress0.background =
                    ContextCompat.getDrawable(this, R.drawable.ic_progress_0_1)
                binding.progress1.background =
                    ContextCompat.getDrawable(this, R.drawable.ic_progress_1_1)
                binding.progress2.background = null
                binding.newPasswordContainer.isErrorEnabled = false
            }
            PasswordLevel.WEAK -> {
                binding.status.text = "弱"
                binding.status.setTextColor(ContextCompat.getColor(this, R.color.color_password_status_0))
                binding.progress0.background =
                    ContextCompat.getDrawable(this, R.drawable.ic_progress_0_0)
                binding.progress1.background = null
                binding.progress2.background = null
                binding.newPasswordContainer.isErrorEnabled = true
                binding.newPasswordContainer.error =
                    "请输入8-20位应包含字母(可区分大小写)+数字"
            }
        }
    }

    /**
     * A null transformation method shows plain text. Checking the current method lets a single
     * call switch in either direction.
     */
    private fun handlePasswordVisible(passwordEdit: TextInputEditText) {
        passwordEdit.transformationMethod =
            if (passwordEdit.transformationMethod is PasswordTransformationMethod) {
                null
            } else {
                PasswordTransformationMethod()
            }
        // Puts the cursor back at the end of the text after the display mode changes.
        passwordEdit.setSelection(passwordEdit.length())
    }

    /**
     * The checks run again even though the button is gated, in this order: old password present,
     * new password present, strength, then match. Each failure shows a toast for its own case and
     * stops.
     */
    private fun updatePassword() {
        val oldPwd = binding.oldPassword.text?.trim()
        val hasPassword = userInfo.hasPassword
        if (hasPassword) {
            if (binding.oldPassword.text.isNullOrEmpty()) {
                ToastUtils.show("原密码不能为空")
                return
            }
        }
        val newPwd = binding.newPassword.text?.trim()
        if (newPwd.isNullOrEmpty()) {
            ToastUtils.show("新密码不能为空")
            return
        }
        // Strength is taken from the error flag set by handlePasswordLevel instead of being
        // computed again, so the two must stay in sync.
        if (binding.newPasswordContainer.isErrorEnabled) {
            ToastUtils.show("新密码请使用8-20位应包含字母(可区分大小写)+数字")
            return
        }
        val repeatPwd = binding.newPasswordRepeat.text?.trim()
        if (newPwd.toString() != repeatPwd.toString()) {
            ToastUtils.show("密码输入不一致")
            return
        }
        //修改密码
        if (userInfo.hasPassword) {
            passwordViewModel.changePassword(
                Md5Tool.encode(newPwd.toString()),
                Md5Tool.encode(oldPwd.toString())
            )
        } else {
            passwordViewModel.setPassword(
                Md5Tool.encode(newPwd.toString())
            )
        }

    }

    companion object {
        /**
         * Treated as WEAK in every letter case by checkPasswordLevel, so it can never be
         * submitted.
         */
        const val DEFAULT_PASSWORD = "yt123456"
    }

}
