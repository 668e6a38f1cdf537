/*
 * Wraps the login and account endpoints of LoginApi as suspend functions. Each one runs a single
 * request on the IO dispatcher and returns a ResponseResult. Every method takes the same path: the
 * call runs inside withContext(Dispatchers.IO), and any Throwable is logged and turned into a
 * response through ApiException. Then WaitDialog is dismissed, and a 401 in either code or status
 * calls AppUtils.logout before the result goes back. The only shared state is the lazily built
 * Retrofit service, and no method depends on another having run first.
 */
package com.fenvatec.biz_login.repo

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_login.api.LoginApi
import com.fenvatec.biz_login.model.UserReset
import com.fenvatec.lib_common.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

/**
 * Holds no state besides the service proxy, so nothing carries over from one call to the next.
 */
class LoginRepo {
    /**
     * Built on first access through Kotlin's lazy delegate, which is synchronized by default. It
     * uses the shared client and Json, so response bodies are parsed by that Json instance into
     * the ResponseResult types below.
     */
    private val api by lazy {
        Retrofit.Builder()
            .baseUrl("https://api.example/api/")
            .client(defaultClient)
            .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(LoginApi::class.java)
    }

    //游客登录
    suspend fun visitorLogin(): ResponseResult<UserInfo> {
        // withContext suspends until the request ends on an IO thread and then resumes in the
        // caller's context. The dialog and logout steps below run in that context.
        val resp = withContext(Dispatchers.IO) {
            try {
                // The guest login sends the fixed channel name "visitor". Settings.uuid is sent as
                // soleCode.
                api.visitorLogin(channelName = "visitor", type = 1, soleCode = Settings.uuid, source = "yingyongbao")
            } catch (e: Throwable) {
                // Any Throwable from the request or from parsing is logged under the "ApiCaller"
                // tag and converted into a ResponseResult value. The caller then sees it like any
                // other response.
                LogUtil.e("ApiCaller", "request error", e)
                ApiException.build(e).toResponse<UserInfo>()
            }
        }
        // Runs on both success and failure, because by this point the catch block has already
        // turned an error into a value.
        WaitDialog.dismiss()
        // The code and status fields are checked separately, and a 401 in either one triggers
        // logout. The response is still returned unchanged, so callers also get the 401 result.
        if (resp.code == 401) {
            AppUtils.logout()
        }
        if (resp.status == 401) {
            AppUtils.logout()
        }
        return resp
    }

    //账号登录
    suspend fun accountLogin(source: String?, username: String, password: String): ResponseResult<UserInfo> {
        // Sends type 2 with the username and password exactly as given; nothing is transformed
        // before the call.
        val loginInfo = withContext(Dispatchers.IO) {
            try {
                // Here the source parameter is sent as the channel name. The source field always
                // gets the fixed string, whatever the caller passes.
                api.accountLogin(channelName = source.orEmpty(), type = 2, userName = username, passWord = password, source = "yingyongbao")
            } catch (e: Throwable) {
                LogUtil.e("ApiCaller", "request error", e)
                ApiException.build(e).toResponse()
            }
        }
        WaitDialog.dismiss()
        if (loginInfo.code == 401) {
            AppUtils.logout()
        }
        if (loginInfo.status == 401) {
            AppUtils.logout()
        }
        return loginInfo
    }

    //华为登录
    suspend fun hwLogin(code: String): ResponseResult<UserInfo> {
        // Sends type 6 with the code from the caller; the result handling below matches every
        // other method.
        val loginInfo = withContext(Dispatchers.IO) {
            try {
                // The channel name and source fields are both fixed to "huawei". Only the code
                // comes from the caller.
                api.hwLogin(channelName = "huawei", type = 6, code = code, source = "huawei")
            } catch (e: Throwable) {
                LogUtil.e("ApiCaller", "request error", e)
                ApiException.build(e).toResponse()
            }
        }
        WaitDialog.dismiss()
        if (loginInfo.code == 401) {
            AppUtils.logout()
        }
        if (loginInfo.status == 401) {
            AppUtils.logout()
        }
        return loginInfo
    }

    //华为验证码登录
    suspend fun hwCodeLogin(userID: String, userName: String, verifyCode: String, source: String): ResponseResult<UserInfo> {
        // Here source is non-null, so no orEmpty conversion is needed before forwarding it.
        val loginInfo = withContext(Dispatchers.IO) {
            try {
                // The user id is sent as soleCode. The caller's source is forwarded unchanged,
                // unlike the other login methods.
                api.hwCodeLogin(soleCode = userID, type = 7, userName = userName, verifyCode = verifyCode, source = source)
            } catch (e: Throwable) {
                LogUtil.e("ApiCaller", "request error", e)
                ApiException.build(e).toResponse()
            }
        }
        WaitDialog.dismiss()
        if (loginInfo.code == 401) {
            AppUtils.logout()
        }
        if (loginInfo.status == 401) {
            AppUtils.logout()
        }
        return loginInfo
    }


