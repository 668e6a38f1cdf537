package com.fenvatec.interdefend.net;

import com.fenvatec.biz_base.net.basenet.FaceBaseBean;
import com.fenvatec.interdefend.base.BaseBean;
import com.fenvatec.interdefend.bean.HistoryDetailBean;
import com.fenvatec.interdefend.bean.NewAnswerBean;
import com.fenvatec.interdefend.bean.NewHistoryBean;
import com.fenvatec.interdefend.bean.PracticeBean;
import com.fenvatec.interdefend.bean.PrepareBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 智能答辩（面试练习、面试模拟、面试准备）接口；请求参数都带 userID、guid、appEName。
 */
public interface InterViewApi {

    /** 练习章节列表 */
    @GET("interview/getChapterData")
    Observable<FaceBaseBean<List<PracticeBean>>> getChapterData(@QueryMap Map<String, Object> params);

    /** 面试模拟试题 */
    @GET("interview/getSimulateTestList")
    Observable<FaceBaseBean<List<NewAnswerBean>>> getSimulateTestList(@QueryMap Map<String, Object> params);

    /** 面试模拟交卷；test 为答案列表的 JSON */
    @FormUrlEncoded
    @POST("interview/submitTest")
    Observable<BaseBean> submitTest(@FieldMap Map<String, Object> params);

    /** 面试准备文章列表 */
    @GET("interview/getPreparationList")
    Observable<FaceBaseBean<ArrayList<PrepareBean>>> getPreparationList(@QueryMap Map<String, Object> params);

    /** 面试准备文章详情 */
    @GET("interview/getPreparationDetail")
    Observable<FaceBaseBean<PrepareBean>> getPreparationDetail(@QueryMap Map<String, Object> params);

    /** 面试模拟历史记录 */
    @GET("interview/getHistoryList")
    Observable<FaceBaseBean<List<NewHistoryBean>>> getHistoryList(@QueryMap Map<String, Object> params);

    /** 某次面试模拟的答题详情；参数另带 version */
    @GET("interview/getHistoryDetail")
    Observable<BaseBean<List<HistoryDetailBean>>> getHistoryDetail(@QueryMap Map<String, Object> params);

    /** 上传录音，返回文件地址（data[0]） */
    @Multipart
    @POST("interview/uploadMp3")
    Observable<FaceBaseBean<List<String>>> updateMp3(@Query("userID") int userID,
                                                     @Query("guid") String guid,
                                                     @Query("appEName") String appEName,
                                                     @Query("chapterId") int chapterId,
                                                     @Query("allTestID") int allTestID,
                                                     @Part MultipartBody.Part file);
}
