/*
 * Shows a paged list of exam questions, one page per AnswerUiData, and renders each page according
 * to the current AnswerMode. updateData replaces the list through a DiffUtil pass, while
 * updateAnswerMode and updateView rebind every page. Binding a page resolves its front title and
 * stem, passing them through CryptoUtilsOneKey when a key is set. It then shows the text input for
 * JDTEST, AnswerOptionXAdapter for XTEST, or AnswerOptionAdapter for any other type. Recorded
 * answers are copied into each item of the shared answers list with the same allTestID and
 * childTableID, then reported through onAnswerCallback. The summary section depends on the mode,
 * the answer history and the VIP flag of the cached user info.
 */
package com.fenvatec.biz_answer.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.fenvatec.biz_answer.R
import com.fenvatec.biz_answer.answercardcomputer.entity.CardDataBean
import com.fenvatec.biz_answer.answercardcomputer.utils.CryptoUtilsOneKey
import com.fenvatec.biz_answer.answercardcomputer.utils.StrUtils
import com.fenvatec.biz_answer.databinding.ItemAnswerPagerBinding
import com.fenvatec.biz_answer.model.AnswerUiData
import com.fenvatec.biz_answer.utils.ImgStrSpanUtils
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.test.SelectedItem
import com.fenvatec.lib_common.util.ToastUtils

/**
 * key is passed to CryptoUtilsOneKey.getInstance when titles are resolved. mContext goes to the
 * option adapters and StrUtils. clickListener receives clicks from the buy and hint views of every
 * page.
 */
