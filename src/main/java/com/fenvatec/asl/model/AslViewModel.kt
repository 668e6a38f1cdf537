/*
 * Fetches paged lists, detail records and flags from a remote service and keeps the results in
 * lists, counters and LiveData that screens read back once a callback fires. Every fetch method
 * sends the caller's query map and dismisses the wait dialog on both success and failure. On
 * result code 0 it typically refills a list, clearing it first when the page is 1, and stores the
 * server total, or it posts a value to LiveData. The listener passed in signals that the stored
 * data has changed, so callers should read the getters only after it fires. Writes such as likes,
 * shares, deletes, comments and read marks go through AslPostReq callbacks. The two suspend submit
 * methods upload picked image URIs as multipart parts through a lazily built Retrofit client.
 */
package com.fenvatec.asl.model

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.LogUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.asl.api.AslPostReq
import com.fenvatec.asl.api.AslReq
import com.fenvatec.asl.api.AslService
import com.fenvatec.asl.api.HelpApi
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
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.biz_base.base.ItemStringClickListener
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.ext.fileName
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.net.basenet.BaseObserver
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.lib_common.restful.HiCallback
import com.fenvatec.lib_common.restful.HiResponse
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * As a ViewModel this state outlives configuration changes. The lists are handed out as the same
 * mutable ArrayList instances, so an adapter bound to one sees each refill in place.
 */
class AslViewModel : ViewModel() {

    /**
     * Backing lists for the three tabs chosen by currIndex: 0, 1 and any other value. Only getList
     * fills them, and getData hands them out.
     */
    private val data1: ArrayList<PersonData.PersonStateData> = ArrayList()
    private val data2: ArrayList<PersonData.PersonStateData> = ArrayList()
    private val data3: ArrayList<PersonData.PersonStateData> = ArrayList()
    @get:JvmName("trendDataList") val trendData: ArrayList<PersonData.PersonStateData> = ArrayList()
    /**
     * Filled by likeList only when currIndex is 2.
     */
    @get:JvmName("likeDataList") val likeData: ArrayList<UserLikeData.LikeItemData> = ArrayList()

    /**
     * Filled by commentList only when currIndex is 1.
     */
    @get:JvmName("reComDataList") val reComData: ArrayList<CommentData.CommentItemData> = ArrayList()
    /**
     * Comments for the item loaded by infoCommentList. infoCommentList2 maintains the parallel
     * list on the next line.
     */
    private val infoCommentList: ArrayList<CommentDetailData.CommentItemDetailData> = ArrayList()
    private val infoCommentList2: ArrayList<CommentDetailData.CommentItemDetailData> = ArrayList()
    /**
     * Because it is lateinit, reading it directly or through getTrendInfo before infoCommentList
     * has succeeded once throws UninitializedPropertyAccessException.
     */
    @get:JvmName("trendInfoValue") lateinit var trendInfo: CommentDetailData.TrendInfo
        private set
    /**
     * Kept separate from trendInfo, so results of infoCommentList2 never overwrite those of
     * infoCommentList. It is uninitialized until infoCommentList2 succeeds.
     */
    private lateinit var trendInfo2: CommentDetailData.TrendInfo

    /**
     * Server-reported totals, one per tab list. They count all rows on the server, not the loaded
     * rows, so comparing one with getData(i).size shows whether more pages exist.
     */
    private var countSum1 = 0
    private var countSum2 = 0
    private var countSum3 = 0
    @get:JvmName("trendCountValue") var trendCount = 0
        private set
    @get:JvmName("likeCountValue") var likeCount = 0
        private set
    @get:JvmName("reComCountValue") var reComCount = 0
        private set
    /**
     * Totals for the two detail comment lists, replaced on every successful page.
     */
    private var infoCommentCount = 0
    private var infoCommentCount2 = 0

    /**
     * Maps a tab index to its list: 0 to data1, 1 to data2, and every other value, negatives
     * included, to data3.
     */
    fun getData(currIndex: Int) = when (currIndex) {
        0 -> data1
        1 -> data2
        else -> data3
    }

    /**
     * Uses the same index mapping as getData, so getSumCount(i) always pairs with getData(i).
     */
    fun getSumCount(currIndex: Int) = when (currIndex) {
        0 -> countSum1
        1 -> countSum2
        else -> countSum3
    }

