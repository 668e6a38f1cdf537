/*
 * Declares the answer-module HTTP endpoints as annotated methods that each return a HiCall of
 * BaseBean. Most take their parameters as one map, so callers choose the key names.
 * getDialogueTest names its four fields itself, sending the token as "guid" and recentSpecialtyID
 * as "defaultSimulationID".
 */
package com.fenvatec.biz_answer.answercardcomputer.api;

import com.fenvatec.biz_answer.answercardcomputer.base.BaseBean;
import com.fenvatec.lib_common.restful.HiCall;
import com.fenvatec.lib_common.restful.annotation.Field;
import com.fenvatec.lib_common.restful.annotation.FieldMap;
import com.fenvatec.lib_common.restful.annotation.GET;
import com.fenvatec.lib_common.restful.annotation.POST;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Part;

/**
 * 答题API
 */
public interface AnswerAPi {

    /**
     * 智能对话考试
     */
    @GET("testBank/getDialogueTest")
    HiCall<BaseBean> getDialogueTest(@Field("userID") int userID, @Field("guid") String token, @Field("appEName") String appEName, @Field("defaultSimulationID") int recentSpecialtyID);

    @GET("testBank/getChapterDetails")
    HiCall<BaseBean> getChapterDetails(@FieldMap Map<String, Object> params);

    @POST("testBank/saveTestNote")
    HiCall<BaseBean> saveTestNote(@FieldMap Map<String, Object> params);

    @POST("testBank/saveTestFav")
    HiCall<BaseBean> saveTestFav(@FieldMap Map<String, Object> params);

    @POST("testBank/saveTestHistory")
    HiCall<BaseBean> saveTestHistory(@FieldMap Map<String, Object> params);

    @POST("testBank/redoCptTest")
    HiCall<BaseBean> redoCptTest(@FieldMap Map<String, Object> params);

    /**
     * Posted under the studyReport path rather than testBank, unlike the methods above it.
     */
    @POST("studyReport/saveAnswerNum")
    HiCall<BaseBean> saveAnswerNum(@FieldMap Map<String, Object> params);

    //纠错反馈
    @POST("errorFeedback/save")
    HiCall<BaseBean> save(@FieldMap Map<String, Object> params, @Part MultipartBody.Part files);

}
