/*
 * Decides the first screen on launch. onCreate shows the consent dialog unless consent is already
 * stored. Agreeing stores consent and calls start, while refusing closes the activity, so start
 * and its initSdk call run only after consent. start then routes by the stored user and finishes
 * the splash.
 */
package com.fenvatec.ksbao.qshkl

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.fenvatec.biz_base.config.AppConfig
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.enum_.WebType
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.lib_common.util.HiRes
import com.fenvatec.lib_common.util.SpanTool
import com.fenvatec.ykl.view.ProtocolHint

/**
 * The launcher: the first-run privacy consent, then the SDK start-up, then the page that the
 * stored user calls for (the same routing as EventLoginActivity.jump).
 */
@Route(path = "/app/splash")
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        if (Settings.isAgreeProtocol) start() else showProtocol()
    }

    private fun showProtocol() {
        // The message is one spanned text: head, a coloured clickable user-agreement link, joining
        // text, a coloured clickable privacy link, then the tail. Each link opens its own WebType
        // page.
        ProtocolHint.showDialog(getString(R.string.splash_protocol_title),
            SpanTool.getBuilder(getString(R.string.splash_protocol_head))
                .append(getString(R.string.splash_protocol_user)).setForegroundColor(HiRes.getColor(R.color.colorPrimary))
                .setClickSpan(webSpan(WebType.PROTOCOL))
                .append(getString(R.string.splash_protocol_and))
                .append(getString(R.string.splash_protocol_privacy)).setForegroundColor(HiRes.getColor(R.color.colorPrimary))
                .setClickSpan(webSpan(WebType.PRIVACY_POLICY))
                .append(getString(R.string.splash_protocol_tail))
                .create(),
            getString(R.string.splash_agree), getString(R.string.splash_disagree),
            {
                it.dismiss()
                // Stored before start so later launches skip the dialog.
                Settings.isAgreeProtocol = true
                start()
            }, {
                it.dismiss()
                finish()
            })
    }

    private fun webSpan(type: WebType) = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Super applies the default link style; only the underline is turned off afterwards.
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            // The page type is passed through AppConfig.webType rather than the route, so it is
            // set before the web page is opened.
            AppConfig.webType = type
            HiRoute.startActivity(this@SplashActivity, "/base/web")
        }
    }

    private fun start() {
        (application as App).initSdk(this)
        // A null user goes to login, a user with a null or empty appEName goes to
        // /account/subject, and anyone else goes to home. finish keeps the splash off the back
        // stack.
        val userInfo = UserManager.getUserInfoNullable()
        when {
            userInfo == null -> HiRoute.startActivity(this, "/account/login")
            userInfo.appEName.isNullOrEmpty() -> HiRoute.startActivity(this, "/account/subject")
            else -> HiRoute.startActivity(this, "/main/home")
        }
        finish()
    }
}
