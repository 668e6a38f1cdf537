/*
 * Backs a question-answering screen: session settings live in private LiveData exposed through
 * plain properties with defaults, and the question list is loaded into _data once by fetchData.
 * fetchData picks one of three loaders from the mode and type, and each loader turns the server
 * response into AnswerUiData entries keyed by chapter, test and child ids. Later calls change
 * those entries in place: merging fuller test items, switching favourites, saving history and
 * notes, then reassign _data so observers refresh. Every request runs on Dispatchers.IO inside
 * viewModelScope, and a 401 in either code or status logs the user out. Set type, ids and mode
 * before the first fetchData; the VIP and AI helpers hand results back through returned LiveData
 * or listeners.
 */
package com.fenvatec.biz_answer.viewmodel

import android.os.SystemClock
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.LogUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_answer.api.AIQueApi
import com.fenvatec.biz_home.ai.api.AIReq
import com.fenvatec.biz_home.ai.api.AiQueReq
import com.fenvatec.biz_answer.api.AnswerApi
import com.fenvatec.biz_answer.model.AnswerUiData
import com.fenvatec.biz_answer.model.Ids
import com.fenvatec.biz_answer.ui.AnswerMode
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.biz_base.base.ItemStringClickListener
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.model.test.TestItem
import com.fenvatec.biz_base.model.test.UserNote
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_vip.api.VIPReq
import com.fenvatec.biz_vip.api.VipApi
import com.fenvatec.biz_vip.model.LearnerInfo
import com.fenvatec.biz_vip.model.MenuData
import com.fenvatec.biz_vip.model.VipInfoData
import com.fenvatec.biz_vip.model.VipSkuData
import com.fenvatec.lib_ability.pay.hw.StringClickListener
import com.fenvatec.lib_common.util.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnswerViewModel : ViewModel() {
    /**
     * Created on first use and passed to the top-level api-call helpers through this view model.
     */
    internal val api: AnswerApi by lazy {
        AnswerApiFactory()
    }
    private val _answerMode = MutableLiveData(AnswerMode.PRACTICE)
    /**
     * Type 4 forces mock mode. The one exception is a stored MOCK_RESULT, which is kept so a
     * finished mock can show its result. For example, with type 4 and a stored PRACTICE the getter
     * returns MOCK; with type 1 it returns the stored value, or PRACTICE if nothing is stored.
     */
    var answerMode: AnswerMode
        get() = if (type == 4) {
            if (_answerMode.value == AnswerMode.MOCK_RESULT) AnswerMode.MOCK_RESULT else AnswerMode.MOCK
        } else (_answerMode.value ?: AnswerMode.PRACTICE)
        set(value) {
            _answerMode.value = value
        }
    var useTime: Long = 0
    private var _key = MutableLiveData<String>()
    private val _cptId = MutableLiveData<Int>()
    private val _title = MutableLiveData<String>()
    private val _position = MutableLiveData<Int>()
    private val _currentIds = MutableLiveData<Ids>()
    private val _type = MutableLiveData<Int>()
    private val _knowledgeId = MutableLiveData<Int>()
    private val _testStartTime = MutableLiveData(SystemClock.elapsedRealtime()) // 开始时间
    private val _testTime = MutableLiveData<Long>() // 用时

    /**
     * Read when the view model is created, so elapsed time counts from construction unless the
     * value is replaced.
     */
    val testStartTime: Long
        get() = _testStartTime.value ?: SystemClock.elapsedRealtime()

    /**
     * When no time has been set, the getter returns the start timestamp rather than a duration.
     */
    var testTime: Long
        get() = _testTime.value ?: testStartTime
        set(value) {
            _testTime.value = value
        }

    /**
     * -1 means no chapter was set; knowledgeId below uses the same sentinel.
     */
    var cptId: Int
        get() = _cptId.value ?: -1
        set(value) {
            _cptId.value = value
        }

    var currentIds: Ids
        get() = _currentIds.value ?: Ids()
        set(value) {
            _currentIds.value = value
        }

    var position: Int
        get() = _position.value ?: 0
        set(value) {
            _position.value = value
        }

    var title: String
        get() = _title.value ?: "刷题"
        set(value) {
            _title.value = value
        }

    var key: String
        get() = _key.value ?: ""
        set(value) {
            _key.value = value
        }

    /**
     * Defaults to 1. Values 8, 9 and 10 (OTHER_TYPES) route loading to fetchOtherTest, and 11 is
     * sent as 2 when history is saved.
     */
    var type: Int
        get() = _type.value ?: 1
        set(value) {
            _type.value = value
        }

    var knowledgeId: Int
        get() = _knowledgeId.value ?: -1
        set(value) {
            _knowledgeId.value = value
        }


    /**
     * Holds one list instance for the whole session. Merges, favourite toggles and history saves
     * change its entries in place and then assign the same list again; LiveData setValue notifies
     * observers even when the reference is unchanged.
     */
    internal val _data = MutableLiveData<List<AnswerUiData>>()
    val data: LiveData<List<AnswerUiData>> = _data

    /**
     * Written with postValue while _data uses setValue. Because of that, a quick true followed by
     * false may reach observers only as the final false.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Builds the list in the order of data.allIds. Each id is joined to its test item, history,
     * note and favourite by the pair allTestID and childTableID.
     */
    private fun fetchIds(userID: String, guid: String, appEName: String) {
        viewModelScope.launch {
            _isLoading.postValue(true)
            LogUtils.e(
                "test",
                "cptId = ${cptId},knowledgeId =${knowledgeId},typ = ${type}"
            )
            // The ids and filters the request needs are read from this view model's properties
            // inside the helper, so they must be set first.
            val response = withContext(Dispatchers.IO) {
                fetchIdsApiCall(this@AnswerViewModel, userID, guid, appEName)
            }
            // These loaders only dismiss the wait dialog; whoever started the load is expected to
            // have shown it.
            WaitDialog.dismiss()

            // Both code and status are checked because either field may carry the 401. Processing
            // still continues afterwards, so the failure toast below also shows.
            if (response.code == 401) {
                AppUtils.logout()
            }
            if (response.status == 401) {
                AppUtils.logout()
            }
            _isLoading.postValue(false)
            if (response.isSuccessful) {
                val data = response.data
                data?.let {
                    // Stores the key from the response into the backing field directly, without
                    // going through the key setter.
                    _key.value = data.key
                    // An id with no matching entry gets a null item, history or note. A favourite
                    // becomes true only when a matching userFav record exists.
                    val list = data.allIds.map { id ->
                        val item =
                            data.testItems.firstOrNull { it.allTestID == id.allTestID && it.childId == id.childTableID }
                        val history =
                            data.userHistory.firstOrNull { it.testID == id.allTestID && it.childID == id.childTableID }
                        val note =
                            data.userNote.firstOrNull { it.testID == id.allTestID && it.childID == id.childTableID }
                        val fav =
                            data.userFav.firstOrNull { it.testID == id.allTestID && it.childID == id.childTableID }
                        AnswerUiData(
                            id,
                            item,
                            history,
                            note,
                            fav != null
                        )
                    }
                    // When the response data is null, nothing is emitted and _data stays null, so
                    // a later fetchData call will try again.
                    _data.value = list
                }
            } else {
                ToastUtils.show(response.msg.toString())
            }
        }
    }

    /**
     * Loads only once. After _data holds any list, including an empty one, later calls return
     * right away.
     */
    fun fetchData(userID: String, guid: String, appEName: String) {
        if (_data.value != null) return
        // MOCK wins over type. For type 4 with a stored MOCK_RESULT, answerMode is not MOCK and 4
        // is not in OTHER_TYPES, so fetchIds runs.
        if (answerMode == AnswerMode.MOCK) {
            fetchMockData(userID, guid, appEName)
        } else if (OTHER_TYPES.contains(type)) {
            fetchOtherTest(userID, guid, appEName)
        } else fetchIds(userID, guid, appEName)
    }

    /**
     * Flattens style groups into one list. A3 and B questions expand into one entry per sub item,
     * and every other question becomes one entry tagged with its group's style, type and score.
     */
    private fun fetchMockData(userID: String, guid: String, appEName: String) {
        viewModelScope.launch {
            _isLoading.postValue(true)
            val response = withContext(Dispatchers.IO) {
                fetchMockDataApiCall(this@AnswerViewModel, userID, guid, appEName)
            }
            WaitDialog.dismiss()
            if (response.code == 401) {
                AppUtils.logout()
            }
            if (response.status == 401) {
                AppUtils.logout()
            }
            _isLoading.postValue(false)
            if (response.isSuccessful) {
                val list = arrayListOf<AnswerUiData>()
                list.clear()
                val data = response.data
                data?.let {
                    // Unlike the other loaders, the list is assigned even when data or styleItems
                    // is null, so a successful empty response still marks the data as loaded.
                    val styleItems = data.styleItems
                    styleItems?.forEach { styleItem ->
                        styleItem.testItems.forEach { item ->
                            if (styleItem.type == "A3TEST") {
                                // TestItem is built positionally, so the argument order must
                                // follow its constructor exactly. Title, answer and explanation
                                // come from the sub item, and the rest comes from the parent
                                // question and style group.
                                item.a3TestItems!!.forEach { cItem ->
                                    list.add(
                                        AnswerUiData(
                                            Ids(
                                                cptID = item.cptID,
                                                allTestID = item.allTestID,
                                                childTableID = cItem.a3TestItemID
                                            ),
                                            TestItem(
                                                styleItem.styleID,
                                                styleItem.type,
                                                styleItem.style,
                                                styleItem.subType,
                                                item.allTestID,
                                                cItem.a3TestItemID,
                                                item.srcID,
                                                item.sbjID,
                                                item.cptID,
                                                cItem.title,
                                                cItem.answer,
                                                cItem.explain,
                                                item.testPoint,
                                                item.dealInfo,
                                                item.operateTime,
                                                item.knowPoint,
                                                item.materialContent,
                                                item.chapterContent,
                                                item.isLNZT,
                                                item.hasVideo,
                                                item.isFav,
                                                item.userNoteContent,
                                                item.levelRate,
                                                item.replyRate,
                                                cItem.a3TestItemID,
                                                item.allTestID,
                                                item.bTestItemID,
                                                item.chapterName,
                                                item.selectedItems,
                                                cItem.a3TestItems,
                                                item.bTestItems,
                                                item.sourceName,
                                                item.subjectName,
                                                item.testCount,
                                                item.frontTitle,
                                                item.pointData,
                                                styleItem.score
                                            )
                                        )
                                    )
                                }
                            } else if (styleItem.type == "BTEST") {
                                // Mirrors the A3 branch. Here the B sub item's id fills the child
                                // and B-item slots, -1 goes where the A3 branch passes the sub
                                // item id, and the nested lists come from the parent for A3 and
                                // from the sub item for B.
                                item.bTestItems!!.forEach { cItem ->
                                    list.add(
                                        AnswerUiData(
                                            Ids(
                                                cptID = item.cptID,
                                                allTestID = item.allTestID,
                                                childTableID = cItem.bTestItemID
                                            ),
                                            TestItem(
                                                styleItem.styleID,
                                                styleItem.type,
                                                styleItem.style,
                                                styleItem.subType,
                                                item.allTestID,
                                                cItem.bTestItemID,
                                                item.srcID,
                                                item.sbjID,
                                                item.cptID,
                                                cItem.title,
                                                cItem.answer,
                                                cItem.explain,
                                                item.testPoint,
                                                item.dealInfo,
                                                item.operateTime,
                                                item.knowPoint,
                                                item.materialContent,
                                                item.chapterContent,
                                                item.isLNZT,
                                                item.hasVideo,
                                                item.isFav,
                                                item.userNoteContent,
                                                item.levelRate,
                                                item.replyRate,
                                                -1,
                                                item.allTestID,
                                                cItem.bTestItemID,
                                                item.chapterName,
                                                item.selectedItems,
                                                item.a3TestItems,
                                                cItem.bTestItems,
                                                item.sourceName,
                                                item.subjectName,
                                                item.testCount,
                                                item.frontTitle,
                                                item.pointData,
                                                styleItem.score
                                            )
                                        )
                                    )

                                }

                            } else {
                                // The server's item object is reused and changed in place rather
                                // than copied. Its own childTableID becomes the entry's child id.
                                item.apply {
                                    list.add(
                                        AnswerUiData(
                                            Ids(
                                                cptID = item.cptID,
                                                allTestID = item.allTestID,
                                                childTableID = item.childTableID
                                            ),
                                            item.apply {
                                                // The style group's fields overwrite whatever the
                                                // item carried, so every question in a group shares
                                                // its style, subtype, score and type.
                                                style = styleItem.style
                                                styleID = styleItem.styleID
                                                subType = styleItem.subType
                                                score = styleItem.score
                                                type = styleItem.type
                                                item.answer = item.answer
                                            },
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                // Entries built here carry no history, note or favourite, so only ids and the test
                // item are filled.
                _data.value = list
            } else {
                ToastUtils.show(response.msg.toString())
            }
        }
    }

    /**
     * Loader for types 8, 9 and 10. Each question becomes at most one entry, joined to history,
     * note and favourite records the same way as in fetchIds.
     */
    private fun fetchOtherTest(userID: String, guid: String, appEName: String) {
        viewModelScope.launch {
            _isLoading.postValue(true)
            val response = withContext(Dispatchers.IO) {
                fetchOtherTestApiCall(this@AnswerViewModel, userID, guid, appEName)
            }
            WaitDialog.dismiss()
            if (response.code == 401) {
                AppUtils.logout()
            }
            if (response.status == 401) {
                AppUtils.logout()
            }
            _isLoading.postValue(false)
            Log.e("test", "$response")
            if (response.isSuccessful) {
                val data = response.data
                data?.let {
                    val list = arrayListOf<AnswerUiData>()
                    data.test.forEach { test ->
                        test.testItems.forEach { testItem ->
                            // A3 questions are shown by their first sub item, B questions take over their first sub item's content
                            val optionItem = if (test.type == "A3TEST") {
                                // The first A3 sub item stands in for the question and takes the
                                // parent's test id and front title. If there are no sub items,
                                // optionItem is null and the question is skipped.
                                testItem.a3TestItems?.firstOrNull()?.also {
                                    it.allTestID = testItem.allTestID
                                    it.frontTitle = testItem.frontTitle
                                }
                            } else if (test.type == "BTEST") {
                                // The parent is kept and gets the first B sub item's child id,
                                // title and answer; with no sub items it is used unchanged.
                                testItem.bTestItems?.firstOrNull()?.let {
                                    testItem.childTableID = it.childTableID
                                    testItem.title = it.title
                                    testItem.answer = it.answer
                                }
                                testItem
                            } else testItem
                            // Style, style id and type come from the test group so that rendering
                            // matches fetchMockData's entries.
                            val item: TestItem? = if (optionItem == null) null else {
                                optionItem.apply {
                                    style = test.style
                                    styleID = test.styleID
                                    type = test.type
                                }
                            }
                            // testItem1 is the same object as item; the ids are taken from it
                            // after the A3 or B handling above.
                            item?.let { testItem1 ->
                                val allTestID = item.allTestID
                                val childTableID = item.childTableID
                                val cptID = item.cptID
                                val ids = Ids(cptID = cptID, allTestID = allTestID, childTableID = childTableID)
                                // For an A3 question, the lookup uses the first sub item's child
                                // id, so records saved against other sub items are not matched.
                                val history = data.userHistory.firstOrNull {
                                    it.testID == allTestID && it.childID == childTableID
                                }
                                val note = data.userNote.firstOrNull {
                                    it.testID == allTestID && it.childID == childTableID
                                }
                                val fav = data.userFav.firstOrNull {
                                    it.testID == allTestID && it.childID == childTableID
                                }
                                list.add(
                                    AnswerUiData(
                                        ids,
                                        testItem1,
                                        history,
                                        note,
                                        fav != null
                                    )
                                )
                            }
                        }
                    }
                    // A null data leaves _data unset, as in fetchIds.
                    _data.value = list
                }
            } else {
                ToastUtils.show(response.msg.toString())
            }
        }
    }

    /**
     * Refreshes the current question's full content and merges it into the loaded list. It needs a
     * non-empty _data; otherwise the server message is shown even on success.
     */
    fun fetchTest(userID: String, guid: String, appEName: String) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            // Copied into a local before the suspending call, so the request and its result both
            // use the ids that were current when the call started.
            val currentIds = currentIds
            val response = withContext(Dispatchers.IO) {
                fetchTestApiCall(this@AnswerViewModel, userID, guid, appEName, currentIds)
            }
            WaitDialog.dismiss()
            if (response.code == 401) {
                AppUtils.logout()
            }
            if (response.status == 401) {
                AppUtils.logout()
            }
            // Read after the response arrives, so the merge goes into whatever list is loaded at
            // that moment.
            val data = _data.value
            _isLoading.postValue(false)
            if (response.isSuccessful) {
                if (data != null && data.isNotEmpty()) {
                    val response1 = response.data
                    response1?.apply {
                        this.testItems?.let {
                            // mergeTest changes the entries of this same list; the assignment only
                            // triggers observers.
                            _data.value = mergeTest(data, it)
                        }
                    }
                } else ToastUtils.show(response.msg.toString())
            } else {
                ToastUtils.show(response.msg.toString())
            }
        }
    }

    /**
     * Same flow as the overload above, but the question is named by explicit ids instead of
     * currentIds.
     */
    fun fetchTest(
        userID: String,
        guid: String,
        appEName: String,
        cptId: Int,
        allTextID: Int,
        childTableID: Int
    ) {
        _isLoading.postValue(false)
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                fetchTestApiCall(this@AnswerViewModel, userID, guid, appEName, cptId, allTextID, childTableID)
            }
            WaitDialog.dismiss()
            if (response.code == 401) {
                AppUtils.logout()
            }
            if (response.status == 401) {
                AppUtils.logout()
            }
            val data = _data.value
            _isLoading.postValue(false)
            if (response.isSuccessful) {
                if (data != null && data.isNotEmpty()) {
                    val response1 = response.data
                    response1?.apply {
                        this.testItems?.let {
                            _data.value = mergeTest(data, it)
                        }
                    }
                } else ToastUtils.show(response.msg.toString())
            } else {
                ToastUtils.show(response.msg.toString())
            }
        }
    }

    /**
     * Each returned item is merged into the same list. Because the single-item merge mutates and
     * returns answers itself, the result is answers with every matched entry updated.
     */
    private fun mergeTest(
        answers: List<AnswerUiData>,
        testItems: List<TestItem>
    ): List<AnswerUiData> {
        var list = answers
        testItems.forEach {
            list = mergeTest(answers, it)
        }
        return list
    }

    private fun mergeTest(
        answers: List<AnswerUiData>,
        testItem: TestItem
    ): List<AnswerUiData> {
        // Only the first entry with equal allTestID and childTableID is replaced. For example, an
        // item with allTestID 7 and childTableID 2 updates the first entry with ids 7 and 2,
        // whatever its cptID.
        val index = answers.indexOfFirst {
            it.ids.allTestID == testItem.allTestID && it.ids.childTableID == testItem.childTableID
        }
        // An item that matches no entry is dropped instead of indexing the list with -1.
        if (index >= 0) answers[index].testItem = testItem
        return answers
    }

    /**
     * Unfavourites the current question. The request always sends type 3 under the key "type",
     * while addTestFav sends the screen type under "types".
     */
    fun removeTestFav() {
        viewModelScope.launch {
            val allTestID = currentIds.allTestID
            val childTableID = currentIds.childTableID
            val map = mapOf(
                "type" to 3,
                "cptID" to currentIds.cptID,
                "testID" to allTestID,
                "childID" to childTableID
            )
            val response = withContext(Dispatchers.IO) {
                removeTestFavApiCall(map)
            }
            WaitDialog.dismiss()
            if (response.code == 401) {
                AppUtils.logout()
            }
            if (response.status == 401) {
                AppUtils.logout()
            }
            if (response.isSuccessful) {
                // Every entry matching both ids is set to not favourite, and a toast is shown for
                // each match.
                _data.value = _data.value?.apply {
                    forEach {
                        if (it.ids.allTestID == allTestID && it.ids.childTableID == childTableID) {
                            it.isFav = false
                            ToastUtils.center("取消收藏")
                        }
                    }
                }
            } else ToastUtils.show(response.msg.toString())

        }
    }


    /**
     * Favourites the current question. The ids are copied once, so the request and the list update
     * refer to the same question even if currentIds changes meanwhile.
     */
    fun addTestFav() {
        viewModelScope.launch {
            val currentIds = currentIds
            val map = mapOf(
                "types" to type,
                "cptID" to currentIds.cptID,
                "testID" to currentIds.allTestID,
                "childID" to currentIds.childTableID,
                "isFav" to 1
            )
            val response = withContext(Dispatchers.IO) {
                // A mutable copy of the map goes to the helper.
                addTestFavApiCall(this@AnswerViewModel, map.toMutableMap())
            }
            WaitDialog.dismiss()
            if (response.code == 401) {
                AppUtils.logout()
            }
            if (response.status == 401) {
                AppUtils.logout()
            }
            if (response.isSuccessful) {
                _data.value = _data.value?.apply {
                    forEach {
                        if (it.ids.allTestID == currentIds.allTestID && it.ids.childTableID == currentIds.childTableID) {
                            it.isFav = true
                            ToastUtils.center("已收藏")
                        }
                    }
                }
            } else ToastUtils.show(response.msg.toString())
        }
    }

    /**
     * Does nothing unless the entry has both a test item and a history record.
     */
    fun saveTestHistory(
        answerUiData: AnswerUiData
    ) {
        val id = answerUiData.ids
        val item = answerUiData.testItem
        val historyItem = answerUiData.history
        if (item == null || historyItem == null) return
        // For types 8 to 10, the history record's own types are sent; type 11 is sent as 2, and
        // every other type as itself. For example, type 9 sends history.types, and type 1 sends 1.
        val types = if (OTHER_TYPES.contains(type)) historyItem.types
        else if (type == 11) 2 else type
        viewModelScope.launch {
            // Sent as the form fields of testBank/saveTestHistory (AnswerViewModelSaveTestHistory),
            // which also writes the history back into _data and counts the knowledge point.
            saveTestHistory(types, id, item, historyItem)
        }
    }

    /**
     * Only the 401 handling reacts to the response; success and other failures change no state
     * here.
     */
    internal fun saveAnswerNum(cptId: Int, knowledgeId: Int) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                // The helper takes knowledgeId before cptId, the reverse of this method's
                // parameters.
                saveAnswerNumApiCall(knowledgeId, cptId)
            }
            WaitDialog.dismiss()
            if (response.code == 401) {
                AppUtils.logout()
            }
            if (response.status == 401) {
                AppUtils.logout()
            }
        }

    }

    /**
     * Runs saveNoteBlock in viewModelScope, so the save stops if the view model is cleared first.
     */
    fun saveNote(userNote: UserNote) {
        viewModelScope.launch {
            saveNoteBlock(userNote)
        }
    }

    fun removeNote(userNote: UserNote) {
        viewModelScope.launch {
            // testBank/deleteTest for the note's question (AnswerViewModelRemoveNote).
            removeNoteBlock(userNote)
        }
    }

    /**
     * Built on first use from VIPReq's service for the VIP requests below.
     */
    internal val vipApi: VipApi by lazy {
        VIPReq.getInstance().getService(VipApi::class.java)
    }

    /**
     * Shows the wait dialog and returns a new LiveData at once; the same instance is given to
     * GetVipMenusObserver. Unlike the coroutine methods, this request goes through AiQueReq's
     * RxJava schedulers.
     */
    fun getVipMenus(userID: Int, guid: String, appEName: String): LiveData<ArrayList<MenuData>> {
        WaitDialog.show("");
        val liveData = MutableLiveData<ArrayList<MenuData>>()
        AiQueReq.getInstance().getService(AIQueApi::class.java)
            .getVipMenus(userID, guid, appEName)
            .compose(AiQueReq.getInstance().applySchedulers(GetVipMenusObserver(liveData)))
        return liveData
    }


    /**
     * The LiveData is filled only on success. On failure it never emits and the message is shown.
     */
    fun fetchVipPrice(userID: Int, guid: String, appEName: String): LiveData<List<VipSkuData>> {
        val liveData = MutableLiveData<List<VipSkuData>>()
        viewModelScope.launch {
            loadVipPrice(liveData, this@AnswerViewModel, userID, guid, appEName)
        }
        return liveData
    }

    /**
     * The listener gets ("0", answer) or ("-2", limit message); other codes toast the message and a
     * failed request just closes the dialog.
     */
    fun send(map: HashMap<String, Any?>, itemClickListener: ItemStringClickListener) {
        WaitDialog.show("");
        AiQueReq.getInstance().getService(AIQueApi::class.java).send(map)
            .compose(AiQueReq.getInstance().applySchedulers(SendObserver(itemClickListener)))
    }

    /**
     * Shows no dialog. The listener is called with 0 only on success; a refusal shows its message.
     */
    fun finishNowDialogue(userID: Int, guid: String, itemClickListener: ItemClickListener) {
        // Uses AIReq rather than AiQueReq, which the other AI calls here use.
        val call =
            AIReq.getInstance().getService(AIQueApi::class.java).finishNowDialogue(userID, guid)
        call.compose(AIReq.getInstance().applySchedulers(FinishNowDialogueObserver(itemClickListener)))
    }

    /**
     * Shows the wait dialog before the request; AddObserver receives the listener.
     */
    fun add(map: HashMap<String, Any>, itemClickListener: ItemClickListener) {
        WaitDialog.show("");
        AiQueReq.getInstance().getService(AIQueApi::class.java).add(map)
            .compose(AiQueReq.getInstance().applySchedulers(AddObserver(itemClickListener)))
    }

    /**
     * The listener gets the server message and the code as text, on success and on failure. Note
     * that the api argument order differs from this method's parameters: productId comes first and
     * purchaseToken third.
     */
    fun payRetroactively(
        purchaseToken: String,
        productId: String,
        accountFlag: Int,
        outTradeNo: String,
        orderId: String,
        clickListener: StringClickListener
    ) {
        viewModelScope.launch {
            payRetroactivelyBody(clickListener, productId, accountFlag, purchaseToken, outTradeNo, orderId)
        }
    }

    /**
     * Every call returns a new LiveData and starts its own request, so callers must observe the
     * instance they get back.
     */
    fun loadVipInfo(userID: Int, guid: String, appEName: String): LiveData<VipInfoData> {
        val liveData = MutableLiveData<VipInfoData>()
        viewModelScope.launch {
            loadVipInfoBody(liveData, userID, guid, appEName)
        }
        return liveData
    }

    /**
     * Like loadVipInfo, each call starts a new request with its own LiveData; it takes no user
     * parameters.
     */
    fun loadLearnerInfo(): LiveData<LearnerInfo> {
        val liveData = MutableLiveData<LearnerInfo>()
        viewModelScope.launch {
            loadLearnerInfoBody(liveData)
        }
        return liveData
    }


    companion object {
        /**
         * Types 8 to 10 load through fetchOtherTest and send their saved history with the history
         * record's own types.
         */
        private val OTHER_TYPES = listOf(8, 9, 10)
    }

}
