/*
 * Declares the POST endpoint sprint/testPaperCptList, which sends appEName as a field and returns
 * a HiCall yielding a SecretQuestionMo.
 */
package com.fenvatec.biz_burn_after_reading.api;

import com.fenvatec.lib_common.restful.HiCall;
import com.fenvatec.lib_common.restful.annotation.Field;
import com.fenvatec.lib_common.restful.annotation.POST;

public interface BurnApi {

    /**
     * 逐级展开测验信息（指定测验测验=专项Appename）
     */
    @POST("sprint/testPaperCptList")
    HiCall<SecretQuestionMo> testPaperCptList(@Field("appEName") String appEName);
}
