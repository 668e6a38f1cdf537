/*
 * Declares the study report HTTP endpoints as HiCall requests, each typed by the response it
 * returns. Every method except getLastWeek sends userID, guid and appEName as fields.
 * userKnowledge and getKnowledge also send knowledgeID.
 */
package com.fenvatec.report.api;

import com.fenvatec.lib_common.restful.HiCall;
import com.fenvatec.lib_common.restful.annotation.Field;
import com.fenvatec.lib_common.restful.annotation.GET;
import com.fenvatec.lib_common.restful.annotation.POST;

import java.util.List;

public interface ReportApi {

    @GET("user/studyReport/homePage")
    HiCall<HomeData> homePage(
            @Field("userID") int userID,
            @Field("guid") String guid,
            @Field("appEName") String appEName);

    /**
     * Sends no fields at all, unlike every other endpoint here.
     */
    @GET("user/studyReport/getLastWeek")
    HiCall<TimeData> getLastWeek();

    @GET("user/studyReport/accurateRate")
    HiCall<Report> accurateRate(
            @Field("userID") int userID,
            @Field("guid") String guid,
            @Field("appEName") String appEName);

    /**
     * The only POST endpoint; the other seven methods use GET.
     */
    @POST("user/studyReport/similarFriends")
    HiCall<SimilarFriends> similarFriends(
            @Field("userID") int userID,
            @Field("guid") String guid,
            @Field("appEName") String appEName);

    /**
     * Returns a single Knowledge for the given knowledgeID, while getKnowledge returns a List of
     * KnowledgeDetail for the same four fields.
     */
    @GET("user/studyReport/userKnowledge")
    HiCall<Knowledge> userKnowledge(
            @Field("userID") int userID,
            @Field("guid") String guid,
            @Field("appEName") String appEName,
            @Field("knowledgeID") String knowledgeID

    );

    @GET("user/studyReport/getKnowledge")
    HiCall<List<KnowledgeDetail>> getKnowledge(
            @Field("userID") int userID,
            @Field("guid") String guid,
            @Field("appEName") String appEName,
            @Field("knowledgeID") String knowledgeID
    );

    @GET("user/studyReport/bestPartner")
    HiCall<KnowledgePush> bestPartner(
            @Field("userID") int userID,
            @Field("guid") String guid,
            @Field("appEName") String appEName

    );

    @GET("user/studyReport/rankingList")
    HiCall<RankData> rankingList(
            @Field("userID") int userID,
            @Field("guid") String guid,
            @Field("appEName") String appEName

    );

}
