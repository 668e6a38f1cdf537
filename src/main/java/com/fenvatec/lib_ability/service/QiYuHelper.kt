/*
 * Wraps the Qiyu customer-service SDK. initService passes configuration to Unicorn.config, initSdk
 * starts the SDK, loginQY attaches a user, qiYuKeFu opens the chat screen and logout clears the
 * user. loginQY builds the user's extra data as a JSON array string. It puts the phone number in
 * the mobile_phone entry when isMobile accepts it, and the user name otherwise. Results from the
 * SDK's user-info call are only logged, so callers learn nothing about success or failure.
 */
package com.fenvatec.lib_ability.service

import android.content.Context
import com.qiyukf.nim.highavailable.LogUtils
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.UnicornImageLoader
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.YSFUserInfo
import com.qiyukf.unicorn.api.lifecycle.SessionLifeCycleOptions
import java.util.regex.Pattern

object QiYuHelper {

    /**
     * 拉起七鱼客服页面
     */
    fun qiYuKeFu(context: Context,fromPageName:String,titleName:String){
        // The source records the calling page and title. Its session options let the user close
        // the session and leave the queue, and they set the prompt shown when leaving the queue.
        val source = ConsultSource(fromPageName, titleName, "轻松护考拉七鱼客服")
        val sessionLifeCycleOptions = SessionLifeCycleOptions()
        sessionLifeCycleOptions
            .setCanCloseSession(true)
            .setCanQuitQueue(true)
            .setQuitQueuePrompt("结束对话");
        source.productDetail = null
        source.sessionLifeCycleOptions = sessionLifeCycleOptions
        // The groupId and title are fixed here, so every caller gets the same group and title
        // whatever fromPageName it passes.
        source.groupId = 398092229L
        source.title = "轻松护考拉单包APP"
        Unicorn.openServiceActivity(
            context,
            "轻松护考拉客服",  // 聊天窗口的标题
            source
        )
    }

    /**
     * 七鱼客服初始化
     * @param context Context
     * @param appKey String
     * @param options YSFOptions?
     * @param imageLoader UnicornImageLoader
     */
    fun initService(
        context: Context,
        appKey: String,
        options: YSFOptions?,
        imageLoader: UnicornImageLoader,
    ){
        Unicorn.config(context, appKey, options, imageLoader)
    }

    fun initSdk(){
        Unicorn.initSdk()
    }

    /**
     * 七鱼客服登录
     * @param map Map<String, String> 用户信息
     */
    fun loginQY(map: Map<String, String>){
        val userInfo1 = YSFUserInfo()
        userInfo1.userId = map["userID"]
        userInfo1.authToken = "auth-token-from-user-server"
        val userPhone = map["userPhone"]
        val userName = map["userName"]
        val appCName = map["appCName"]
        val zhongduan = map["zhongduan"]
        // For example, a userPhone of 13812345678 passes, so mobile_phone holds that number. If
        // userPhone is null or fails the pattern, mobile_phone holds userName instead. A missing
        // appCName or zhongduan is written into the string as the text null.
        if(isMobile(userPhone)){
            userInfo1.data =
                "" + "[" + "{\"key\":\"mobile_phone\", \"value\":\"" + userPhone + "\"}," +
                        "{\"index\":1, \"key\":\"subject\",\"label\":\"科目\", \"value\":\"" + appCName + "\"}," +
                        "{\"index\":2,\"key\":\"zhongduan\", \"label\":\"终端\",\"value\":\"" + zhongduan + "\"}"+
                        "]";
        }else{
            userInfo1.data =
                "" + "[" + "{\"key\":\"mobile_phone\", \"value\":\"" + userName + "\"}," +
                        "{\"index\":1, \"key\":\"subject\",\"label\":\"科目\", \"value\":\"" + appCName + "\"}," +
                        "{\"index\":2,\"key\":\"zhongduan\", \"label\":\"终端\",\"value\":\"" + zhongduan + "\"}"+
                        "]";
        }
        // The callback only logs, and loginQY returns before it runs.
        Unicorn.setUserInfo(userInfo1, object : RequestCallback<Void?> {
            override fun onSuccess(param: Void?) {
                LogUtils.e("test", "onSuccess")
            }

            override fun onFailed(code: Int) {
                LogUtils.e("test", "onFailed")
            }

            override fun onException(exception: Throwable) {
                LogUtils.e("test", "onException:" + exception.message)
            }
        })
        LogUtils.e("登录七鱼","loginQY: "+userInfo1.data)
    }

    /**
     * 退出七鱼
     */
    fun logout(){
        // Logs out of the SDK session first, then clears the stored user info.
        Unicorn.logout()
        Unicorn.setUserInfo(null)
    }

    /**
     * 判断手机号码是否合法
     * @param mobile 手机号码
     * @return true: 合法的手机号
     */
    fun isMobile(mobile: String?): Boolean {
        // A null value counts as invalid, so loginQY falls back to the user name.
        if(mobile == null){
            return false
        }
        // matches() needs the whole string to fit: one of the listed three-digit prefixes followed
        // by exactly eight digits, eleven digits in all. For example, 13812345678 matches, while
        // 12812345678 and a twelve-digit number do not. The pattern is compiled again on each
        // call.
        val regex = Pattern.compile(
            "^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(17[0,3,5-8])|(18[0-9])|166|198|191|199|(147))\\d{8}$",
            Pattern.CASE_INSENSITIVE
        )
        val matcher = regex.matcher(mobile)
        return matcher.matches()
    }

}
