/*
 * Retrofit declarations for sharing, popup questions, popup logging and message reports. Each call
 * returns an RxJava Observable wrapping its response in BaseBean, and request data travels as a
 * loose map of field names to values.
 */
package com.fenvatec.biz_home.ai.api;

import com.fenvatec.biz_base.base.BaseBean;
import com.fenvatec.biz_home.ai.bean.AIQuestion;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface AIQueApi {

    @POST("user/share/add")
    Observable<BaseBean<String>> add(@Body Map<String, Object> map);

    @GET("popup/getPopups")
    Observable<BaseBean<List<AIQuestion>>> getPopups(@QueryMap Map<String, Object> map);

    @POST("popup/addLog")
    Observable<BaseBean<String>> addLog(@Body Map<String, Object> hashMap);

    @POST("aiUserMessage/report/add")
    Observable<BaseBean<Object>> addReport(@Body Map<String, Object> map);
}
