/*
 * Shows one question's answer options in a RecyclerView and styles each row by comparing the
 * option with the question's correct answer and the stored attempt, according to the answer mode.
 * getItemViewType picks one of four row kinds, onCreateViewHolder inflates the matching layout,
 * and the shared base holder fills in the letter and content. In practice and mock modes, a row
 * click records the choice on answerUiData, reports it through onAnswerCallback and rebinds every
 * row, so the new history changes each row's kind. For "PDTEST" questions, the option text is the
 * value compared and stored, not its letter.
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
import com.fenvatec.biz_answer.databinding.ItemAnswerOptionBinding
import com.fenvatec.biz_answer.databinding.ItemAnswerOptionCurrentBinding
import com.fenvatec.biz_answer.databinding.ItemAnswerOptionRightBinding
import com.fenvatec.biz_answer.databinding.ItemAnswerOptionWrongBinding
import com.fenvatec.biz_answer.model.AnswerUiData
import com.fenvatec.biz_base.R
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.model.test.SelectedItem
import com.fenvatec.biz_base.model.test.TestItem
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_base.utils.CustomAlertDialogBuilder

class AnswerOptionAdapter(
    var mContext: Context?,
    private val answerUiData: AnswerUiData,
    private val answerMode: AnswerMode,
    private val onAnswerCallback: (AnswerUiData, Boolean) -> Unit
) : RecyclerView.Adapter<AnswerOptionAdapter.BaseAnswerOptionViewHolder>() {

    /**
     * These are the row kinds returned by getItemViewType. onCreateViewHolder maps 1, 2 and 3 to
     * the wrong, right and current holders, and any other value to the plain holder.
     */
    companion object {
        // 默认
        private const val VIEW_TYPE_DEFAULT = 0

        // 答错（错误的选项）
        private const val VIEW_TYPE_WRONG = 1

        // 正确答案
        private const val VIEW_TYPE_RIGHT = 2

        // 当前选择的答案
        private const val VIEW_TYPE_CURRENT = 3
    }

    /**
     * This is set from outside the adapter. When the user is a visitor and this is 10 or more, the
     * click handler shows a login prompt instead of recording an answer.
     */
    var currentPage = 0

    /**
     * This throws when testItem is null. In that case optionItems is empty and the item count is
     * 0, so getItemViewType, the only reader here, is never called.
     */
    private val testItem: TestItem get() = answerUiData.testItem!!

    /**
     * Read once when the adapter is built. Every accepted click mutates this same object and saves
     * it back through UserManager.
     */
    private val userInfo: UserInfo = UserManager.getUserInfo()

    private val optionItems: List<SelectedItem>
        get() = answerUiData.testItem?.selectedItems ?: emptyList()

    override fun getItemCount(): Int {
        return optionItems.size
    }

    /**
     * In the practice branch, suppose the correct answer is "A" and the stored answer is "B" with
     * isRight 0. Row B is then wrong, row A is right and every other row is plain. With no stored
     * answer, all rows are plain.
     */
    override fun getItemViewType(position: Int): Int {
        val itemData = optionItems[position]
        return when (answerMode) {
            // 直接展示正确答案
            AnswerMode.MEMORIZATION -> {
                // True/false answers are kept as the option's text (对/错), like the click handler
                // records them.
                if (testItem.answer == itemData.itemName || (testItem.type == "PDTEST" && testItem.answer == itemData.content)) {
                    VIEW_TYPE_RIGHT
                } else {
                    VIEW_TYPE_DEFAULT
                }
            }
            // 展示用户刚才的选择
            AnswerMode.MOCK -> {
                val historyAnswer = answerUiData.history?.answer
                if (testItem.type == "PDTEST") {
                    if (historyAnswer == itemData.content) VIEW_TYPE_CURRENT else VIEW_TYPE_DEFAULT
                } else {
                    if (historyAnswer == itemData.itemName) VIEW_TYPE_CURRENT else VIEW_TYPE_DEFAULT
                }
            }
            // 展示正确答案及用户选错的选项
            AnswerMode.MOCK_RESULT -> {
                val historyAnswer = answerUiData.history?.answer
                // The letter match is checked before the "PDTEST" branch, so a matching letter
                // marks the row right for any question type.
                if (testItem.answer == itemData.itemName) {
                    VIEW_TYPE_RIGHT
                } else if (testItem.type == "PDTEST") {
                    if (testItem.answer == itemData.content) {
                        VIEW_TYPE_RIGHT
                    } else if (historyAnswer == itemData.content) {
                        VIEW_TYPE_WRONG
                    } else {
                        VIEW_TYPE_DEFAULT
                    }
                } else if (historyAnswer == itemData.itemName) {
                    VIEW_TYPE_WRONG
                } else {
                    VIEW_TYPE_DEFAULT
                }
            }
            // 展示当前选项的作答状态 绿色 or 红色
            else -> {
                val history = answerUiData.history
                // The recorded key of this option: its text for "PDTEST", its letter otherwise.
                val key = if (testItem.type == "PDTEST") itemData.content else itemData.itemName
                if (history == null) {
                    VIEW_TYPE_DEFAULT
                } else {
                    if (history.answer == key && history.isRight == 0) {
                        VIEW_TYPE_WRONG
                    } else if (history.answer == key && history.isRight == 1 || testItem.answer == itemData.itemName || testItem.answer == key) {
                        VIEW_TYPE_RIGHT
                    } else {
                        VIEW_TYPE_DEFAULT
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseAnswerOptionViewHolder {
        return when (viewType) {
            VIEW_TYPE_WRONG -> {
                AnswerOptionWrongViewHolder(parent)
            }
            VIEW_TYPE_RIGHT -> {
                AnswerOptionRightViewHolder(parent)
            }
            VIEW_TYPE_CURRENT -> {
                AnswerOptionCurrentViewHolder(parent)
            }
            else -> {
                AnswerOptionViewHolder(parent)
            }
        }
    }

    /**
     * The row layout was already chosen through getItemViewType, so binding only fills in the
     * text.
     */
    override fun onBindViewHolder(holder: BaseAnswerOptionViewHolder, position: Int) {
        val optionItem = optionItems[position]
        holder.bind(optionItem)
    }

    abstract inner class BaseAnswerOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract val name: TextView
        abstract val content: TextView

        /**
         * This runs once per holder. The lambda reads name and content only at click time, after
         * the subclass has stored its binding, so they show the latest bound option. MEMORIZATION
         * and MOCK_RESULT rows get no listener and cannot be answered.
         */
        init {
            if (answerMode == AnswerMode.PRACTICE || answerMode == AnswerMode.MOCK) {
                itemView.setOnClickListener {
                    //游客作答超过页数限制时提示登录
                    if (userInfo.isVisitor && currentPage >= 10) {
                        CustomAlertDialogBuilder(mContext!!).setMsg("您还未登录\n\n授权登录即可查看更多精彩内容哦！")
                            .setIcon(R.mipmap.icon_unlogin)
                            .setCancelText("残忍放弃")
                            .setConfirmText("立即登录")
                            .setOnCancelListener { dialog -> dialog.dismiss() }
                            .setOnConfirmListener { dialog ->
                                dialog.dismiss()
                                //退出登录
                                AppUtils.logoutFinish(mContext)
                            }
                            .create()
                            .show()
                        return@setOnClickListener
                    }

                    // The count goes up on every accepted click, whether or not the user is a
                    // visitor, and is saved immediately.
                    userInfo.visitorCount += 1
                    UserManager.updateUserInfo(userInfo)


                    // For "PDTEST" this stores the option's trimmed text, otherwise its letter.
                    // These are the same keys getItemViewType compares against.
                    if (answerUiData.testItem?.type == "PDTEST") {
                        answerUiData.createHistory(content.text.toString().trim())
                    } else {
                        answerUiData.createHistory(name.text.toString())
                    }

                    // The flag is true only in practice mode.
                    onAnswerCallback.invoke(
                        answerUiData,
                        answerMode == AnswerMode.PRACTICE
                    )

                    // A full refresh makes getItemViewType run again against the new history, so
                    // rows switch to the right, wrong or current layouts.
                    notifyDataSetChanged()
                }
            }
        }

        fun bind(optionItem: SelectedItem) {
            name.text = optionItem.itemName
            val str = StrUtils()

            // The text is cleared first so a recycled row does not keep the previous option's
            // content. StrUtils.strImage then fills this view from the option content and the app
            // name.
            content.text = ""

            str.strImage(
                mContext,
                optionItem.content,
                userInfo.appEName,
                content
            )
        }
    }

    // 默认
    inner class AnswerOptionViewHolder(private val binding: ItemAnswerOptionBinding) :
        BaseAnswerOptionViewHolder(binding.root) {

        override val name: MaterialTextView get() = binding.optionOrder
        override val content: MaterialTextView get() = binding.optionContent

        /**
         * Inflated with attachToRoot false because RecyclerView attaches the row view itself.
         */
        constructor(parent: ViewGroup) : this(
            ItemAnswerOptionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    // 错误的选项
    inner class AnswerOptionWrongViewHolder(private val binding: ItemAnswerOptionWrongBinding) :
        BaseAnswerOptionViewHolder(binding.root) {

        /**
         * This layout exposes the same optionOrder and optionContent views as the default one, so
         * the shared bind and click code works unchanged.
         */
        override val name: MaterialTextView get() = binding.optionOrder
        override val content: MaterialTextView get() = binding.optionContent

        constructor(parent: ViewGroup) : this(
            ItemAnswerOptionWrongBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    // 正确答案
    inner class AnswerOptionRightViewHolder(private val binding: ItemAnswerOptionRightBinding) :
        BaseAnswerOptionViewHolder(binding.root) {

        /**
         * The right-answer layout reuses the same two view ids, so only the styling differs from
         * the default row.
         */
        override val name: MaterialTextView get() = binding.optionOrder
        override val content: MaterialTextView get() = binding.optionContent

        constructor(parent: ViewGroup) : this(
            ItemAnswerOptionRightBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    }

    // 刚选择的
    inner class AnswerOptionCurrentViewHolder(private val binding: ItemAnswerOptionCurrentBinding) :
        BaseAnswerOptionViewHolder(binding.root) {

        /**
         * Used only in MOCK mode, for the option matching the stored answer, because that branch
         * never returns the right or wrong kinds.
         */
        override val name: MaterialTextView get() = binding.optionOrder
        override val content: MaterialTextView get() = binding.optionContent

        constructor(parent: ViewGroup) : this(
            ItemAnswerOptionCurrentBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
