package com.fenvatec.biz_answer.api;

import com.fenvatec.biz_answer.model.AiResult;
import com.fenvatec.biz_base.base.BaseBean;
import com.fenvatec.biz_base.model.common.ResponseResult;
import com.fenvatec.biz_vip.model.MenuData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * RxJava endpoints of the answer screen's VIP sheet and AI answering, built by biz_home's
 * AiQueReq / AIReq (base https://ai-api.example/api/).
 */
public interface AIQueApi {

    /**
     * 会员特权列表 (code 0 = success)
     */
    @GET("user/pay/getVipMenus")
    Observable<BaseBean<ArrayList<MenuData>>> getVipMenus(@Query("userID") int userID,
                                                         @Query("guid") String guid,
                                                         @Query("appEName") String appEName);

    /**
     * 向AI提问：userID, guid, appEName, theme, msg, answer, type, testID (code 0 = answer, -2 =
     * dialogue limit reached)
     */
    @FormUrlEncoded
    @POST("aiUserMessage/sendNew")
    Observable<BaseBean<AiResult>> send(@FieldMap Map<String, Object> map);

    /**
     * 结束当前对话
     */
    @GET("aiUserMessage/finishNowDialogue")
    Observable<ResponseResult<String>> finishNowDialogue(@Query("userID") int userID,
                                                        @Query("guid") String guid);

    /**
     * 分享记录
     */
    @POST("user/share/add")
    Observable<BaseBean<String>> add(@Body Map<String, Object> map);
}
