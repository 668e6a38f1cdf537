/*
 * Serves the home screen and its AI chat by calling several backends in two styles. Some methods
 * use a lazily built Retrofit HomeApi with suspend calls inside coroutines. The rest use Rx-style
 * services from the singleton request helpers, each composed with its own applySchedulers and a
 * BaseObserver. Results reach the UI mostly through private MutableLiveData exposed as read-only
 * LiveData; others go through ItemClickListener or StringClickListener callbacks, a fresh LiveData
 * built per call, or a direct return value. Every coroutine path follows one pattern: run the
 * request on Dispatchers.IO, turn any thrown error into a response object, dismiss WaitDialog, and
 * log out when either code or status is 401.
 */
package com.fenvatec.biz_home.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.asl.api.AslReq
import com.fenvatec.asl.api.AslService
import com.fenvatec.asl.api.RealAuthApi
import com.fenvatec.asl.api.RealAuthReq
import com.fenvatec.asl.bean.AiResult
import com.fenvatec.asl.bean.HomeInfo
import com.fenvatec.asl.bean.ReportData
import com.fenvatec.biz_base.base.BaseBean
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.ext.getDefaultClient
import com.fenvatec.biz_base.ext.getDefaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.model.common.VipExpire
import com.fenvatec.biz_base.net.basenet.BaseObserver
import com.fenvatec.biz_base.net.basenet.FaceBaseBean
import com.fenvatec.biz_base.net.basenet.FaceReq
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_event.model.FreeCode
import com.fenvatec.biz_home.ai.api.AIQueApi
import com.fenvatec.biz_home.ai.api.AIReq
import com.fenvatec.biz_home.ai.api.AiQueReq
import com.fenvatec.biz_home.ai.api.AiService
import com.fenvatec.biz_home.ai.bean.AIQuestion
import com.fenvatec.biz_home.ai.bean.HistoryBean
import com.fenvatec.biz_home.ai.bean.MsgBean
import com.fenvatec.biz_home.ai.bean.NewBean
import com.fenvatec.biz_home.api.FaceService
import com.fenvatec.biz_home.api.HomeApi
import com.fenvatec.biz_home.model.Banner
import com.fenvatec.biz_home.model.NewFeature
import com.fenvatec.biz_home.model.UpDate
import com.fenvatec.lib_ability.pay.hw.StringClickListener
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import java.util.ArrayList
import java.util.HashMap

/**
 * Apart from the lazy api, the only state is the LiveData holders, and each fetch overwrites the
 * last value in its holder. Because postValue hands off to the main thread, several posts that
 * land before it runs deliver only the newest value to observers.
 */
class HomeViewModel : ViewModel() {

    /**
     * Built on the first coroutine-based call and reused after that; lazy's default synchronized
     * mode means only one instance is created, even across threads. Retrofit needs the base URL to
     * end in a slash so that relative endpoint paths resolve under it.
     */
    private val api by lazy {
        Retrofit.Builder()
            .baseUrl("https://exam-api.example/api/")
            .client(getDefaultClient())
            .addConverterFactory(getDefaultJson().asConverterFactory("application/json".toMediaType()))
            .build()
            .create(HomeApi::class.java)
    }

    private val _features = MutableLiveData<List<NewFeature>>()
    val features: LiveData<List<NewFeature>> get() = _features

    /**
     * Only a response with code 0 updates features. Any other code shows the bare numeric code in
     * a toast, and a transport failure is only logged, so observers keep whatever list they last
     * received.
     */
    fun fetchFeatures(appEName: String) {
        FaceReq.getInstance().getService(FaceService::class.java).getMenus(appEName)
            .compose(
                FaceReq.getInstance().applySchedulers(
                    object : BaseObserver<FaceBaseBean<List<NewFeature>>>() {
                        override fun onSuccess(result: FaceBaseBean<List<NewFeature>>) {
                            if (result.code == 0) {
                                _features.postValue(result.data)
                            } else {
                                ToastUtils.center("" + result.code)
                            }
                        }

                        override fun onFailure(e: Throwable) {
                            LogUtils.e("AiHelper", "" + e.message)
                        }

                    }))
    }