    //验证码登录
    suspend fun codeLogin(source: String?, username: String, verifyCode: String): ResponseResult<UserInfo> {
        // source.orEmpty() sends an empty channel name when the caller passes null, rather than
        // leaving the field out.
        val loginInfo = withContext(Dispatchers.IO) {
            try {
                // As in accountLogin, the caller's source becomes the channel name and the source
                // field stays fixed.
                api.codeLogin(channelName = source.orEmpty(), type = 3, userName = username, verifyCode = verifyCode, source = "yingyongbao")
            } catch (e: Throwable) {
                LogUtil.e("ApiCaller", "request error", e)
                ApiException.build(e).toResponse()
            }
        }
        WaitDialog.dismiss()
        if (loginInfo.code == 401) {
            AppUtils.logout()
        }
        if (loginInfo.status == 401) {
            AppUtils.logout()
        }
        return loginInfo
    }

    //微信一键登录
    suspend fun wxOnePassLogin(code: String, channelName: String?): ResponseResult<UserInfo> {
        val loginInfo = withContext(Dispatchers.IO) {
            try {
                // Arguments are passed by position, so they bind in the parameter order declared
                // by LoginApi.wxOnePassLogin. If that order changes and the types still line up,
                // these values would shift silently. A null channelName becomes an empty string.
                api.wxOnePassLogin(code, 8, "wx_android", channelName.orEmpty())
            }catch (e: Throwable) {
                LogUtil.e("ApiCaller", "request error", e)
                ApiException.build(e).toResponse()
            }
        }
        WaitDialog.dismiss()
        if (loginInfo.code == 401) {
            AppUtils.logout()
        }
        if (loginInfo.status == 401) {
            AppUtils.logout()
        }
        return loginInfo
    }

    //阿里云一键登录
    suspend fun aliOnePassLogin(token: String,channelName: String): ResponseResult<UserInfo> {
        val loginInfo = withContext(Dispatchers.IO) {
            try {
                // Unlike wxOnePassLogin, channelName is non-null here and goes through as is, with
                // named arguments binding each value.
                api.aliOnePassLogin(token = token, source = "android_ali", type = 9, channelName = channelName)
            } catch (e: Throwable) {
                LogUtil.e("ApiCaller", "request error", e)
                ApiException.build(e).toResponse()
            }
        }
        WaitDialog.dismiss()
        if (loginInfo.code == 401) {
            AppUtils.logout()
        }
        if (loginInfo.status == 401) {
            AppUtils.logout()
        }
        return loginInfo
    }

    //忘记密码
    suspend fun forgetPwd(password: String, phone: String, verifyCode: String): ResponseResult<UserReset>{
        // Returns a UserReset result but keeps the shared 401 handling, so a 401 from this reset
        // request also logs the user out.
        val loginInfo = withContext(Dispatchers.IO){
            try {
                api.forgetPwd(passWord = password, phone = phone, verifyCode = verifyCode)
            }catch (e: Throwable) {
                LogUtil.e("ApiCaller", "request error", e)
                ApiException.build(e).toResponse()
            }
        }
        WaitDialog.dismiss()
        if (loginInfo.code == 401) {
            AppUtils.logout()
        }
        if (loginInfo.status == 401) {
            AppUtils.logout()
        }
        return loginInfo
    }

    //获取手机验证码
    suspend fun sendCode(validate: String, phone: String): ResponseResult<JsonObject>{
        val loginInfo = withContext(Dispatchers.IO){
            try {
                // validate and phone are forwarded untouched. The body type is a raw JsonObject,
                // so callers read its fields by key.
                api.sendCode(validate = validate, phone = phone)
            }catch (e: Throwable) {
                LogUtil.e("ApiCaller", "request error", e)
                ApiException.build(e).toResponse()
            }
        }
        WaitDialog.dismiss()
        if (loginInfo.code == 401) {
            AppUtils.logout()
        }
        if (loginInfo.status == 401) {
            AppUtils.logout()
        }
        return loginInfo
    }

    //忘记密码
    suspend fun forgetPwdNew(password: String, phone: String): ResponseResult<UserReset>{
        val loginInfo = withContext(Dispatchers.IO){
            try {
                // Same flow as forgetPwd but without a verify code; only the password and phone
                // are sent.
                api.forgetPwdNew(passWord = password, phone = phone)
            }catch (e: Throwable) {
                LogUtil.e("ApiCaller", "request error", e)
                ApiException.build(e).toResponse()
            }
        }
        WaitDialog.dismiss()
        if (loginInfo.code == 401) {
            AppUtils.logout()
        }
        if (loginInfo.status == 401) {
            AppUtils.logout()
        }
        return loginInfo
    }


    //体验卡兑换
    suspend fun experimentalCode(phone: String, verifyCode: String): ResponseResult<JsonObject>{
        val loginInfo = withContext(Dispatchers.IO){
            try {
                // The phone number is sent in the userName field. The trailing comma in the
                // argument list is legal Kotlin and changes nothing.
                api.experimentalCode(userName = phone, verifyCode = verifyCode, )
            }catch (e: Throwable) {
                LogUtil.e("ApiCaller", "request error", e)
                ApiException.build(e).toResponse()
            }
        }
        WaitDialog.dismiss()
        // As in every method here, a 401 in code or status triggers logout, and the result is
        // still returned to the caller.
        if (loginInfo.code == 401) {
            AppUtils.logout()
        }
        if (loginInfo.status == 401) {
            AppUtils.logout()
        }
        return loginInfo
    }



}
