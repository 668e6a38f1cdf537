/*
 * Shows paged question search results with the search keyword coloured in each title, and checks
 * access on tap before opening the question. The adapter passes its keyword to every holder it
 * creates. onBindViewHolder binds the item through QuestionViewHolder.bind and then sets a click
 * listener. That listener calls QuestionHelperApi.getChapterDetailsSearch with the user's appEName
 * and the item's three IDs. The returned code decides between QuestionViewHolder.toTest, which
 * routes to the answer page with a bundle, and the VIP tips dialog.
 */
package com.fenvatec.biz_search.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.CustomAlertDialogUtil
import com.fenvatec.biz_search.R
import com.fenvatec.biz_search.api.QuestionHelperApi
import com.fenvatec.biz_search.databinding.ItemSearchResultBinding
import com.fenvatec.biz_search.model.Question
import com.fenvatec.biz_answer.answercardcomputer.utils.StrHighlightUtil
import com.fenvatec.lib_common.util.HiRes

/**
 * 试题搜索结果Adapter
 */
class QuestionAdapter(private val context: Context?, private val userInfo: UserInfo, private val keyword: String) : PagingDataAdapter<Question, QuestionAdapter.QuestionViewHolder>(QUESTION_COMPARATOR) {
    companion object {
        val QUESTION_COMPARATOR = object : DiffUtil.ItemCallback<Question>() {
            override fun areItemsTheSame(oldItem: Question, newItem: Question): Boolean {
                // A question is identified by allTestID, cptID and childTableID together, so two
                // rows match only when all three agree.
                return oldItem.allTestID == newItem.allTestID &&
                        oldItem.cptID == newItem.cptID &&
                        oldItem.childTableID == newItem.childTableID
            }

            override fun areContentsTheSame(oldItem: Question, newItem: Question): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        return QuestionViewHolder(keyword, parent)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val item = getItem(position)!!
        holder.bind(item)
        // The listener is replaced on every bind, so it always captures the current item and
        // holder. Any code other than 200 or 203 leaves the tap without effect.
        holder.itemView.setOnClickListener {
            QuestionHelperApi.getChapterDetailsSearch(userInfo.appEName, item.cptID.toInt(), item.allTestID.toInt(), item.childTableID.toInt()) { code ->
                // 200: 可查看试题；203: 需开通VIP
                if (code == 200) {
                    holder.toTest(item)
                } else if (code == 203) {
                    CustomAlertDialogUtil.showVipFeatureTipsDialog(context)
                }
            }
        }
    }

    class QuestionViewHolder(private val keyword: String, binding: ItemSearchResultBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        private var question: Question? = null
        private val title: MaterialTextView = binding.title
        private val source: MaterialTextView = binding.source

        constructor(keyword: String, parent: ViewGroup) : this(keyword, ItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        fun bind(question: Question?) {
            this.question = question
            if (question == null) {
                return
            }

            // This needs highlight.title to hold at least one entry. The em tags are stripped, and
            // StrHighlightUtil then colours keyword matches in the accent colour, e.g.
            // "<em>tax</em> rate" at position 0 becomes "1、tax rate".
            val text = question.highlight.title[0].replace("<em>", "").replace("</em>", "")
            title.text = StrHighlightUtil.getInstant().setColor("${layoutPosition + 1}、$text", keyword, HiRes.getColor(R.color.color_accent))
            source.text = question.source
        }

        fun toTest(question: Question) {
            val bundle = Bundle()
            bundle.putString("examType", "chapter_search")
            val title = question.source
            // The title extra is the last ">"-separated segment of source, e.g. "Unit 1>Chapter 2"
            // gives "Chapter 2". When source is empty, no title is put in the bundle.
            if (title.isNotEmpty()) {
                val titles = title.split(">")
                if (titles.isNotEmpty()) {
                    bundle.putString("title", titles.last())
                } else {
                    bundle.putString("title", title)
                }
            }
            // The IDs are converted with toInt() here, as in the access check, so the route gets
            // the same values that were checked.
            bundle.putInt("cptID", question.cptID.toInt())
            bundle.putInt("AllTestID", question.allTestID.toInt())
            bundle.putInt("ChildTableID", question.childTableID.toInt())
            HiRoute.startActivity(itemView.context, bundle, "/answer/one/data")
        }
    }
}
