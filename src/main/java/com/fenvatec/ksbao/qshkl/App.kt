/*
 * Sets up the application object for each process: it stores the context in AppContext, and only
 * in the main process it starts its own lifecycle, registers ARouter's generated route groups,
 * configures DialogX and starts the activity stack tracking. QiYu's customer service is started in
 * every process with notification options from the companion and a Glide-backed image loader.
 * Third-party SDKs are left for initSdk, which the launcher calls later and which hands this
 * object's lifecycleScope to the crash handler, so init's lifecycle event has already been sent by
 * then.
 */
package com.fenvatec.ksbao.qshkl

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.style.KongzueStyle
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig
import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.UnicornImageLoader
import com.qiyukf.unicorn.api.YSFOptions
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_base.utils.ChannelNameUtil
import com.fenvatec.biz_base.utils.GIOUtils
import com.fenvatec.lib_ability.analytics.BuglyUtil
import com.fenvatec.lib_ability.service.JPushHelper
import com.fenvatec.lib_ability.share.UMShareHelper
import com.fenvatec.biz_home.HomeActivity
import com.fenvatec.lib_ability.service.QiYuHelper
import com.fenvatec.lib_common.glide.GlideApp
import com.fenvatec.lib_common.util.ActivityStackManager
import com.fenvatec.lib_common.util.AppContext

/**
 * Acts as its own LifecycleOwner so that lifecycleScope can be used before any activity exists.
 */
class App : Application(), LifecycleOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)
    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    /**
     * True only when the current process name equals the application package, which is the name
     * Android gives the default process; other processes skip init.
     */
    private val isDefaultProcess: Boolean
        private get() {
            val packageName = "com.fenvatec.ksbao.qshkl"
            return AppUtils.getProcessName(this) == packageName
        }

    override fun onCreate() {
        super.onCreate()
        // options() below reads AppContext, in every process.
        AppContext.init(this)
        /**
         * 应用初始化
         */
        if (isDefaultProcess) {
            init()
        }
        // Placed outside the process check, so QiYu's service starts in every process, while
        // QiYuHelper.initSdk waits for initSdk.
        QiYuHelper.initService(this, "YOUR_QIYU_APP_KEY", options(), GlideImageLoader(this))
    }

    private fun init() {
        // Moves the registry to CREATED; this class sends no later event, so the scope passed on
        // in initSdk never reaches DESTROYED from here.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        initARouter()
        initDialogX()
        ActivityStackManager.getInstance().init(this)
    }

    private fun initARouter() {
        // The route tables that ARouter's processor made (the app's and ARouter's own services) are
        // handed over before init, which looks its interceptor service up, through ARouter's
        // dynamic-group API, so paths resolve where ARouter can't scan the dex files, as on a device.
        for (module in listOf("app", "arouterapi")) {
            // A new map for each module keeps the groups of "app" from being added a second time
            // while "arouterapi" is loaded.
            val groups = HashMap<String, Class<out IRouteGroup>>()
            (Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$$module")
                .getDeclaredConstructor().newInstance() as IRouteRoot).loadInto(groups)
            // Each group name is registered with a fresh instance of its generated group class;
            // this must finish before ARouter.init below.
            groups.forEach { (name, group) -> LogisticsCenter.addRouteGroupDynamic(name, group.getDeclaredConstructor().newInstance()) }
        }
        ARouter.init(this)
    }

    /**
     * The SDKs start once the user has agreed to the privacy policy (the launcher calls this).
     */
    fun initSdk(activity: Activity) {
        // A missing channel name is passed on as an empty string.
        GIOUtils.init(this, ChannelNameUtil.getChannelName(this) ?: "")
        BuglyUtil.init(this, BuildConfig.BUGLY_APP_ID, BuildConfig.DEBUG)
        UMShareHelper.initShare(this, mapOf("wxAppID" to "YOUR_WX_APP_ID", "wxAppKey" to "YOUR_WX_APP_KEY",
            "fileProvider" to "$packageName.fileprovider", "qqZoneOne" to "YOUR_QQ_APP_ID", "qqZoneTwo" to "YOUR_QQ_APP_KEY"))
        QiYuHelper.initSdk()
        JPushHelper.init(this)
        // Needs the registry to have been moved by init, so this runs only after onCreate in the
        // default process.
        AppCrashHandler.getInstance().init(lifecycleScope, activity)
    }

    private fun initDialogX() {
        DialogX.init(this)
        DialogX.DEBUGMODE = false
        DialogX.globalStyle = KongzueStyle.style()
        DialogX.globalTheme = DialogX.THEME.LIGHT
        DialogX.autoShowInputKeyboard = true
        // -0x1 is the ARGB int 0xFFFFFFFF, opaque white.
        DialogX.backgroundColor = -0x1
        DialogX.cancelable = true
    }

    /**
     * Bridges QiYu's image requests to Glide; the synchronous path returns no bitmap.
     */
    class GlideImageLoader(context: Context) : UnicornImageLoader {
        private val context: Context

        init {
            // Keeps only the application context, so a loader held by QiYu never keeps an Activity
            // alive.
            this.context = context.getApplicationContext()
        }

        override fun loadImageSync(uri: String?, width: Int, height: Int): Bitmap? {
            return null
        }

        override fun loadImage(uri: String?, width: Int, height: Int, listener: ImageLoaderListener?) {
            var width = width
            var height = height
            // Unknown sizes fall back to loading the image at its original size
            if (width <= 0 || height <= 0) {
                width = Target.SIZE_ORIGINAL
                height = Target.SIZE_ORIGINAL
            }
            // For example, width 0 and height 300 both become SIZE_ORIGINAL; the listener hears
            // only of success, since no failure callback is overridden.
            GlideApp.with(context).asBitmap().load(uri).into(object : CustomTarget<Bitmap>(width, height) {
                override fun onLoadCleared(placeholder: Drawable?) {}
                // With a null listener the decoded bitmap is simply dropped.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (listener != null) {
                        listener.onLoadComplete(resource)
                    }
                }
            })
        }
    }

    companion object {
        /**
         * Builds a new YSFOptions on each call; the colour lookup depends on AppContext holding a
         * context already.
         */
        fun options(): YSFOptions {
            val options = YSFOptions()
            val config = StatusBarNotificationConfig()
            config.notificationSmallIconId = R.drawable.ic_logo_24dp
            config.notificationColor = ContextCompat.getColor(AppContext, R.color.color_notification)
            options.statusBarNotificationConfig = config
            // Tapping a QiYu status bar notification opens HomeActivity.
            options.statusBarNotificationConfig.notificationEntrance = HomeActivity::class.java
            return options
        }
    }
}
