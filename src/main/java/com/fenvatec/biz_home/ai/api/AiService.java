/*
 * Retrofit queries for the AI chat: message history, lead messages, ending the current dialogue,
 * recording AI use and checking for an app update. Each result comes wrapped in ResponseResult
 * inside an Observable, and most calls identify the user by userID plus guid.
 */
package com.fenvatec.biz_home.ai.api;

import com.fenvatec.biz_base.model.common.ResponseResult;
import com.fenvatec.biz_home.ai.bean.HistoryBean;
import com.fenvatec.biz_home.ai.bean.NewBean;
import com.fenvatec.biz_home.model.UpDate;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface AiService {

    @GET("aiUserMessage/getMsg")
    Observable<ResponseResult<HistoryBean>> getMsgHistory(@QueryMap HashMap<String, Object> hm);

    @GET("aiUserMessage/getLeadMsg")
    Observable<ResponseResult<List<NewBean>>> getLeadMsg(@Query("userID") int userID, @Query("guid") String guid,
                                                         @Query("toID") String toID,
                                                         @Query("type") String type);

    /**
     * Same endpoint as getLeadMsg, but sends themeID in place of toID.
     */
    @GET("aiUserMessage/getLeadMsg")
    Observable<ResponseResult<List<NewBean>>> getLeadMsgQuestion(@Query("userID") int userID, @Query("guid") String guid,
                                                         @Query("type") String type,
                                                         @Query("themeID") String themeID);

    @GET("aiUserMessage/finishNowDialogue")
    Observable<ResponseResult<String>> finishNowDialogue(@Query("userID") int userID, @Query("guid") String guid);

    @GET("aiUserMessage/useAI")
    Observable<ResponseResult<Object>> useAI(@Query("userID") int userID, @Query("guid") String guid);

    /**
     * Takes the current version string and a type, and returns an UpDate describing what the
     * server reports.
     */
    @GET("version/check")
    Observable<ResponseResult<UpDate>> checkUpdate(@Query("version") String version, @Query("type") String type);
}
