/*
 * Opens the release build of a fixed WeChat mini program at the given page path, sending the
 * launch request through a WeChat API instance created on each call.
 */
package com.fenvatec.lib_ability.utils

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxUtils {

    fun lunchMiniProgram(context: Context, path: String ){
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID") // 填应用AppId
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
        req.path = path //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
        api.sendReq(req)
    }

}
