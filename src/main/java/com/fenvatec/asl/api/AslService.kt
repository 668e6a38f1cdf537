package com.fenvatec.asl.api

import com.fenvatec.asl.bean.AslUserInfo
import com.fenvatec.asl.bean.CommentData
import com.fenvatec.asl.bean.CommentDetailData
import com.fenvatec.asl.bean.HomeInfo
import com.fenvatec.asl.bean.LikeData
import com.fenvatec.asl.bean.PersonData
import com.fenvatec.asl.bean.ReportData
import com.fenvatec.asl.bean.ReportDetailData
import com.fenvatec.asl.bean.ReportListData
import com.fenvatec.asl.bean.UserLikeData
import com.fenvatec.biz_base.base.BaseBean
import com.fenvatec.lib_common.restful.HiCall
import com.fenvatec.lib_common.restful.annotation.FieldMap
import com.fenvatec.lib_common.restful.annotation.POST
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The community (桉树林) service, relative to https://api.example/api/.
 *
 * The Observable methods are reads made through [AslReq] (Retrofit + RxJava, replies parsed
 * from {code, msg, data}); the HiCall methods are writes made through [AslPostReq] (HiRestful,
 * form POST, guid/userID/appEName added by BizHttpInterceptor, success read from "status").
 */
interface AslService {

    /** Feed tab: appEName, guid, limit, page, type (tab index). */
    @GET("hklsq/trend/list")
    fun list(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseBean<PersonData>>

    /** Posts of one user: appEName, guid, limit, page, userid. */
    @GET("hklsq/trend/userList")
    fun trendList(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseBean<PersonData>>

    /** Posts a user liked: guid, limit, page, userid. */
    @GET("hklsq/like/userList")
    fun likeList(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseBean<UserLikeData>>

    /** The signed-in user's own comments: guid, limit, page. */
    @GET("hklsq/comment/myList")
    fun commentList(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseBean<CommentData>>

    /**
     * Comments of a post (comment_id = -1) or replies of one comment, with the post:
     * appEName, guid, trend_id, comment_id, limit, page.
     */
    @GET("hklsq/comment/list")
    fun infoCommentList(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseBean<CommentDetailData>>

    /** Unread counters and ban times: appEName, guid. */
    @GET("hklsq/user/info")
    fun info(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseBean<HomeInfo>>

    /** Whether the community agreement is still to be shown: userID, guid. */
    @GET("hklsq/user/isFirst")
    fun isFirst(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseBean<Boolean>>

    /** Comments received: guid, limit, page. */
    @GET("hklsq/message/comments")
    fun comments(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseBean<CommentData>>

    /** Likes received: guid, limit, page. */
    @GET("hklsq/message/likes")
    fun likes(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseBean<LikeData>>

    /** Report and ban notifications: guid, limit, page. */
    @GET("hklsq/message/reports")
    fun report(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseBean<ReportListData>>

    /** One report or ban with its review: guid, report_id. */
    @GET("hklsq/report/review")
    fun review(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseBean<ReportDetailData>>

    /** Report reasons: guid. */
    @GET("hklsq/report/reasons")
    fun reportText(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseBean<ArrayList<ReportData>>>

    /** Community profile header: userid, guid. */
    @GET("hklsq/user/headInfo")
    fun headInfo(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseBean<AslUserInfo>>

    /** Like (enable 1) or unlike (enable 0) a post: trend_id, guid, enable. */
    @POST("hklsq/trend/like")
    fun like(@FieldMap map: MutableMap<String, Any>): HiCall<BaseBean<Any>>

    /** Count a share of a post: trend_id, guid. */
    @POST("hklsq/trend/share")
    fun share(@FieldMap map: MutableMap<String, Any>): HiCall<BaseBean<Any>>

    /** Delete one's own post: trend_id, guid. */
    @POST("hklsq/trend/delete")
    fun delete(@FieldMap map: MutableMap<String, Any>): HiCall<BaseBean<Any>>

    /** Comment on a post (comment_id -1) or reply to a comment: trend_id, comment_id, guid, content. */
    @POST("hklsq/comment/add")
    fun comment(@FieldMap map: MutableMap<String, Any>): HiCall<BaseBean<Any>>

    /** Mark every message read: userID, guid. */
    @POST("hklsq/message/allRead")
    fun allRead(@FieldMap map: MutableMap<String, Any>): HiCall<BaseBean<Boolean>>

    /** Mark one kind of message read (table 0 likes, 1 comments, 2 reports; table_id -1 all). */
    @POST("hklsq/message/partRead")
    fun partRead(@FieldMap map: MutableMap<String, Any>): HiCall<BaseBean<Boolean>>
}
