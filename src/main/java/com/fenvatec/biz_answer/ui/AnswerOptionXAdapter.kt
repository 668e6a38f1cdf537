/*
 * Shows the options of one test item as a list and picks a layout for each option from the answer
 * mode, the item's correct answer string, the stored user answer in answerUiData.history and the
 * shared isShow flag. Option letters are matched against those answer strings with a substring
 * check, so an answer such as "AC" marks options "A" and "C". In PRACTICE and MOCK a row click
 * rewrites the history through createHistory and then calls notifyDataSetChanged, so every row
 * recomputes its view type and is rebound. updateShow lets the host switch between showing the
 * user's current picks and revealing right and wrong options.
 */
package com.fenvatec.biz_answer.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.fenvatec.biz_answer.answercardcomputer.utils.StrUtils
import com.fenvatec.biz_answer.databinding.ItemAnswerOptionxBinding
import com.fenvatec.biz_answer.databinding.ItemAnswerOptionxCurrentBinding
import com.fenvatec.biz_answer.databinding.ItemAnswerOptionxRightBinding
import com.fenvatec.biz_answer.databinding.ItemAnswerOptionxWrongBinding
import com.fenvatec.biz_answer.model.AnswerUiData
import com.fenvatec.biz_base.R
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.model.test.SelectedItem
import com.fenvatec.biz_base.model.test.TestItem
import com.fenvatec.biz_base.model.test.UserHistory
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_base.utils.CustomAlertDialogBuilder

/**
 * mContext is used to build the login dialog and is passed to StrUtils.strImage; the click path
 * asserts it is non-null when the dialog is built.
 */
