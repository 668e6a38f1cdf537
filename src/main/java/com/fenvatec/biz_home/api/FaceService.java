/*
 * Retrofit query for the home menu list of the app named by appEName, returned as NewFeature items
 * wrapped in FaceBaseBean.
 */
package com.fenvatec.biz_home.api;

import com.fenvatec.biz_base.net.basenet.FaceBaseBean;
import com.fenvatec.biz_home.model.NewFeature;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FaceService {
    /**
     * 获取模块
     */
    @GET("user/home/getMenus")
    Observable<FaceBaseBean<List<NewFeature>>> getMenus(@Query("appEName") String appEName);
}