class AnswerPagerAdapter(
    private var key: String,
    private var mContext: Context?,
    private var answerMode: AnswerMode,
    private val onAnswerCallback: (AnswerUiData) -> Unit,
    private val onClickImageCallback: (String) -> Unit,
    private val clickListener: View.OnClickListener
) : RecyclerView.Adapter<AnswerPagerAdapter.AnswerPagerViewHolder>() {

    /**
     * Shared by all view holders because it is an adapter field. Each bind resets it to false, and
     * the XTEST button sets it to true before passing it to AnswerOptionXAdapter.updateShow.
     */
    private var isShow = false
    /**
     * Snapshot of the user info, re-read only in updateView. The XTEST button changes visitorCount
     * on this snapshot and writes it back through UserManager.updateUserInfo.
     */
    private var userInfo = UserManager.getUserInfo()
    private val currentSel = arrayListOf<String>()

    /**
     * Replaced as a whole only in updateData. The answer paths in bind change the history of its
     * items in place.
     */
    private var answers: List<AnswerUiData> = emptyList()

    //根据当前题卡判断试卷或属于是否回答完毕，没有创建历史记录为未答题
    val isAnsweredAll: Boolean
        get() {
            // Starts at true, so an empty list counts as fully answered. Any item whose history is
            // null makes the result false, and the loop checks every item.
            var isAnsweredAll = true
            for (data in answers) {
                if (data.history == null) {
                    isAnsweredAll = false
                }
            }
            return isAnsweredAll
        }

    //根据位置获取当前题目的数据
    fun getAnswer(position: Int): AnswerUiData {
        // Positions at or past the end are clamped to the last item. For example, with 10 items,
        // position 12 returns index 9.
        return if (position >= answers.size) {
            answers[answers.size - 1]
        } else {
            answers[position]
        }
    }

    fun getAnswer(): List<AnswerUiData> {
        return answers
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateAnswerMode(mode: AnswerMode) {
        // Skips the full rebind when the mode has not changed.
        if (answerMode != mode) {
            answerMode = mode
            notifyDataSetChanged()
        }
    }

    fun updateData(key: String,data: List<AnswerUiData>) {
        this.key = key
        // The diff must be computed before answers is replaced, because the callback reads the old
        // list. Dispatching after the assignment means the rebinds it triggers read the new list.
        // Each element is stored as its copy(), so later history assignments here do not replace
        // elements of the caller's list.
        val diffResult = DiffUtil.calculateDiff(answerUiDataDiffCallback(answers, data))
        answers = data.map { it.copy() }
        diffResult.dispatchUpdatesTo(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateView() {
        // Refreshes the snapshot so the VIP checks, appEName and visitorCount use the current user
        // before every page is rebound.
        userInfo = UserManager.getUserInfo()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = answers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerPagerViewHolder {
        return AnswerPagerViewHolder(parent)
    }


    override fun onBindViewHolder(holder: AnswerPagerViewHolder, position: Int) {
        // itemCount is passed as the total used in the question numbering.
        holder.bind(position, answers[position], answerMode, itemCount)
    }

    /**
     * Declared inner so it can read and update the adapter's answers, key, userInfo, isShow and
     * callbacks.
     */
    inner class AnswerPagerViewHolder(binding: ItemAnswerPagerBinding) : RecyclerView.ViewHolder(binding.root) {
        private var answerUiData: AnswerUiData? = null
        private val testType: MaterialButton = binding.testType
        private val testName: MaterialTextView = binding.testName
        private val optionList: RecyclerView = binding.optionList
        private val inputList: LinearLayout = binding.llInput
        private val btnViewAnswer: Button = binding.btnViewAnswer
        private val etAnswer: EditText = binding.contentInput.etJdAnswerCard
        private val scrollView: NestedScrollView = binding.scrollView
        private val progressBar: CircularProgressIndicator = binding.loadingLayout.progressBar
        private val summaryContainer: LinearLayoutCompat = binding.contentSummary.summaryContainer
        private val answer: MaterialTextView = binding.contentSummary.answer
        private val myAnswer: MaterialTextView = binding.contentSummary.myAnswer
        private val analyticsLabel: MaterialTextView = binding.contentSummary.analyticsLabel
        private val analytics: MaterialTextView = binding.contentSummary.analytics
        private val knowledgeLabel: MaterialTextView = binding.contentSummary.knowledgeLabel
        private val knowledge: MaterialTextView = binding.contentSummary.knowledge
        private val noteLabel: MaterialTextView = binding.contentSummary.noteLabel
        private val note: MaterialTextView = binding.contentSummary.note
        private val tvBuy: TextView = binding.contentSummary.tvBuyDialog
        private val tvHint: TextView = binding.contentSummary.tvHint
        private val cLayoutAnalytics: ConstraintLayout = binding.contentSummary.cLayoutAnalytics
        private val cLayoutDialog: ConstraintLayout = binding.contentSummary.cLayoutDialog

        constructor(parent: ViewGroup) : this(
            ItemAnswerPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        fun bind(position: Int, data: AnswerUiData, answerMode: AnswerMode, total: Int) {
            // Holders are recycled, so the state left by the previous page is cleared first.
            isShow = false
            answerUiData = data
            currentSel.clear()

            // A null testItem means the question is not loaded yet: the progress indicator shows
            // and the scroll view hides.
            val isLoaded = data.testItem != null
            scrollView.isVisible = isLoaded
            progressBar.isGone = isLoaded
            testType.text = data.testItem?.style
            val type = data.testItem?.type

            // The title is used unchanged when isContainChinese reports true for it. Otherwise,
            // with a non-empty key, it is passed through decrypt, and with an empty key it is used
            // as is. The stem below follows the same three cases.
            var front: String?
            if (CryptoUtilsOneKey.isContainChinese(data.testItem?.frontTitle)){
                front = data.testItem?.frontTitle
            }else if (!TextUtils.isEmpty(key)) {
                val cryptUtils = CryptoUtilsOneKey.getInstance(key)
                front = cryptUtils.decrypt(data.testItem?.frontTitle)
            }else{
                front = data.testItem?.frontTitle
            }

            var stem: String?
            if (CryptoUtilsOneKey.isContainChinese(data.testItem?.title)){
                stem = data.testItem?.title
            }else if (!TextUtils.isEmpty(key)) {
                val cryptUtils = CryptoUtilsOneKey.getInstance(key)
                stem = cryptUtils.decrypt(data.testItem?.title)
            }else{
                stem = data.testItem?.title
            }

            // The title view is filled only when the stem is non-empty. It is numbered
            // layoutPosition + 1 out of total, so the first of 20 pages shows 1 of 20.
            if (!TextUtils.isEmpty(stem)){
                val strUtils =  StrUtils()
                val item = CardDataBean()
                item.type = data.testItem?.type
                item.frontTitle = "" + front
                item.title = stem
                item.style = data.testItem?.style
                strUtils.cardStrImg(mContext,layoutPosition + 1, total, userInfo.appEName, item, testName)
            }

            // Kotlin's equals on a nullable String returns false for null, so a missing type falls
            // through to the AnswerOptionAdapter branch.
            if (type.equals("JDTEST")) {
                inputList.isVisible = true
                optionList.isVisible = false
                btnViewAnswer.isVisible = true
                etAnswer.isEnabled = true
                btnViewAnswer.text = "提交答案"
                // In these modes the page only displays the saved answer: input is disabled and
                // submit is hidden.
                if (answerMode == AnswerMode.MEMORIZATION || answerMode == AnswerMode.MOCK_RESULT) {
                    btnViewAnswer.isVisible = false
                    etAnswer.isEnabled = false
                }
                // The text is set explicitly in every case so that text from a recycled page does
                // not stay in the field.
                if (null != data.history) {
                    if (data.history!!.answer.isNotEmpty()) {
                        etAnswer.setText(data.history!!.answer)
                    } else {
                        etAnswer.setText("")
                    }
                } else {
                    etAnswer.setText("")
                }
            } else {
                if (type.equals("XTEST")) {
                    optionList.isVisible = true
                    inputList.isVisible = false
                    btnViewAnswer.isVisible = true
                    // The button reads as submit in MOCK mode and as view answer in the other
                    // modes. It is hidden in MEMORIZATION mode.
                    if (answerMode == AnswerMode.MOCK) {
                        btnViewAnswer.text = "提交答案"
                    } else {
                        btnViewAnswer.text = "查看答案"
                    }
                    if (answerMode == AnswerMode.MEMORIZATION) {
                        btnViewAnswer.isVisible = false
                    }

                    // A new option adapter is built on every bind.
                    val adapter = AnswerOptionXAdapter(mContext, data, answerMode)
                    optionList.adapter = adapter
                } else {
                    optionList.isVisible = true
                    inputList.isVisible = false
                    btnViewAnswer.isVisible = false

                    // For PDTEST, selectedItems is overwritten in place with two fixed options
                    // labelled A and B.
                    if (type == "PDTEST"){
                        val pdOptions = arrayListOf<SelectedItem>()
                        pdOptions.add(SelectedItem("对",0,"A"))
                        pdOptions.add(SelectedItem("错",0,"B"))
                        data.testItem!!.selectedItems = pdOptions
                    }
                    // The summary opens when the reported answer has history and isAnswer is true.
                    // The history is then copied into every item with the same allTestID and
                    // childTableID before the answer is reported.
                    val adapter =
                        AnswerOptionAdapter(mContext, data, answerMode) { answer, isAnswer ->
                            if (answer.history != null && isAnswer) {
                                summaryContainer.isVisible = true
                            }
                            for (item in answers) {
                                if (item.ids.allTestID.equals(answer.ids.allTestID) && item.ids.childTableID.equals(
                                        answer.ids.childTableID
                                    )
                                ) {
                                    item.history = answer.history
                                }
                            }
                            onAnswerCallback(answer)
                        }
                    // Gives the option adapter the page position it belongs to.
                    adapter.currentPage = position
                    optionList.adapter = adapter
                }
            }

            // The listener is reassigned on each bind and captures this bind's type and
            // answerMode. It reads the answerUiData field when clicked.
            btnViewAnswer.setOnClickListener {
                if (type.equals("JDTEST")) {
                    // Empty input only shows a toast. No history is created and no callback is
                    // made.
                    if (etAnswer.text.isNotEmpty()) {
                        answerUiData!!.createHistory(etAnswer.text.toString())
                        // Only PRACTICE mode opens the summary right after submitting.
                        if (answerMode == AnswerMode.PRACTICE) summaryContainer.isVisible = true
                        answers.forEach {
                            if (it.ids.allTestID.equals(answerUiData!!.ids.allTestID) && it.ids.childTableID.equals(
                                    answerUiData!!.ids.childTableID
                                )
                            ) {
                                it.history = answerUiData!!.history
                            }
                        }
                        onAnswerCallback(answerUiData!!)
                    } else {
                        ToastUtils.center("答案不能为空")
                    }
                } else {
                    if (type.equals("XTEST")) {
                        // The cast relies on the XTEST branch of the same bind having installed an
                        // AnswerOptionXAdapter. Every press adds one to visitorCount and saves the
                        // user info.
                        isShow = true
                        val optionXAdapter = optionList.adapter as AnswerOptionXAdapter
                        optionXAdapter.updateShow(isShow)
                        userInfo.visitorCount = userInfo.visitorCount + 1
                        UserManager.updateUserInfo(userInfo)
                        // The summary opens only when the item already has history and the mode is
                        // PRACTICE.
                        if (answerUiData!!.history != null && answerMode == AnswerMode.PRACTICE) {
                            summaryContainer.isVisible = true
                        }
                        answers.forEach {
                            if (it.ids.allTestID.equals(answerUiData!!.ids.allTestID) && it.ids.childTableID.equals(
                                    answerUiData!!.ids.childTableID
                                )
                            ) {
                                it.history = answerUiData!!.history
                            }
                        }
                        onAnswerCallback(answerUiData!!)
                    }
                }

            }

            // Both views forward to the same clickListener, so the receiver tells them apart by
            // the view passed in.
            tvBuy.setOnClickListener {
                clickListener.onClick(it)
            }
            tvHint.setOnClickListener {
                clickListener.onClick(it)
            }

            // Runs after the type-specific setup and sets the summary visibility for the bound
            // data.
            setupSummary(data, answerMode)
        }

        private fun setupSummary(data: AnswerUiData, answerMode: AnswerMode) {
            val type = data.testItem?.type
            // MOCK mode always hides the summary. The other modes show it when history exists or
            // the mode is MEMORIZATION or MOCK_RESULT.
            if (answerMode == AnswerMode.MOCK) {
                // 模拟考试模式，不显示解析信息
                summaryContainer.isVisible = false
            } else {
                // 其他模式，有答题记录或处于背题、考试结果模式时显示解析信息
                summaryContainer.isVisible = data.history != null || answerMode == AnswerMode.MEMORIZATION || answerMode == AnswerMode.MOCK_RESULT
            }
            val ans = data.testItem?.answer
            val text = "K会员即可查看，现在开通低至 ¥0.29/天"
            val spannable = SpannableStringBuilder(text)
            // The span runs from index 15 to the end, which colours the trailing "¥0.29/天" part of
            // the text.
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(itemView.context,R.color.color_ff8)),15, spannable.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvHint.text = spannable
            // For JDTEST and a non-VIP user, the correct answer is hidden and the buy text changes
            // wording.
            if (type.equals("JDTEST") && !userInfo.isVip) {
                answer.isVisible = false
                tvBuy.text = "点击解锁查看答案"
            } else {
                //  正确答案
                answer.isVisible = true
                tvBuy.text = "点击解锁查看解析"
                if (ans.isNullOrEmpty()) {
                    answer.isVisible = false
                } else {
                    answer.isVisible = true
                    val answerSpanned = SpannableStringBuilder("答案：" + ans)
                    // The span starts at index 3, after the three-character "答案：" prefix, so only
                    // the answer text is coloured.
                    answerSpanned.setSpan(ForegroundColorSpan(ContextCompat.getColor(itemView.context,R.color.color_answer_right)),3, answerSpanned.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    answer.text =answerSpanned
                }
                //解析
                val ana = data.testItem?.explain
                // With no explanation, the whole analytics block and its unlock dialog are hidden.
                if (ana.isNullOrEmpty()) {
                    cLayoutAnalytics.isVisible = false
                    analyticsLabel.isVisible = false
                    analytics.isVisible = false
                    cLayoutDialog.isVisible = false
                } else {
                    val strUtils =  StrUtils()
                    cLayoutAnalytics.isVisible = true
                    // VIP users see the explanation. Other users see the unlock dialog instead,
                    // but the text is still filled in below.
                    if (userInfo.isVip) {
                        analyticsLabel.isVisible = true
                        analytics.isVisible = true
                        cLayoutDialog.isVisible = false
                    } else {
                        analyticsLabel.isVisible = false
                        analytics.isVisible = false
                        cLayoutDialog.isVisible = true
                    }
                    // Cleared before strImage fills it, so content from a recycled page does not
                    // linger.
                    analytics.setText("")
                    strUtils.strImage(mContext, ana, userInfo.appEName, analytics)
                }
            }

            //  考点
            val ke = data.testItem?.pointData
            // Only the content of the first pointData entry is shown, and an empty or null list
            // gives an empty string.
            val kdsp = if (ke != null && ke.isNotEmpty()) {
                ke[0].content
            } else {
                ""
            }
            if (kdsp.isNotEmpty() && userInfo.isVip) {
                knowledgeLabel.isVisible = true
                knowledge.isVisible = true
                val imgStrSpanUtils = ImgStrSpanUtils()
                imgStrSpanUtils.setImageSpanClickListener(object :
                    ImgStrSpanUtils.ImageSpanClickListener {
                    override fun onClickImage(url: String?) {
                        // A null url returns from onClickImage without calling the callback.
                        onClickImageCallback(url ?: return)
                    }
                })
                imgStrSpanUtils.strKnowledgeSpan(itemView.context, kdsp, knowledge)
                // Needed so the clickable spans set by strKnowledgeSpan react to taps.
                knowledge.movementMethod = LinkMovementMethod.getInstance()
            } else {
                knowledgeLabel.isVisible = false
                knowledge.isVisible = false
            }
            //  笔记
            val nt = data.note
            // The note is hidden when it is null or empty, or when the user is not VIP.
            if (nt?.note.isNullOrEmpty() || !userInfo.isVip) {
                noteLabel.isVisible = false
                note.isVisible = false
            } else {
                noteLabel.isVisible = true
                note.isVisible = true
                note.text = nt?.note
            }
        }
    }

    companion object {
        fun answerUiDataDiffCallback(
            oldItems: List<AnswerUiData>,
            newItems: List<AnswerUiData>
        ): DiffUtil.Callback {
            return object : DiffUtil.Callback() {
                override fun getOldListSize() = oldItems.size
                override fun getNewListSize() = newItems.size
                /**
                 * Items are matched by allTestID alone, so childTableID plays no part in matching
                 * old and new positions.
                 */
                override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean {
                    return oldItems[oldPos].ids.allTestID == newItems[newPos].ids.allTestID
                }

                /**
                 * Contents count as unchanged when testItem, note and history are all equal by
                 * equals. Any difference rebinds that page.
                 */
                override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean {
                    val old = oldItems[oldPos]
                    val new = newItems[newPos]
                    return old.testItem == new.testItem &&
                            old.note == new.note &&
                            old.history == new.history
                }
            }
        }
    }
}
