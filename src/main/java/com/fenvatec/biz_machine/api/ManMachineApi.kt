package com.fenvatec.biz_machine.api

import com.fenvatec.biz_machine.bean.DialogueMo
import com.fenvatec.lib_common.restful.HiCall
import com.fenvatec.lib_common.restful.annotation.Field
import com.fenvatec.lib_common.restful.annotation.GET

/**
 * Man-machine dialogue (人机对话) service of the main API host, made through UserApi (HiRestful).
 */
interface ManMachineApi {

    /**
     * 人机对话试卷列表: each paper's title and the defaultSimulationID that
     * testBank/getDialogueTest loads.
     */
    @GET("testBank/getDialogueList")
    fun getDialogueList(
        @Field("userID") userID: Int,
        @Field("guid") guid: String,
        @Field("appEName") appEName: String
    ): HiCall<List<DialogueMo>>
}