    /**
     * Requests one page with the caller's map and, on code 0, merges it into the list for
     * currIndex. Page 1 clears the list. Later pages first trim rows at and after that page, so a
     * repeated page replaces its rows. The listener receives the tab index as a string on success,
     * or "701" with the server message.
     */
    fun getList(
        map: HashMap<String, Any>,
        currIndex: Int,
        currPage: Int,
        itemClickListener: ItemStringClickListener
    ) {
        // Each call takes the service from the shared AslReq instance and lets applySchedulers
        // wrap the observer. The callbacks below write this ViewModel's fields directly.
        AslReq.getInstance()
            .getService(AslService::class.java)
            .list(map)
            .compose(AslReq.getInstance().applySchedulers(object :
                BaseObserver<BaseBean<PersonData>>() {
                // getList never shows the dialog itself; it only dismisses one the caller may have
                // shown.
                override fun onSuccess(result: BaseBean<PersonData>) {
                    WaitDialog.dismiss()
                    when (result.code) {
                        0 -> {
                            when (currIndex) {
                                0 -> {
                                    // Page 1 is cleared explicitly because dropPagesFrom does
                                    // nothing when the map lacks an Int "limit".
                                    if (currPage == 1) {
                                        data1.clear()
                                    }
                                    // Example: with limit 10, currPage 3 and 35 rows loaded, 20
                                    // rows are kept and the fresh page 3 is appended after them.
                                    data1.dropPagesFrom(currPage, map)
                                    // The count is overwritten by each page's response, so it
                                    // reflects the latest reply.
                                    countSum1 = result.data.count
                                    // Rows are appended after the trim, so the list stays in page
                                    // order.
                                    data1.addAll(result.data.rows)
                                }

                                1 -> {
                                    if (currPage == 1) {
                                        data2.clear()
                                    }
                                    data2.dropPagesFrom(currPage, map)
                                    countSum2 = result.data.count
                                    data2.addAll(result.data.rows)
                                }

                                else -> {
                                    if (currPage == 1) {
                                        data3.clear()
                                    }
                                    data3.dropPagesFrom(currPage, map)
                                    countSum3 = result.data.count
                                    data3.addAll(result.data.rows)
                                }
                            }
                            // Fires only after the list and count are updated, so the listener may
                            // read getData(currIndex) and getSumCount(currIndex) immediately.
                            itemClickListener.clickListener("$currIndex", "")
                        }

                        // Code 701 is forwarded with its message instead of being toasted, and the
                        // list is left unchanged.
                        701 -> {
                            itemClickListener.clickListener("701", "${result.msg}")
                        }

                        else -> {
                            // Other codes only show a toast: lists and counts keep their previous
                            // values and the listener is not called.
                            ToastUtils.center(result.msg)
                        }
                    }
                }

                // On a request or parsing failure the lists keep their contents and the listener
                // is not called; the exception message is logged and toasted.
                override fun onFailure(e: Throwable) {
                    WaitDialog.dismiss()
                    LogUtils.e("test", "" + e.message)
                    ToastUtils.center("" + e.message)
                    //失败回调，一般是请求失败等其他错误

                }
            }))
    }

    /**
     * Drops the rows of page [currPage] and later pages (page size from the request's "limit"),
     * so that reloading the current page after a like, share or resume replaces its rows instead
     * of appending them a second time.
     */
    private fun <T> ArrayList<T>.dropPagesFrom(currPage: Int, map: Map<String, Any?>) {
        // With no Int "limit" entry (missing, or stored as another type such as a String) nothing
        // is dropped, and the new page is appended as before.
        val limit = map["limit"] as? Int ?: return
        // Keeps the rows of earlier pages. For example, currPage 2 with limit 15 keeps 15 rows.
        // currPage 1 or lower gives 0 or less, which is coerced to 0 and empties the list.
        val keep = ((currPage - 1) * limit).coerceAtLeast(0)
        // Removes rows from the end one at a time, so earlier pages keep their order and
        // positions.
        while (size > keep) removeAt(size - 1)
    }

