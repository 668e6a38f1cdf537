/*
 * Shows a web-hosted mind map for the index and ids passed in the launching intent, inside a
 * WebView, and takes the title from that intent. The page URL carries the current user's guid,
 * userID and appEName, read from UserManager when the page is loaded. Script on the page calls
 * back through the object registered as android to open the knowledge screen, and a rotation
 * control flips the requested orientation.
 */
package com.fenvatec.biz_home.home

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_home.databinding.ActivityMindMapBinding
import com.fenvatec.lib_common.util.LogUtil

@Route(path = "/main/mind_map")
class MindMapActivity : ToolbarActivity<ActivityMindMapBinding>() {

    /**
     * The binding is inflated on its first access, with no synchronization.
     */
    private val bindingDelegate = lazy(LazyThreadSafetyMode.NONE) { ActivityMindMapBinding.inflate(layoutInflater) }

    override val toolbar: MaterialToolbar get() = binding.toolbar

    override val binding by bindingDelegate

    private var index = 0
    private var ids = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null intent or a missing extra leaves both values at 0.
        index = intent?.getIntExtra("index",0)?:0
        ids = intent?.getIntExtra("ids",0)?:0
        // the activity's title: the action bar puts it back over one set on the toolbar alone
        title = intent?.getStringExtra("title")

        binding.webView.apply {
            settings.apply {
                // Cached resources are used whenever they are present, even if stale, and the
                // network is used only on a cache miss.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK//缓存
                domStorageEnabled = true //本地存储
                allowFileAccess = true
                javaScriptEnabled = true
                loadWithOverviewMode = true//数据总栏缩放比例
                builtInZoomControls = true
                displayZoomControls = false//隐藏默认控件
                setSupportZoom(true)//可手动缩放
            }
            setInitialScale(60)//一开始的缩放比例
            // This must be registered before loadUrl so the page's script can find the object from
            // its first load.
            addJavascriptInterface(JsInterface(this@MindMapActivity),"android")

            val mindUrl = getMindUrl()
            LogUtil.e("test","地图：$mindUrl")
            loadUrl(mindUrl)
        }

        // Each tap requests the orientation opposite to the one the current configuration reports.
        binding.rotation.setOnClickListener {
            requestedOrientation =  if (resources.configuration.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
             ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    private fun getMindUrl(): String {
        val userInfo = UserManager.getUserInfo()
        return "https://mindmap-server.example/mindMapping/#/?index=${index}&ids=$ids&guid=${userInfo.guid}&userID=${userInfo.userID}&appEName=${userInfo.appEName}&deviceType=android"
    }

    class JsInterface(private val context: Context) {

        @JavascriptInterface
        fun onClickMap(rootId:Int,cptId:Int,pageId:Int) {
            HiRoute.startActivity(context, Bundle().apply {
                putInt("cptId",cptId)
                putInt("pageId",pageId)
                putString("type","default")
            }, "/knowledge/knowledge")
        }
    }
}
