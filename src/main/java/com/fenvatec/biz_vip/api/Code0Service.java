package com.fenvatec.biz_vip.api;

import com.fenvatec.biz_base.net.basenet.FaceBaseBean;
import com.fenvatec.biz_vip.model.MenuData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * VIP privilege menu endpoint, used through FaceReq. The response uses FaceBaseBean (code 0 means
 * success) rather than ResponseResult.
 */
public interface Code0Service {
    /**
     * 获取会员特权列表
     */
    @GET("user/pay/getVipMenus")
    Observable<FaceBaseBean<List<MenuData>>> getVipMenus(@Query("userID") int userID,
                                                         @Query("guid") String guid,
                                                         @Query("appEName") String appEName);
}
