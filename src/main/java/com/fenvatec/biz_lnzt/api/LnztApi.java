package com.fenvatec.biz_lnzt.api;

import com.fenvatec.lib_common.restful.HiCall;
import com.fenvatec.lib_common.restful.annotation.Field;
import com.fenvatec.lib_common.restful.annotation.GET;

/**
 * Request definitions for the past-exam (历年真题) module.
 */
public interface LnztApi {

    /**
     * 历年真题章节树（含做题数、正确数与锁定状态）
     */
    @GET("testBank/pastTestList")
    HiCall<ChapterMenuMo> pastTestList(@Field("userID") int userID,
                                       @Field("guid") String guid,
                                       @Field("appEName") String appEName);
}