class AnswerOptionXAdapter(
    var mContext: Context?,
    private val answerUiData: AnswerUiData,
    private val answerMode: AnswerMode
) :
    RecyclerView.Adapter<AnswerOptionXAdapter.BaseAnswerOptionViewHolder>() {
    /**
     * Fetched once at construction; the visitor limit check and the appEName passed to strImage
     * both read this stored object.
     */
    private val userInfo: UserInfo = UserManager.getUserInfo()

    companion object {
        private const val VIEW_TYPE_DEFAULT = 0

        //用户选错的选项
        private const val VIEW_TYPE_WRONG = 1

        //正确选项高亮显示
        private const val VIEW_TYPE_RIGHT = 2

        //练习、模考当前选择
        private const val VIEW_TYPE_CURRENT = 3
    }

    /**
     * Starts true; in the fallback branch of getItemViewType, true highlights right and wrong
     * options and false marks only the user's picks as current. The first row click sets it to
     * false.
     */
    private var isShow = true

    /**
     * Rebinds every row because each row's view type depends on this flag.
     */
    fun updateShow(isShow: Boolean) {
        this.isShow = isShow
        notifyDataSetChanged()
    }


    /**
     * Read live from answerUiData on every access, so a replaced test item appears only after a
     * notify call.
     */
    private val _testItem: TestItem?
        get() = answerUiData.testItem

    /**
     * getItemViewType only runs for positions below getItemCount, and optionItems is non-empty
     * only when a test item exists, so this view is used only when an item is present.
     */
    private val testItem: TestItem
        get() = _testItem!!

    /**
     * Empty when there is no test item, which makes getItemCount return zero.
     */
    private val optionItems: List<SelectedItem>
        get() = _testItem?.selectedItems ?: emptyList()

    override fun getItemCount(): Int {
        return optionItems.size
    }

    /**
     * Example with correct answer "B" and history "AB": MEMORIZATION gives B RIGHT and A DEFAULT,
     * MOCK gives A and B CURRENT, and MOCK_RESULT gives B RIGHT and A WRONG.
     */
    override fun getItemViewType(position: Int): Int {
        val item = optionItems[position]


        when (answerMode) {
            AnswerMode.MEMORIZATION -> {

                // Only the correct answer is highlighted here; the user's history is not
                // consulted.
                if (testItem.answer!!.contains(item.itemName)) {
                    return VIEW_TYPE_RIGHT
                }
                return VIEW_TYPE_DEFAULT
            }

            AnswerMode.MOCK -> {
                // Mock mode never reveals correctness; it only marks the options contained in the
                // stored answer.
                if (answerUiData.history != null) {
                    val userHistory: UserHistory? = answerUiData.history
                    //只有当前选择
                    if (userHistory?.answer!!.contains(item.itemName)) {
                        return VIEW_TYPE_CURRENT
                    }
                    return VIEW_TYPE_DEFAULT
                }
                return VIEW_TYPE_DEFAULT
            }

            // The correct-answer check comes first, so an option the user picked correctly is
            // shown as right rather than wrong.
            AnswerMode.MOCK_RESULT -> {
                //正确情况
                if (testItem.answer!!.contains(item.itemName)) {
                    return VIEW_TYPE_RIGHT
                }
                //当前错误选择
                val userHistory = answerUiData.history ?: return VIEW_TYPE_DEFAULT
                // In MOCK_RESULT a missing history leaves every option that is not correct unhighlighted.
                if (userHistory.answer.contains(item.itemName)) {
                    return VIEW_TYPE_WRONG
                }

                return VIEW_TYPE_DEFAULT
            }
            else -> {
                // Covers PRACTICE and any other mode not listed above; without a stored answer no
                // option is marked, whatever isShow holds.
                val userHistory = answerUiData.history ?: return VIEW_TYPE_DEFAULT


                //展示正确答案，下划线划正确的答案
                if (isShow) {

                    // With isShow true, answer "B" and history "AB", B is RIGHT, A is WRONG and
                    // every other option is DEFAULT.
                    if (testItem.answer!!.contains(item.itemName)) {
                        return VIEW_TYPE_RIGHT
                    } else if (userHistory.answer.contains(item.itemName)) {
                        return VIEW_TYPE_WRONG
                    }
                    return VIEW_TYPE_DEFAULT
                }
                //未展示答案时，显示当前选择
                if (userHistory.answer.contains(item.itemName)) {
                    // With isShow false and history "AC", options A and C use the current layout.
                    return VIEW_TYPE_CURRENT
                }
                return VIEW_TYPE_DEFAULT
            }
        }

    }

    /**
     * Each view type maps to its own layout, and any unknown type falls back to the default
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAnswerOptionViewHolder {
        when (viewType) {
            VIEW_TYPE_RIGHT -> {
                return AnswerOptionRightViewHolder(parent)
            }
            VIEW_TYPE_WRONG -> {
                return AnswerOptionWrongViewHolder(parent)

            }
            VIEW_TYPE_CURRENT -> {
                return AnswerOptionCurrentViewHolder(parent)
            }
            VIEW_TYPE_DEFAULT -> {
                return AnswerOptionViewHolder(parent)
            }
            else -> {
                return AnswerOptionViewHolder(parent)
            }
        }
    }

    /**
     * The holder type was already chosen by getItemViewType, so binding only fills in the text.
     */
    override fun onBindViewHolder(holder: BaseAnswerOptionViewHolder, position: Int) {
        val item = optionItems[position]
        holder.bind(item)
    }

    abstract inner class BaseAnswerOptionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract val name: TextView
        abstract val content: TextView
        /**
         * content is emptied before strImage is called with the option's content, appEName and the
         * target view, so text from a recycled row is not left behind.
         */
        open fun bind(optionItem: SelectedItem) {
            name.text = optionItem.itemName
            val strUtils = StrUtils()
            content.text = ""
            strUtils.strImage(mContext, optionItem.content, userInfo.appEName, content)
        }

        /**
         * This block runs inside the superclass constructor, before the subclass assigns name and
         * content, so name is read only inside the click listener.
         */
        init {
            // Only PRACTICE and MOCK rows get a click listener; in other modes tapping an option
            // does nothing.
            if (answerMode == AnswerMode.PRACTICE || answerMode == AnswerMode.MOCK) {
                itemView.setOnClickListener {
                    // Visitors with a visitorCount of 10 or more get a login prompt instead of a
                    // selection; confirming dismisses the dialog and calls AppUtils.logoutFinish
                    // with mContext.
                    if (userInfo.isVisitor && userInfo.visitorCount >= 10) {
                        val dialog = CustomAlertDialogBuilder(mContext!!)
                            .setMsg("您还未登录\n\n授权登录即可查看更多精彩内容哦！")
                            .setIcon(R.mipmap.icon_unlogin)
                            .setCancelText("残忍放弃")
                            .setConfirmText("立即登录")
                            .setOnCancelListener { p -> p.dismiss() }
                            .setOnConfirmListener { p ->
                                p.dismiss()
                                AppUtils.logoutFinish(mContext)
                            }
                            .create()
                        dialog.show()
                    } else {
                        // The first click while isShow is true clears the flag and replaces any
                        // stored answer with just this option, which hides any revealed right and
                        // wrong layouts.
                        if (isShow) {
                            isShow = false
                            answerUiData.createHistory(name.text.toString())
                        } else {
                            // Later clicks add the option to the stored answer; clicking an option
                            // already in it leaves the answer unchanged, so nothing is ever
                            // removed here.
                            if (answerUiData.history == null) {
                                answerUiData.createHistory(name.text.toString())
                            } else {
                                var s = answerUiData.history!!.answer

                                if (!s.contains(name.getText().toString().trim())) {
                                    s = s + name.getText().toString().trim()
                                }
                                // Splits the answer into single characters and sorts them, so
                                // history "C" plus a click on "A" is stored as "AC" whatever the
                                // click order.
                                val charList: MutableList<String> = ArrayList()
                                for (element in s) {
                                    charList.add(element.toString())
                                }
                                charList.sort()
                                val sb = StringBuilder()
                                for (str in charList) {
                                    sb.append(str)
                                }
                                answerUiData.createHistory(sb.toString())
                            }
                        }
                        // Rebinds all rows so each recomputes its view type from the new history
                        // and flag.
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Default row; all four holders map optionOrder to name and optionContent to content and
     * differ only in the layout they inflate.
     */
    inner class AnswerOptionViewHolder : BaseAnswerOptionViewHolder {
        override val name: MaterialTextView
        override val content: MaterialTextView

        constructor(binding: ItemAnswerOptionxBinding) : super(binding.getRoot()) {
            name = binding.optionOrder
            content = binding.optionContent
        }


        /**
         * Inflates without attaching to parent, since RecyclerView attaches the row itself.
         */
        constructor(parent: ViewGroup) : this(
            ItemAnswerOptionxBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Row for an option the user picked that is not in the correct answer.
     */
    inner class AnswerOptionWrongViewHolder : BaseAnswerOptionViewHolder {
        override val name: MaterialTextView
        override val content: MaterialTextView

        constructor(binding: ItemAnswerOptionxWrongBinding) : super(binding.getRoot()) {
            name = binding.optionOrder
            content = binding.optionContent
        }

        constructor(parent: ViewGroup) : this(
            ItemAnswerOptionxWrongBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Row for an option contained in the correct answer.
     */
    inner class AnswerOptionRightViewHolder : BaseAnswerOptionViewHolder {
        override val name: MaterialTextView
        override val content: MaterialTextView

        constructor(binding: ItemAnswerOptionxRightBinding) : super(binding.getRoot()) {
            name = binding.optionOrder
            content = binding.optionContent
        }

        constructor(parent: ViewGroup) : this(
            ItemAnswerOptionxRightBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Row for an option in the user's stored answer while correctness is hidden.
     */
    inner class AnswerOptionCurrentViewHolder : BaseAnswerOptionViewHolder {
        override val name: MaterialTextView
        override val content: MaterialTextView

        constructor(binding: ItemAnswerOptionxCurrentBinding) : super(binding.getRoot()) {
            name = binding.optionOrder
            content = binding.optionContent
        }

        constructor(parent: ViewGroup) : this(
            ItemAnswerOptionxCurrentBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
