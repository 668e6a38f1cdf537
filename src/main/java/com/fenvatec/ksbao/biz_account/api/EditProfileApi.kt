/*
 * Retrofit suspend calls that edit the user profile: nickname and introduction go as form fields,
 * and the avatar goes as a multipart upload.
 */
package com.fenvatec.ksbao.biz_account.api

import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.ksbao.biz_account.model.AvatarData
import kotlinx.serialization.json.JsonObject
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface EditProfileApi {

    /**
     * FormUrlEncoded sends the nickname as form field nickName, and the reply body stays raw JSON.
     */
    @FormUrlEncoded
    @POST("user/myPage/saveNickName")
    suspend fun changeNickname(@Field("nickName") nickname: String): ResponseResult<JsonObject>

    @FormUrlEncoded
    @POST("user/myPage/changeIntroduction")
    suspend fun changeIntroduction(@Field("introduction") introduction: String): ResponseResult<JsonObject>

    /**
     * The caller builds the MultipartBody.Part; the reply carries an AvatarData url.
     */
    @Multipart
    @POST("user/myPage/changeAvatar")
    suspend fun changeAvatar(@Part avatarPart: MultipartBody.Part): ResponseResult<AvatarData>
}
