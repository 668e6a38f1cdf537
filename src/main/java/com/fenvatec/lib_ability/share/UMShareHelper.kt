/*
 * Wraps the UMeng share SDK. initShare registers WeChat and QQ credentials and file providers from
 * a string map. The two share methods build a web-link card from the map keys url, title, imgUrl
 * and desc, then open a panel offering QQ, WeChat, QZone and WeChat moments. Results reach the
 * caller through an Observer or an Int code, and the host activity passes its results to the SDK
 * through onActivityResult.
 */
package com.fenvatec.lib_ability.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

object UMShareHelper {

    /**
     * Missing map keys pass null to the PlatformConfig setters, and one fileProvider value serves
     * both WeChat and QQ. Call this before either share method.
     */
    fun initShare(context: Context, map: Map<String, String>) {
        UMShareAPI.get(context)
        UMConfigure.setLogEnabled(false)
        PlatformConfig.setWeixin(map["wxAppID"], map["wxAppKey"])
        PlatformConfig.setWXFileProvider(map["fileProvider"])
        PlatformConfig.setQQZone(map["qqZoneOne"], map["qqZoneTwo"])
        PlatformConfig.setQQFileProvider(map["fileProvider"])
    }

    /**
     * Sends true on a successful share and false on an error; start and cancel leave the observer
     * untouched, so a cancelled share sends nothing.
     */
    fun umShare(activity: Activity, map: Map<String, String>, observer: Observer<Boolean>) {
        val web = UMWeb(map["url"])
        web.title = map["title"]
        web.setThumb(UMImage(activity, map["imgUrl"]))
        web.description = map["desc"]

        val action = ShareAction(activity)
        action.withText("hello")
        action.withMedia(web)
        action.setDisplayList(
                SHARE_MEDIA.QQ,
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.QZONE,
                SHARE_MEDIA.WEIXIN_CIRCLE
        )
        action.setCallback(object : UMShareListener {
            override fun onResult(share_media: SHARE_MEDIA?) {
                observer.onChanged(true)
            }

            override fun onStart(share_media: SHARE_MEDIA?) {
            }

            override fun onCancel(share_media: SHARE_MEDIA?) {
            }

            override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
                observer.onChanged(false)
            }
        })
        action.open()
    }

    /**
     * Opens the same share panel as umShare but reports an Int: on success 1 for WeChat, 2 for
     * WeChat moments, 3 for QQ and 4 for QZone; -2 on cancel and -1 on error.
     */
    fun umShare2(activity: Activity, map: Map<String, String>, callback: (Int) -> Unit) {
        val web = UMWeb(map["url"])
        web.title = map["title"]
        web.setThumb(UMImage(activity, map["imgUrl"]))
        web.description = map["desc"]

        val action = ShareAction(activity)
        action.withText("hello")
        action.withMedia(web)
        action.setDisplayList(
                SHARE_MEDIA.QQ,
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.QZONE,
                SHARE_MEDIA.WEIXIN_CIRCLE
        )
        action.setCallback(object : UMShareListener {
            override fun onResult(share_media: SHARE_MEDIA?) {
                // A success on any other platform, or on a null platform, calls back nothing.
                when (share_media) {
                    SHARE_MEDIA.WEIXIN -> callback(1)
                    SHARE_MEDIA.WEIXIN_CIRCLE -> callback(2)
                    SHARE_MEDIA.QQ -> callback(3) //qq好友
                    SHARE_MEDIA.QZONE -> callback(4) //qq空间
                    else -> {}
                }
            }

            override fun onStart(share_media: SHARE_MEDIA?) {
            }

            override fun onCancel(share_media: SHARE_MEDIA?) {
                callback(-2)
            }

            override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
                callback(-1)
            }
        })
        action.open()
    }

    /**
     * Passes the activity result to the SDK instance for this activity.
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }

}
