/*
 * Declares the endpoints that ApiHelper calls, each returning a HiCall typed with BaseBean
 * results. Each annotated parameter is sent under the name given in its annotation, not under the
 * Java parameter name.
 */
package com.fenvatec.biz_random.api;

import com.fenvatec.biz_random.bean.BaseBean;
import com.fenvatec.lib_common.restful.HiCall;
import com.fenvatec.lib_common.restful.annotation.Field;
import com.fenvatec.lib_common.restful.annotation.FieldMap;
import com.fenvatec.lib_common.restful.annotation.GET;
import com.fenvatec.lib_common.restful.annotation.POST;

import java.util.List;
import java.util.Map;

public interface RandomApi {

    @GET("testBank/randomCptList")
    HiCall<List<BaseBean>> randomCptList(@Field("userID") int userID,@Field("guid")String guid,@Field("appEName")String appEName);

    /**
     * 根据考试范围查询题型
     */
    @POST("testBank/randomStyleByCpt")
    HiCall<List<BaseBean>> randomStyleByCpt(@Field("appEName") String AppEName ,@Field("testCptIDS") String TestCptIDs);

    /**
     * Every map entry is sent as a field, so the caller picks the field names;
     * ApiHelper.saveRandomCfg supplies four of them.
     */
    @POST("testBank/saveRandomCfg")
    HiCall<BaseBean> saveRandomCfg(@FieldMap Map<String,Object> map);
}
