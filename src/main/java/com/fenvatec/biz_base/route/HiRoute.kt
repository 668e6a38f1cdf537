/*
 * Thin wrapper over ARouter. Each startActivity overload ends in the four-argument one, which
 * builds a request for the path, attaches the optional bundle and navigates. inject passes a
 * target to ARouter's field injection.
 */
package com.fenvatec.biz_base.route

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 描述：路由请求处理者
 */

object HiRoute {

    /**
     * 启动Activity页面
     */
    @JvmStatic
    fun startActivity(context: Context?, path: String) {
        startActivity(context, null, path, -1)
    }

    /**
     * 携带参数跳页面
     */
    @JvmStatic
    fun startActivity(context: Context?, bundle: Bundle? = null, path: String) {
        startActivity(context, bundle, path, -1)
    }

    /**
     * 携带参数跳页面，且需要返回结果
     */
    @JvmStatic
    fun startActivity(context: Context?, bundle: Bundle? = null, path: String, requestCode: Int = -1) {
        val request = ARouter.getInstance().build(path).with(bundle)
        // A result is requested only for a code other than -1 with an Activity context; otherwise,
        // for example code 100 with an application context, it navigates without one.
        if (requestCode != -1 && context is Activity) {
            request.navigation(context, requestCode)
        } else {
            request.navigation(context)
        }
    }

    @JvmStatic
    fun inject(target: Any) {
        ARouter.getInstance().inject(target)
    }

}
