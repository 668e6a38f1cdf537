/*
 * Shows a web page under a toolbar. The intent's "title" and "url" extras win, and without them
 * both come from AppConfig.webType. The page is downloaded with OkHttp on the IO dispatcher and
 * handed to a WebView as an HTML string, with a fixed failure text shown when the download yields
 * nothing.
 */
package com.fenvatec.biz_base.web

import android.os.Bundle
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.R
import com.fenvatec.biz_base.config.AppConfig
import com.fenvatec.biz_base.enum_.WebType
import com.fenvatec.biz_base.ext.defaultClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * The web page at "/base/web": AppConfig.webType picks the document (agreements, policies), a
 * banner brings its own "title" and "url". The page is fetched through defaultClient, so it comes
 * from wherever the app's other calls go.
 */
@Route(path = "/base/web")
class WebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = AppConfig.webType
        val title = intent.getStringExtra("title") ?: getString(when (type) {
            WebType.PROTOCOL -> R.string.web_protocol
            WebType.PRIVACY_POLICY -> R.string.web_privacy_policy
            WebType.VIP_POLICY, WebType.RECHARGE_AGREEMENT -> R.string.web_vip_policy
            else -> R.string.web_default
        })
        // Without a url extra, the address ends in a file named after the enum, e.g.
        // PRIVACY_POLICY gives "privacy_policy.html".
        val url = intent.getStringExtra("url") ?: "https://h5.example/agreement/${type.name.lowercase()}.html"
        val toolbar = MaterialToolbar(this).apply { this.title = title }
        val web = WebView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            addView(web, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        })
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
        // lifecycleScope cancels the load if the activity is destroyed first.
        lifecycleScope.launch {
            val html = withContext(Dispatchers.IO) {
                // runCatching turns any URL, network or I/O failure into null, as does a missing
                // body. An error status still returns its body, which is shown as is.
                runCatching { defaultClient.newCall(Request.Builder().url(url).build()).execute().use { it.body?.string() } }.getOrNull()
            }
            // Using the fetched url as the base URL lets relative links and resources in the HTML
            // resolve against it.
            web.loadDataWithBaseURL(url, html ?: getString(R.string.web_failed), "text/html", "utf-8", null)
        }
    }
}
