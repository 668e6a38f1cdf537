/*
 * Screen at router path "/vip/redeem" that shows the current user's avatar, name and VIP expiry
 * and sends a redeem code through a lazily built Retrofit service. The submit button is enabled
 * only while the input has non-blank text. A tap by a visitor logs the user out; any other tap
 * passes the trimmed code to sendCode. On success the shared user record is marked VIP with the
 * returned expiry, saved through UserManager and redrawn by bindUserInfo.
 */
package com.fenvatec.biz_vip

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_vip.api.RedeemApi
import com.fenvatec.biz_vip.databinding.ActivityRedeemBinding
import com.fenvatec.lib_common.glide.GlideApp
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import kotlin.LazyThreadSafetyMode

@Route(path = "/vip/redeem")
class RedeemActivity : ToolbarActivity<ActivityRedeemBinding>() {
    override val binding: ActivityRedeemBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRedeemBinding.inflate(layoutInflater)
    }
    override val appbarTitle: String
        get() = "兑换中心"
    override val toolbar: MaterialToolbar
        get() = binding.appbar.toolbar
    /**
     * Read once when the activity is created. sendCode changes this same object and hands it back
     * to UserManager, so the header and the saved record match.
     */
    private val userInfo = UserManager.userInfo

    /**
     * Built on first use, which is the first sendCode call, and reuses the shared client and JSON
     * converter.
     */
    private val api by lazy {
        Retrofit.Builder()
            .baseUrl("https://api.vip-service.example/api/")
            .client(defaultClient)
            .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
            .build().create(RedeemApi::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindUserInfo()
        initView()
    }

    private fun bindUserInfo() {
        GlideApp.with(this).load(userInfo.avatar).into(binding.avatar)
        binding.nickname.setText(userInfo.displayName)
        binding.vipDate.setText("${userInfo.vipExpire} VIP到期")
        // The expiry text is always set, but it is visible only when isVip is true.
        binding.vipDate.isVisible = userInfo.isVip
    }

    private fun initView() {
        binding.redeemEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input keeps submit disabled, so "   " gives false.
                binding.submit.isEnabled = !s.isNullOrBlank()
            }

        })
        binding.submit.setOnClickListener {
            if (userInfo.isVisitor) {
                ToastUtils.show("登录或者绑定手机号后才能兑换")
                AppUtils.logout()
            } else {
                // Null text becomes an empty code, which sendCode drops without making a request.
                val code = binding.redeemEdit.text?.trim() ?: ""
                sendCode(code.toString())
            }
        }
    }

    private fun sendCode(code: String) {
        if (code.isEmpty())
            return
        // Tied to the activity lifecycle, so the request is cancelled if the screen is destroyed
        // first.
        lifecycleScope.launch {
            WaitDialog.show("")
            // Request failures are turned into an error response instead of being thrown
            val result = withContext(Dispatchers.IO) {
                try {
                    api.activeCode(code)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            WaitDialog.dismiss()
            // A 401 in either the code field or the status field logs the user out, but the result
            // handling below still runs.
            if (result.code == 401) {
                AppUtils.logout()
            }
            if (result.status == 401) {
                AppUtils.logout()
            }
            WaitDialog.dismiss()
            val data = result.data
            // Success needs both the success flag and a non-null payload. Anything else shows the
            // response message, including errors built from caught exceptions.
            if (result.isSuccessful && data != null) {
                userInfo.isVip = true
                userInfo.vipExpire = data.vipExpire
                UserManager.updateUserInfo(userInfo)
                bindUserInfo()
                // Clearing the text also disables submit through the text watcher.
                binding.redeemEdit.text?.clear()
                ToastUtils.show("兑换成功")
            } else {
                ToastUtils.show(result.msg.toString())
            }
        }
    }
}