    /**
     * Returns the live trendData instance, not a copy.
     */
    fun getTrendData() = trendData
    fun getTrendCount() = trendCount
    /**
     * Loads one page of the trend list. Only currIndex 0 stores rows in trendData, with trimming
     * as in getList. Any other index leaves trendData untouched, but the listener still fires with
     * that index.
     */
    fun trendList(
        map: HashMap<String, out Any?>,
        currIndex: Int,
        currPage: Int,
        itemClickListener: ItemClickListener
    ) {
        AslReq.getInstance()
            .getService(AslService::class.java)
            .trendList(map)
            .compose(AslReq.getInstance().applySchedulers(object :
                BaseObserver<BaseBean<PersonData>>() {
                override fun onSuccess(result: BaseBean<PersonData>) {
                    WaitDialog.dismiss()
                    when (result.code) {
                        0 -> {
                            when (currIndex) {
                                0 -> {
                                    if (currPage == 1) {
                                        trendData.clear()
                                    }
                                    trendData.dropPagesFrom(currPage, map)
                                    trendCount = result.data.count
                                    trendData.addAll(result.data.rows)
                                }
                            }
                            // Fires for every currIndex on code 0, even when nothing was stored.
                            itemClickListener.clickListener(currIndex)
                        }

                        else -> {
                            ToastUtils.center(result.msg)
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                    WaitDialog.dismiss()
                    LogUtils.e("test", "" + e.message)
                    ToastUtils.center("" + e.message)
                    //失败回调，一般是请求失败等其他错误

                }
            }))
    }

    fun getLikeData() = likeData
    fun getLikeCount() = likeCount
    /**
     * Loads the liked list and stores rows only when currIndex is 2. Page 1 clears likeData, and
     * every other page is appended to it with no trimming. The listener gets currIndex on code 0.
     */
    fun likeList(
        map: HashMap<String, Any>,
        currIndex: Int,
        currPage: Int,
        itemClickListener: ItemClickListener
    ) {
        AslReq.getInstance()
            .getService(AslService::class.java)
            .likeList(map)
            .compose(AslReq.getInstance().applySchedulers(object :
                BaseObserver<BaseBean<UserLikeData>>() {
                override fun onSuccess(result: BaseBean<UserLikeData>) {
                    WaitDialog.dismiss()
                    when (result.code) {
                        0 -> {
                            when (currIndex) {
                                2 -> {
                                    if (currPage == 1) {
                                        likeData.clear()
                                    }
                                    likeCount = result.data.count
                                    likeData.addAll(result.data.rows)
                                }
                            }
                            itemClickListener.clickListener(currIndex)
                        }

                        else -> {
                            ToastUtils.center(result.msg)
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                    WaitDialog.dismiss()
                    LogUtils.e("test", "" + e.message)
                    ToastUtils.center("" + e.message)
                    //失败回调，一般是请求失败等其他错误

                }
            }))
    }

    fun getReComData() = reComData
    fun getReComCount() = reComCount
    /**
     * Follows the likeList flow, but keeps rows only when currIndex is 1 and stores them in
     * reComData, with the total in reComCount.
     */
    fun commentList(
        map: HashMap<String, Any>,
        currIndex: Int,
        currPage: Int,
        itemClickListener: ItemClickListener
    ) {
        AslReq.getInstance()
            .getService(AslService::class.java)
            .commentList(map)
            .compose(AslReq.getInstance().applySchedulers(object :
                BaseObserver<BaseBean<CommentData>>() {
                override fun onSuccess(result: BaseBean<CommentData>) {
                    WaitDialog.dismiss()
                    when (result.code) {
                        0 -> {
                            when (currIndex) {
                                1 -> {
                                    if (currPage == 1) {
                                        reComData.clear()
                                    }
                                    reComCount = result.data.count
                                    reComData.addAll(result.data.rows)
                                }
                            }
                            itemClickListener.clickListener(currIndex)
                        }

                        else -> {
                            ToastUtils.center(result.msg)
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                    WaitDialog.dismiss()
                    LogUtils.e("test", "" + e.message)
                    ToastUtils.center("" + e.message)
                    //失败回调，一般是请求失败等其他错误

                }
            }))
    }

    fun getInfoComData() = infoCommentList
    fun getTrendInfo() = trendInfo
    fun getInfoComCount() = infoCommentCount
    /**
     * Loads a page of comments for one item together with its TrendInfo header. On code 0 it fills
     * infoCommentList, infoCommentCount and trendInfo, with trimming as in getList, and then fires
     * the listener with 0.
     */
    fun infoCommentList(
        map: HashMap<String, Any>,
        currPage: Int,
        itemClickListener: ItemClickListener
    ) {
        AslReq.getInstance()
            .getService(AslService::class.java)
            .infoCommentList(map)
            .compose(AslReq.getInstance().applySchedulers(object :
                BaseObserver<BaseBean<CommentDetailData>>() {
                override fun onSuccess(result: BaseBean<CommentDetailData>) {
                    WaitDialog.dismiss()
                    when (result.code) {
                        0 -> {
                            if (currPage == 1) {
                                infoCommentList.clear()
                            }
                            infoCommentList.dropPagesFrom(currPage, map)
                            infoCommentList.addAll(result.data.rows)
                            infoCommentCount = result.data.count
                            // This assignment is what makes trendInfo and getTrendInfo readable.
                            trendInfo = result.data.trendInfo
                            itemClickListener.clickListener(0)
                        }

                        else -> {
                            ToastUtils.center(result.msg)
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                    WaitDialog.dismiss()
                    LogUtils.e("test", "" + e.message)
                    ToastUtils.center("" + e.message)
                    //失败回调，一般是请求失败等其他错误

                }
            }))
    }

    fun getInfoComData2() = infoCommentList2
    fun getTrendInfo2() = trendInfo2
    fun getInfoComCount2() = infoCommentCount2
    /**
     * Sends the same infoCommentList request as the method above, but writes infoCommentList2,
     * infoCommentCount2 and trendInfo2, leaving the first set of fields untouched.
     */
    fun infoCommentList2(
        map: HashMap<String, Any>,
        currPage: Int,
        itemClickListener: ItemClickListener
    ) {
        AslReq.getInstance()
            .getService(AslService::class.java)
            .infoCommentList(map)
            .compose(AslReq.getInstance().applySchedulers(object :
                BaseObserver<BaseBean<CommentDetailData>>() {
                override fun onSuccess(result: BaseBean<CommentDetailData>) {
                    WaitDialog.dismiss()
                    when (result.code) {
                        0 -> {
                            if (currPage == 1) {
                                infoCommentList2.clear()
                            }
                            infoCommentList2.dropPagesFrom(currPage, map)
                            infoCommentList2.addAll(result.data.rows)
                            infoCommentCount2 = result.data.count
                            trendInfo2 = result.data.trendInfo
                            itemClickListener.clickListener(0)
                        }

                        else -> {
                            ToastUtils.center(result.msg)
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                    WaitDialog.dismiss()
                    LogUtils.e("test", "" + e.message)
                    ToastUtils.center("" + e.message)
                    //失败回调，一般是请求失败等其他错误

                }
            }))
    }

    /**
     * Backing field for infoUpdate; only infoMsg writes to it.
     */
    private val _homeInfo = MutableLiveData<HomeInfo>()

    /**
     * Observers receive each HomeInfo posted by infoMsg.
     */
    val infoUpdate: LiveData<HomeInfo> = _homeInfo

    /**
     * Posts the home info to infoUpdate on code 0, and ignores other codes without a toast.
     * postValue may be called from any thread and delivers on the main thread. If several posts
     * arrive before delivery, only the last one reaches observers.
     */
    fun infoMsg(map: HashMap<String, out Any?>) {
        AslReq.getInstance().getService(AslService::class.java)
            .info(map)
            .compose(AslReq.getInstance().applySchedulers(object :
                BaseObserver<BaseBean<HomeInfo>>() {
                override fun onSuccess(result: BaseBean<HomeInfo>) {
                    WaitDialog.dismiss()
                    when (result.code) {
                        0 -> {
                            _homeInfo.postValue(result.data)
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                    WaitDialog.dismiss()
                    LogUtils.e("test", "" + e.message)
                    ToastUtils.center("" + e.message)
                    //失败回调，一般是请求失败等其他错误

                }
            }))
    }

    /**
     * 0：需要首次提交；1：无需首次提交
     * */
    fun isFirst(map: HashMap<String, Any>, itemClickListener: ItemClickListener) {
        // Shows the wait dialog itself, and both callbacks dismiss it.
        WaitDialog.show("")
        AslReq.getInstance().getService(AslService::class.java)
            .isFirst(map)
            .compose(AslReq.getInstance().applySchedulers(object :
                BaseObserver<BaseBean<Boolean>>() {
                override fun onSuccess(result: BaseBean<Boolean>) {
                    WaitDialog.dismiss()
                    when (result.code) {
                        0 -> {
                            // Maps the boolean inversely: true becomes 0 and false becomes 1, as
                            // the doc comment describes. Non-zero codes neither toast nor call the
                            // listener.
                            itemClickListener.clickListener(
                                if (result.data) 0 else 1
                            )
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                    WaitDialog.dismiss()
                    ToastUtils.center("" + e.message)
                    //失败回调，一般是请求失败等其他错误

                }
            }))
    }

    /** 教师评语*/
    @get:JvmName("dataCountList") val dataCount: ArrayList<CommentData.CommentItemData> = ArrayList()
    /**
     * Returns the live dataCount list filled by comments.
     */
    fun getDataCount() = dataCount

    /**返回 评语总条数*/
    private var countSumComment = 0
    fun getSumComment() = countSumComment
    /**
     * Read-only alias of countSumComment, with a JVM name that avoids clashing with
     * getSumComment().
     */
    @get:JvmName("sumCommentValue") val sumComment get() = countSumComment
    /**
     * Shows the dialog and loads a page into dataCount, storing the total in countSumComment. Page
     * 1 clears the list and other pages append without trimming. The listener then gets 0.
     */
    fun comments(map: HashMap<String, out Any?>, currPage: Int, itemClickListener: ItemClickListener) {
        WaitDialog.show("")
        AslReq.getInstance().getService(AslService::class.java)
            .comments(map)
            .compose(AslReq.getInstance().applySchedulers(object : BaseObserver<BaseBean<CommentData>>() {
                override fun onSuccess(result: BaseBean<CommentData>) {
                    WaitDialog.dismiss()
                    when (result.code) {
                        0 -> {
                            if (currPage == 1) {
                                dataCount.clear()
                            }
                            dataCount.addAll(result.data.rows)
                            countSumComment = result.data.count
                            itemClickListener.clickListener(0)
                        }

                        else -> {
                            ToastUtils.center(result.msg)
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                    WaitDialog.dismiss()
                    LogUtils.e("test", "" + e.message)
                    ToastUtils.center("" + e.message)
                    //失败回调，一般是请求失败等其他错误

                }
            }))
    }

    /**
     * Filled by likes: page 1 clears it and later pages append.
     */
    @get:JvmName("dataLikesList") val dataLikes: ArrayList<LikeData.LikeItemData> = ArrayList()
    fun getDataLikes() = dataLikes

    /**返回 点赞总条数*/
    @get:JvmName("likesSumValue") var likesSum = 0
        private set
    fun getLikesSum() = likesSum
    /**
     * Follows the comments pattern, filling dataLikes and likesSum and then calling the listener
     * with 0.
     */
    fun likes(map: HashMap<String, out Any?>, currPage: Int, itemClickListener: ItemClickListener) {
        WaitDialog.show("")
        AslReq.getInstance().getService(AslService::class.java)
            .likes(map)
            .compose(AslReq.getInstance().applySchedulers(object : BaseObserver<BaseBean<LikeData>>() {
                override fun onSuccess(result: BaseBean<LikeData>) {
                    WaitDialog.dismiss()
                    when (result.code) {
                        0 -> {
                            if (currPage == 1) {
                                dataLikes.clear()
                            }
                            dataLikes.addAll(result.data.rows)
                            likesSum = result.data.count
                            itemClickListener.clickListener(0)
                        }

                        else -> {
                            ToastUtils.center(result.msg)
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                    WaitDialog.dismiss()
                    LogUtils.e("test", "" + e.message)
                    ToastUtils.center("" + e.message)
                    //失败回调，一般是请求失败等其他错误

                }
            }))
    }

    //列表
    private val dataReportList: ArrayList<ReportListData.ReportListItemData> = arrayListOf()
    /**
     * Both accessors return the same live list.
     */
    fun getDataReport() = dataReportList
    @get:JvmName("dataReportValue") val dataReport get() = dataReportList

    /**返回 列表 总条数*/
    private var countSumReport = 0
    fun getSumReport() = countSumReport
    @get:JvmName("sumReportValue") val sumReport get() = countSumReport
    /**
     * Shows the dialog and loads a page of report entries into dataReportList, with the total in
     * countSumReport. Page 1 clears the list, other pages append, and the listener then gets 0.
     */
    fun reportList(map: HashMap<String, Any>, currPage: Int, itemClickListener: ItemClickListener) {
        WaitDialog.show("")
        AslReq.getInstance().getService(AslService::class.java)
            .report(map)
            .compose(AslReq.getInstance().applySchedulers(object : BaseObserver<BaseBean<ReportListData>>() {
                override fun onSuccess(result: BaseBean<ReportListData>) {
                    WaitDialog.dismiss()
                    when (result.code) {
                        0 -> {
                            if (currPage == 1) {
                                dataReportList.clear()
                            }
                            dataReportList.addAll(result.data.rows)
                            countSumReport = result.data.count
                            itemClickListener.clickListener(0)
                        }

                        else -> {
                            ToastUtils.center(result.msg)
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                    WaitDialog.dismiss()
                    LogUtils.e("test", "" + e.message)
                    ToastUtils.center("" + e.message)
                    //失败回调，一般是请求失败等其他错误

                }
            }))
    }

    /**报告详情*/
    private val _review = MutableLiveData<ReportDetailData>()
    /**
     * Exposes the report detail that review posts on each success.
     */
    val dataDetail: LiveData<ReportDetailData> = _review
    /**
     * Shows the dialog and, on code 0, posts the detail to dataDetail. Other codes show the
     * message in a toast and leave the previous value in place.
     */
    fun review(map: HashMap<String, Any>) {
        WaitDialog.show("")
        AslReq.getInstance().getService(AslService::class.java)
            .review(map)
            .compose(AslReq.getInstance().applySchedulers(object : BaseObserver<BaseBean<ReportDetailData>>() {
                override fun onSuccess(result: BaseBean<ReportDetailData>) {
                    WaitDialog.dismiss()
                    when (result.code) {
                        0 -> {
                            _review.postValue(result.data)
                        }

                        else -> {
                            ToastUtils.center(result.msg)
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                    WaitDialog.dismiss()
                    LogUtils.e("test", "" + e.message)
                    ToastUtils.center("" + e.message)
                    //失败回调，一般是请求失败等其他错误

                }
            }))
    }

    /**
     * 选择报告
     *
     */
    private val _reportInfo: ArrayList<ReportData> = ArrayList()
    /**
     * Returns the live list filled by reportText; setCurrentPort indexes into it.
     */
    fun getReport() = _reportInfo
    @get:JvmName("reportList") val report get() = _reportInfo

    /** 选择了哪个报告*/
    private lateinit var currPort: ReportData
    /**
     * The index must lie within the list last filled by reportText, or ArrayList.get throws
     * IndexOutOfBoundsException. The chosen item is held by reference, so a later refill by
     * reportText does not change it.
     */
    fun setCurrentPort(index: Int) {
        currPort = _reportInfo[index]
    }

    /**
     * Throws UninitializedPropertyAccessException if setCurrentPort has not been called yet.
     */
    fun getCurrentPort() = currPort
    /**
     * On code 0 it replaces the whole report list, clearing it regardless of any paging, and fires
     * the listener with 0. Other codes leave the list unchanged and neither toast nor call the
     * listener.
     */
    fun reportText(map: HashMap<String, Any>, itemClickListener: ItemClickListener) {
        WaitDialog.show("")
        AslReq.getInstance().getService(AslService::class.java)
            .reportText(map)
            .compose(AslReq.getInstance()
                .applySchedulers(object : BaseObserver<BaseBean<ArrayList<ReportData>>>() {
                    override fun onSuccess(result: BaseBean<ArrayList<ReportData>>) {
                        WaitDialog.dismiss()
                        when (result.code) {
                            0 -> {
                                _reportInfo.clear()
                                _reportInfo.addAll(result.data)
                                itemClickListener.clickListener(0)
                            }
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        WaitDialog.dismiss()
                        ToastUtils.center("" + e.message)
                        //失败回调，一般是请求失败等其他错误

                    }
                }))
    }

    /**
     * Sends trend_id, guid and enable as one map through AslPostReq, without a wait dialog. Code 0
     * fires the listener with 0, and any other code is shown as its number in a toast.
     */
    fun lick(enable: Int, id: String, guid: String, itemClickListener: ItemClickListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["trend_id"] = id
        map["guid"] = guid
        map["enable"] = enable

        AslPostReq.create(AslService::class.java)
            .like(map)
            .enqueue(object : HiCallback<BaseBean<Any>> {
                override fun onSuccess(response: HiResponse<BaseBean<Any>>) {
                    when (response.code) {
                        0 -> {
                            itemClickListener.clickListener(0)
                        }

                        else -> {
                            ToastUtils.center(response.code.toString())
                        }
                    }
                }

                override fun onFailed(throwable: Throwable) {
                    ToastUtils.center("" + throwable.message)
                }
            })
    }

    /**
     * Images picked for the submit form; submit reads the current value when it runs.
     */
    private val _uris = MutableLiveData<List<Uri>>()
    val uris: LiveData<List<Uri>> = _uris

    /**
     * Because postValue is asynchronous, a submit started right after this call may still read the
     * previous list from uris.value.
     */
    fun updateUris(data: List<Uri>) {
        // Updates the values of "uris" on the main thread
        _uris.postValue(data)
    }

    /**
     * 举报
     * */
    suspend fun submit(
        tab: String,
        context: Context,
        id: String,
        reason: String,
        describe: String,
    ): Boolean {
        // The text fields become plain form parts named table, table_id, reason and describe. They
        // are passed positionally to addReportBatch.
        val tabPart =
            MultipartBody.Part.createFormData("table", tab)
        val idPart =
            MultipartBody.Part.createFormData("table_id", id)
        val reasonPart =
            MultipartBody.Part.createFormData("reason", reason)
        val describePart =
            MultipartBody.Part.createFormData("describe", describe)
        val multipartBodyList = mutableListOf<MultipartBody.Part>()
        // If uris.value is null no image parts are sent. Each image is read fully into memory on
        // the caller's dispatcher, before the switch to Dispatchers.IO. The part name and file
        // name are both the URI's last path segment run through fileName(), with .png appended.
        uris.value?.forEach { uri ->
            try {
                // openInputStream may throw for a missing or inaccessible URI. The surrounding
                // catch skips that image and continues with the rest.
                val inputStream = context.applicationContext.contentResolver.openInputStream(uri)
                if (inputStream != null) {
                    val fileName = uri.lastPathSegment?.fileName()
                    multipartBodyList.add(
                        MultipartBody.Part.createFormData("${fileName}.png", "${fileName}.png",
                            inputStream.readBytes().toRequestBody("image/*".toMediaType())
                        )
                    )
                }
            } catch (e: Exception) {
                // 跳过无法读取的图片
            }
        }
        WaitDialog.show("")
        // The network call runs on Dispatchers.IO. runCatching logs any thrown exception and turns
        // it into a response through ApiException.build, so the code below gets a response object
        // even when the request throws.
        val responseBody = withContext(Dispatchers.IO) {
            runCatching { api.addReportBatch(tabPart,idPart, reasonPart, describePart,multipartBodyList) }
                .onFailure { LogUtil.e("ApiCaller", "request error", it) }
                .getOrElse {
                    ApiException.build(it).toResponse()
                }
        }
        WaitDialog.dismiss()
        // A 401 in either the code field or the status field triggers AppUtils.logout() before the
        // result is reported.
        if (responseBody.code==401){
            AppUtils.logout()
        }
        if (responseBody.status == 401) {
            AppUtils.logout()
        }
        WaitDialog.dismiss()
        // Success is judged only by isSuccessful. On failure the message is toasted and false is
        // returned, so callers only branch on the Boolean.
        return if (responseBody.isSuccessful) {
            true
        } else {
            ToastUtils.show(responseBody.msg.toString())
            false
        }
    }

    /**
     * Posts trend_id and guid. The listener gets 0 on code 0; otherwise the numeric code is shown
     * in a toast.
     */
    fun share(id: String, guid: String, itemClickListener: ItemClickListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["trend_id"] = id
        map["guid"] = guid
        AslPostReq.create(AslService::class.java)
            .share(map)
            .enqueue(object : HiCallback<BaseBean<Any>> {
                override fun onSuccess(response: HiResponse<BaseBean<Any>>) {
                    when (response.code) {
                        0 -> {
                            itemClickListener.clickListener(0)
                        }

                        else -> {
                            ToastUtils.center(response.code.toString())
                        }
                    }
                }

                override fun onFailed(throwable: Throwable) {
                    ToastUtils.center("" + throwable.message)
                }
            })
    }


    /**
     * Shows the wait dialog and posts userID and guid. It dismisses the dialog in both callbacks,
     * after the result has been handled.
     */
    fun allRead(userid: Int, guid: String, itemClickListener: ItemClickListener) {
        WaitDialog.show("")
        val map: MutableMap<String, Any> = mutableMapOf()
        map["userID"] = userid
        map["guid"] = guid

        AslPostReq.create(AslService::class.java)
            .allRead(map)
            .enqueue(object : HiCallback<BaseBean<Boolean>> {
                override fun onSuccess(response: HiResponse<BaseBean<Boolean>>) {
                    when (response.code) {
                        0 -> {
                            itemClickListener.clickListener(0)
                        }
                        else -> {
                            ToastUtils.center(response.code.toString())
                        }
                    }
                    WaitDialog.dismiss()
                }

                override fun onFailed(throwable: Throwable) {
                    ToastUtils.center("" + throwable.message)
                    WaitDialog.dismiss()
                }
            })
    }

    /**
     * Posts userID, guid, table and table_id to mark one record as read, and logs the start and
     * end with tableID. On code 0 the listener receives response.code, which is 0 in that branch.
     */
    fun partRead(userid: Int, guid: String, table:Int, tableID:Int,itemClickListener: ItemClickListener) {
        Log.e("test","部分已读tableID = ${tableID} ====开始======")
        val map: MutableMap<String, Any> = mutableMapOf()
        map["userID"] = userid
        map["guid"] = guid
        map["table"] = table
        map["table_id"] = tableID

        AslPostReq.create(AslService::class.java)
            .partRead(map)
            .enqueue(object : HiCallback<BaseBean<Boolean>> {
                override fun onSuccess(response: HiResponse<BaseBean<Boolean>>) {
                    when (response.code) {
                        0 -> {
                            Log.e("test","部分已读tableID = ${tableID} ====结束======")
                            itemClickListener.clickListener(response.code)
                        }
                        else -> {
                            ToastUtils.center(response.code.toString())
                        }
                    }
                }

                override fun onFailed(throwable: Throwable) {
                    ToastUtils.center("" + throwable.message)
                }
            })
    }

    /**
     * Built on first use by submit or submit2. by lazy is synchronized by default, so one instance
     * is created and shared, with defaultClient and the defaultJson converter for all multipart
     * calls.
     */
    private val api: HelpApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://service-api.example/api/")
            .client(defaultClient)
            .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(HelpApi::class.java)
    }

    /**
     * Separate from uris; only submit2 reads it. It follows the same postValue timing.
     */
    private val _uris2 = MutableLiveData<List<Uri>>()
    val uris2: LiveData<List<Uri>> = _uris2

    fun updateUris2(data: List<Uri>) {
        // Updates the values of "uris2" on the main thread
        _uris2.postValue(data)
    }

    /**
     * 申述
     * */
    suspend fun submit2(
        context: Context,
        id: String,
        remark: String
    ): Boolean {
        // Sends report_id and remark, plus image parts built exactly as in submit, to
        // addAppealbatch. The 401 handling and the Boolean result that follow work as in submit.
        val idPart =
            MultipartBody.Part.createFormData("report_id","${id}")
        val unameCodePart =
            MultipartBody.Part.createFormData("remark", remark)
        val multipartBodyList = mutableListOf<MultipartBody.Part>()
        uris2.value?.forEach { uri ->
            try {
                val inputStream = context.applicationContext.contentResolver.openInputStream(uri)
                if (inputStream != null) {
                    val fileName = uri.lastPathSegment?.fileName()
                    multipartBodyList.add(
                        MultipartBody.Part.createFormData("${fileName}.png", "${fileName}.png",
                            inputStream.readBytes().toRequestBody("image/*".toMediaType())
                        )
                    )
                }
            } catch (e: Exception) {
                // 跳过无法读取的图片
            }
        }
        WaitDialog.show("")
        val responseBody = withContext(Dispatchers.IO) {
            runCatching { api.addAppealbatch(idPart,unameCodePart, multipartBodyList) }
                .onFailure { LogUtil.e("ApiCaller", "request error", it) }
                .getOrElse {
                    ApiException.build(it).toResponse()
                }
        }
        WaitDialog.dismiss()
        if (responseBody.code==401){
            AppUtils.logout()
        }
        if (responseBody.status == 401) {
            AppUtils.logout()
        }
        WaitDialog.dismiss()
        return if (responseBody.isSuccessful) {
            true
        } else {
            ToastUtils.show(responseBody.msg.toString())
            false
        }
    }

    /**
     *删除
     */
    fun delete(id: String, guid: String, itemClickListener: ItemClickListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["trend_id"] = id
        map["guid"] = guid
        AslPostReq.create(AslService::class.java)
            .delete(map)
            .enqueue(object : HiCallback<BaseBean<Any>> {
                override fun onSuccess(response: HiResponse<BaseBean<Any>>) {
                    when (response.code) {
                        0 -> {
                            itemClickListener.clickListener(0)
                        }

                        else -> {
                            ToastUtils.center(response.code.toString())
                        }
                    }
                }

                override fun onFailed(throwable: Throwable) {
                    ToastUtils.center("" + throwable.message)
                }
            })
    }

    /**
     * 发表评价
     */
    fun comment(trendID:Int, commentID:Int, guid:String, content:String, itemClickListener: ItemClickListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["trend_id"] = trendID
        map["comment_id"] = commentID
        map["guid"] = guid
        map["content"] = content
        AslPostReq.create(AslService::class.java)
            .comment(map)
            .enqueue(object : HiCallback<BaseBean<Any>> {
                override fun onSuccess(response: HiResponse<BaseBean<Any>>) {
                    when (response.code) {
                        0 -> {
                            itemClickListener.clickListener(0)
                        }

                        else -> {
                            ToastUtils.center(response.code.toString())
                        }
                    }
                }

                override fun onFailed(throwable: Throwable) {
                    ToastUtils.center("" + throwable.message)
                }
            })
    }
}