    private val _banners = MutableLiveData<List<Banner>>()
    val banners: LiveData<List<Banner>> get() = _banners

    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared; the
     * result is handled back on the scope's main dispatcher.
     */
    fun fetchBanners( userID: String, guid: String, appEName:String) {
        viewModelScope.launch {
            Log.e("test", "appEName = "+appEName)
            // Network, parsing and HTTP errors are not rethrown: getOrElse replaces them with a
            // response built by ApiException, so the checks below handle failures and server
            // errors the same way.
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    api.getBanner( userID, guid ,appEName)
                }
                    .onFailure { LogUtil.e("ApiCaller", "request error", it) }
                    .getOrElse { ApiException.build(it).toResponse() }
            }
            // Closes any WaitDialog the caller opened, even though this method never shows one
            // itself.
            WaitDialog.dismiss()
            //用户凭证失效
            if (result.code == 401) {
                AppUtils.logout()
            }
            if (result.status == 401) {
                AppUtils.logout()
            }
            // An unsuccessful result, or a successful one with null data, leaves banners unchanged
            // and shows nothing to the user.
            if (result.isSuccessful) {
                result.data?.let {
                    _banners.postValue(it)
                }
            }

        }
    }

    /**
     * The caller must be in a coroutine. Returns null when the request fails or the response
     * carries no data; the dialog and logout handling run on the caller's dispatcher after
     * withContext resumes.
     */
    suspend fun getUserAgreementDate(): String? {
        val result = withContext(Dispatchers.IO) {
            runCatching {
                api.getUserAgreementDate()
            }
                .onFailure { LogUtil.e("ApiCaller", "request error", it) }
                .getOrElse { ApiException.build(it).toResponse() }
        }

        WaitDialog.dismiss()
        //用户凭证失效
        if (result.code == 401) {
            AppUtils.logout()
        }
        if (result.status == 401) {
            AppUtils.logout()
        }
        return result.data?.date
    }

    private val _send = MutableLiveData<MsgBean>()
    val send: LiveData<MsgBean> get() = _send

    /**
     * Sends the four values as one map through RealAuthApi and reports the outcome only through
     * the send LiveData.
     */
    fun sendNew(
        userID: Int, guid: String, msg: String, theme: String
    ) {
        val map = HashMap<String, Any>()
        map["userID"] = userID
        map["guid"] = guid
        map["msg"] = msg
        map["theme"] = theme
        RealAuthReq.getInstance().getService(RealAuthApi::class.java).sendNew(map)
            .compose(RealAuthReq.getInstance().applySchedulers(object :
                BaseObserver<BaseBean<AiResult>>() {
                override fun onSuccess(result: BaseBean<AiResult>) {
                    // Code 0 becomes MsgBean(200, answer, id or 0), code -2 becomes 205, and any
                    // other code is passed through unchanged. For example, code 3 with null data
                    // posts MsgBean(3, "null", 0), because string concatenation turns null into
                    // the text "null".
                    when (result.code) {
                        0 -> {
                            _send.postValue(
                                MsgBean(
                                    200, "" + result.data?.getAnswer(), result.data?.getId() ?: 0
                                )
                            )
                        }
                        -2 -> _send.postValue(MsgBean(205, "" + result.data, 0))
                        else -> _send.postValue(MsgBean(result.code, "" + result.data, 0))
                    }
                }

                // A transport error posts -1, a status that no server code in the branches above
                // maps to.
                override fun onFailure(error: Throwable) {
                    Log.e("test", "" + error.message)
                    // lets the chat drop its placeholder and take input again
                    _send.postValue(MsgBean(-1, "" + error.message, 0))
                }
            }))
    }

    private val _newData = MutableLiveData<List<NewBean>>()
    val newData: LiveData<List<NewBean>> get() = _newData

    /**
     * An unsuccessful result or a transport failure posts an empty list, so observers always get a
     * value. A successful result with null data posts nothing at all.
     */
    fun getLeadMsg(
        userID: Int, guid: String, toId: String, type: String
    ) {
        AIReq.getInstance().getService(AiService::class.java).getLeadMsg(userID, guid, toId, type)
            .compose(AIReq.getInstance().applySchedulers(object :
                BaseObserver<ResponseResult<List<NewBean>>>() {
                override fun onSuccess(result: ResponseResult<List<NewBean>>) {
                    if (result.isSuccessful) {
                        result.data?.let { _newData.postValue(it) }
                    } else {
                        ToastUtils.center("" + result.msg)
                        _newData.postValue(arrayListOf())
                    }
                }

                override fun onFailure(error: Throwable) {
                    LogUtils.e("test", "" + error.message)
                    _newData.postValue(arrayListOf())
                }

            }))
    }

    private val _question = MutableLiveData<List<NewBean>>()
    val question: LiveData<List<NewBean>> get() = _question

    fun getLeadMsgQuestion(
        userID: Int, guid: String, type: String, themeID: String
    ) {
        // An empty themeID sends no request and posts nothing, so question keeps its previous
        // value.
        if (themeID.isEmpty()){
            return
        }
        AIReq.getInstance().getService(AiService::class.java)
            .getLeadMsgQuestion(userID, guid, type, themeID)
            .compose(AIReq.getInstance().applySchedulers(object :
                BaseObserver<ResponseResult<List<NewBean>>>() {
                override fun onSuccess(result: ResponseResult<List<NewBean>>) {
                    if (result.isSuccessful) {
                        result.data?.let { _question.postValue(it) }
                    } else {
                        ToastUtils.center("" + result.msg)
                        _question.postValue(arrayListOf())
                    }
                }

                override fun onFailure(error: Throwable) {
                    LogUtils.e("test", "" + error.message)
                    _question.postValue(arrayListOf())
                }

            }))
    }

    private val _endDialogue = MutableLiveData<Boolean>()
    val endDialogue: LiveData<Boolean> get() = _endDialogue

    /**
     * endDialogue is only ever set to true; a server error shows a toast and a transport failure
     * is only logged, so observers see no change in either case.
     */
    fun finishNowDialogue(
        userID: Int, guid: String
    ) {
        AIReq.getInstance().getService(AiService::class.java).finishNowDialogue(userID, guid)
            .compose(AIReq.getInstance().applySchedulers(object :
                BaseObserver<ResponseResult<String>>() {
                override fun onSuccess(result: ResponseResult<String>) {
                    if (result.isSuccessful) {
                        _endDialogue.postValue(true)
                    } else {
                        ToastUtils.center("" + result.msg)
                    }
                }

                override fun onFailure(error: Throwable) {
                    LogUtils.e("test", "" + error.message)
                }

            }))
    }

    private val _historyBean = MutableLiveData<HistoryBean>()
    val historyBean: LiveData<HistoryBean> get() = _historyBean

    private val _historyDetail = MutableLiveData<HistoryBean>()
    val historyDetail: LiveData<HistoryBean> get() = _historyDetail

    /**
     * The same request feeds two holders: msgType "1" goes to historyBean and anything else goes
     * to historyDetail.
     */
    fun getMsgHistory(map: HashMap<String, Any>) {
        AIReq.getInstance().getService(AiService::class.java).getMsgHistory(map)
            .compose(AIReq.getInstance().applySchedulers(object :
                BaseObserver<ResponseResult<HistoryBean>>() {
                override fun onSuccess(result: ResponseResult<HistoryBean>) {
                    if (result.isSuccessful) {
                        // This compares against the String "1". If a caller stores the Int 1 under
                        // msgType, the check is false and the result goes to historyDetail.
                        if (map["msgType"] == "1") {
                            _historyBean.postValue(result.data!!)
                        } else {
                            _historyDetail.postValue(result.data!!)
                        }
                    }
                }

                // On failure an empty HistoryBean goes to the same holder the msgType check picks,
                // so the waiting observer still gets a value.
                override fun onFailure(error: Throwable) {
                    val bean = HistoryBean()
                    if (map["msgType"] == "1") {
                        _historyBean.postValue(bean)
                    } else {
                        _historyDetail.postValue(bean)
                    }
                }
            }))
    }

    /**
     * The listener gets result.status whether or not the call succeeded, so the caller has to read
     * the status. A transport failure is only logged and never calls the listener.
     */
    fun useAI(userID: Int, guid: String, itemClickListener: ItemClickListener) {
        AIReq.getInstance().getService(AiService::class.java).useAI(userID, guid)
            .compose(AIReq.getInstance().applySchedulers(object :
                BaseObserver<ResponseResult<Any>>() {

                override fun onSuccess(result: ResponseResult<Any>) {
                    if (result.isSuccessful) {
                        itemClickListener.clickListener(result.status)
                    } else {
                        itemClickListener.clickListener(result.status)
                    }
                }

                override fun onFailure(error: Throwable) {
                    LogUtils.e("test", "" + error.message)
                }

            }))
    }


    /**
     * Shows an empty-text WaitDialog and dismisses it once the result arrives. The API receives
     * the arguments in the order productId, accountFlag, purchaseToken, outTradeNo, orderId.
     */
    fun payRetroactively(purchaseToken: String, productId: String, accountFlag:Int,
        outTradeNo: String, orderId: String,clickListener: StringClickListener
    ) {
        viewModelScope.launch {
            WaitDialog.show("")
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    api.payRetroactively(productId,accountFlag,purchaseToken, outTradeNo, orderId)
                }
                    .onFailure { LogUtil.e("ApiCaller", "request error", it) }
                    .getOrElse { ApiException.build(it).toResponse() }
            }
            WaitDialog.dismiss()
            //用户凭证失效
            if (result.code == 401) {
                AppUtils.logout()
            }
            if (result.status == 401) {
                AppUtils.logout()
            }
            WaitDialog.dismiss()
            // Both branches call the listener the same way. For example, msg "ok" with code 0
            // gives ("msg:ok,code = 0", "0"), so the caller tells outcomes apart by the second
            // argument.
            if (result.isSuccessful) {
                Log.e("test", "msg:"+result.msg+",code = "+result.code)
                clickListener.clickListener("msg:"+result.msg+",code = "+result.code,"" + result.code)
            } else {
                Log.e("test", "msg:"+result.msg+",code = "+result.code)
                clickListener.clickListener("msg:"+result.msg+",code = "+result.code,"" + result.code)
            }
        }
    }


    private val _versionUpdate = MutableLiveData<UpDate>()
    val checkUpdate: LiveData<UpDate> get() = _versionUpdate

    /**
     * Sends the version together with the fixed platform string "Android".
     */
    fun checkUpdates(version: String) {
        AIReq.getInstance().getService(AiService::class.java).checkUpdate(version, "Android")
            .compose(AIReq.getInstance().applySchedulers(object :
                BaseObserver<ResponseResult<UpDate>>() {
                override fun onSuccess(result: ResponseResult<UpDate>) {
                    if (result.isSuccessful) {
                        // A successful response with null data posts nothing.
                        result.data?.let { _versionUpdate.postValue(it) }
                    } else {
                        ToastUtils.center("" + result.msg)
                    }
                }

                override fun onFailure(error: Throwable) {
                    Log.e("homeViewModel", "" + error.message)
                }

            }))
    }

    /**
     * Changes the caller's UserInfo in place and saves it through UserManager, but only when code
     * is 0. If data is null, both end-time fields are set to null before saving. WaitDialog is
     * dismissed on success and on failure.
     */
    fun infoMsg(map: HashMap<String, Any>, userInfo: UserInfo) {
        AslReq.getInstance().getService(AslService::class.java).info(map)
            .compose(AslReq.getInstance().applySchedulers(object :
                BaseObserver<BaseBean<HomeInfo>>() {
                override fun onSuccess(result: BaseBean<HomeInfo>) {
                    WaitDialog.dismiss()
                    if (result.code == 0) {
                        userInfo.bannedEndTime = result.data?.banned_endtime
                        userInfo.blackListEndTime = result.data?.blacklist_endtime
                        UserManager.updateUserInfo(userInfo)
                    }
                }

                override fun onFailure(error: Throwable) {
                    WaitDialog.dismiss()
                    LogUtils.e("test", "" + error.message)
                    ToastUtils.center("" + error.message)
                }

            }))
    }

    private val _aiUpData = MutableLiveData<List<AIQuestion>>()
    val aiUpData: LiveData<List<AIQuestion>> get() = _aiUpData

    /**
     * Only code 0 posts to aiUpData; other codes show the server message, and transport failures
     * are only logged.
     */
    fun getPopups(map: HashMap<String, Any>) {
        AiQueReq.getInstance().getService(AIQueApi::class.java).getPopups(map)
            .compose(AiQueReq.getInstance().applySchedulers(object :
                BaseObserver<BaseBean<List<AIQuestion>>>() {
                override fun onSuccess(result: BaseBean<List<AIQuestion>>) {
                    if (result.code == 0) {
                        _aiUpData.postValue(result.data)
                    } else {
                        ToastUtils.center(result.msg)
                    }
                }

                override fun onFailure(error: Throwable) {
                    Log.e("homeViewModel", "" + error.message)
                }

            }))
    }

    /**
     * Fire-and-forget: nothing is posted or returned, and a non-zero code only shows the server
     * message.
     */
    fun addLog(map: HashMap<String, Any>) {
        AiQueReq.getInstance().getService(AIQueApi::class.java).addLog(map)
            .compose(AiQueReq.getInstance().applySchedulers(object :
                BaseObserver<BaseBean<String>>() {
                override fun onSuccess(result: BaseBean<String>) {
                    if (result.code != 0) {
                        ToastUtils.center(result.msg)
                    }
                }

                override fun onFailure(error: Throwable) {
                    Log.e("homeViewModel", "" + error.message)
                }

            }))
    }

    /**
     * Shows an empty-text WaitDialog that both callbacks dismiss. The listener is called with 0
     * only when code is 0; every other outcome ends with a toast instead.
     */
    fun addReport(map: HashMap<String, Any>, itemClickListener: ItemClickListener) {
        WaitDialog.show("")
        AiQueReq.getInstance().getService(AIQueApi::class.java).addReport(map).compose(
            AiQueReq.getInstance().applySchedulers(object : BaseObserver<BaseBean<Any>>() {
                override fun onSuccess(result: BaseBean<Any>) {
                    WaitDialog.dismiss()
                    if (result.code == 0) {
                        itemClickListener.clickListener(0)
                    } else {
                        ToastUtils.center("" + result.msg)
                    }
                }

                override fun onFailure(error: Throwable) {
                    WaitDialog.dismiss()
                    Log.e("homeViewModel", "" + error.message)
                    ToastUtils.center("" + error.message)
                }
            })
        )
    }

    /**
     * Each call returns a new LiveData that is not kept anywhere else, so the caller has to
     * observe the returned instance. A non-zero code or a failure leaves it without a value, and a
     * non-zero code shows no message.
     */
    fun reportText(map: HashMap<String, Any>): LiveData<ArrayList<ReportData>> {
        val data = MutableLiveData<ArrayList<ReportData>>()
        WaitDialog.show("")
        AslReq.getInstance().getService(AslService::class.java).reportText(map).compose(
            AslReq.getInstance().applySchedulers(object :
                BaseObserver<BaseBean<ArrayList<ReportData>>>() {
            override fun onSuccess(result: BaseBean<ArrayList<ReportData>>) {
                WaitDialog.dismiss()
                if (result.code == 0) {
                    data.postValue(result.data)
                }
            }

            override fun onFailure(error: Throwable) {
                WaitDialog.dismiss()
                ToastUtils.center("" + error.message)
            }

        })
        )
        return data
    }

    /**
     * Returns right away with an empty LiveData that is filled later from the coroutine. It gets a
     * value only on success with non-null data; otherwise the server message appears in a toast.
     */
    fun getCodes(userID: Int, guid: String, appEName: String): LiveData<List<FreeCode>> {
        val data = MutableLiveData<List<FreeCode>>()

        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    api.getFreeCodes(userID, guid, appEName)
                }
                    .onFailure { LogUtil.e("ApiCaller", "request error", it) }
                    .getOrElse { ApiException.build(it).toResponse() }
            }

            WaitDialog.dismiss()
            //用户凭证失效
            if (result.code == 401) {
                AppUtils.logout()
            }
            if (result.status == 401) {
                AppUtils.logout()
            }
            if (result.isSuccessful) {
                result.data?.let { data.postValue(it) }
            } else {
                ToastUtils.show(result.msg.toString())
            }

        }
        return data
    }

    /**
     * Returns the response as is, including one built from a caught error, so the caller has to
     * check isSuccessful itself. The 401 logout has already run by the time it returns.
     */
    suspend fun receiveCode(id: Int): ResponseResult<JsonObject> {
        val result = withContext(Dispatchers.IO) {
            runCatching {
                api.receiveFreeCode(id)
            }
                .onFailure { LogUtil.e("ApiCaller", "request error", it) }
                .getOrElse { ApiException.build(it).toResponse() }
        }
        WaitDialog.dismiss()
        //用户凭证失效
        if (result.code == 401) {
            AppUtils.logout()
        }
        if (result.status == 401) {
            AppUtils.logout()
        }
        return result
    }


    /**
     * On success with data, the stored user is marked VIP with the returned expiry and saved
     * before the result goes back to the caller. Failed results are returned without touching
     * UserManager.
     */
    suspend fun activeCode(id: Int): ResponseResult<VipExpire> {
        val result = withContext(Dispatchers.IO) {
            runCatching {
                api.activeFreeCode(id)
            }
                .onFailure { LogUtil.e("ApiCaller", "request error", it) }
                .getOrElse { ApiException.build(it).toResponse() }
        }
        WaitDialog.dismiss()
        //用户凭证失效
        if (result.code == 401) {
            AppUtils.logout()
        }
        if (result.status == 401) {
            AppUtils.logout()
        }
        if (result.isSuccessful) {
            result.data?.let {
                val userInfo = UserManager.getUserInfo()
                userInfo.vipExpire = it.vipExpire
                userInfo.isVip = true
                UserManager.updateUserInfo(userInfo)
            }
        }
        return result
    }
}
