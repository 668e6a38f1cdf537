/*
 * Feeds an ExpandableListView with TestData groups and each group's childs. Each row shows a name
 * and counts of right, done and total questions, and group rows also show a progress bar and an
 * accuracy percentage. Views are reused from convertView, but the holder is rebuilt by
 * findViewById on every call. Tapping a child's redo view goes through the private clickListener
 * to whichever ChapterBtnClickListener was set last, and until setClickListener is called, taps do
 * nothing.
 */
package com.fenvatec.biz_home.home

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.fenvatec.biz_home.R
import com.fenvatec.biz_home.databinding.ItemChapterListChildBinding
import com.fenvatec.biz_home.databinding.ItemChapterListGroupBinding
import com.fenvatec.biz_home.model.TestData
import com.fenvatec.lib_common.util.HiRes

import java.text.DecimalFormat

class BrushAdapter(private val data: List<TestData>) : BaseExpandableListAdapter() {

    fun interface ChapterBtnClickListener {
        fun clickListener(view: View, testData: TestData)
    }

    private var listener: ChapterBtnClickListener? = null

    override fun getGroupCount(): Int = data.size

    /**
     * A group whose childs is null reports zero children, so expanding it shows nothing and
     * getChildView is never asked for it.
     */
    override fun getChildrenCount(groupPosition: Int): Int = data[groupPosition].childs?.size ?: 0

    override fun getGroup(groupPosition: Int): Any = data[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): Any? =
        data[groupPosition].childs?.get(childPosition)

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    /**
     * Ids are plain positions, so they are not stable across data changes, and returning false
     * tells the list not to rely on them.
     */
    override fun hasStableIds(): Boolean = false

    @SuppressLint("SetTextI18n")
    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        var view = convertView
        if (view == null) {
            view = ItemChapterListGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        }
        val holder = GroupHolder(view)
        val groupData = data[groupPosition]
        holder.name?.text = groupData.name
        // The bar's max is the group's total and its progress is the answered count; for example,
        // 9 answered of 20 fills 45%.
        holder.progressBar?.max = groupData.testNum
        holder.progressBar?.progress = groupData.doneNum
        // Guarding doneNum 0 keeps the float division from producing NaN text. For example,
        // rightCount 7 and doneNum 9 give 77.777…, which the 0.# pattern formats as 77.8, so the
        // label ends in 77.8%.
        val rateStr = if (groupData.doneNum == 0) "正确率：0%" else
            "正确率：${DecimalFormat("0.#").format(groupData.rightCount * 100.0f / groupData.doneNum)}%"
        val rateSpan = SpannableStringBuilder(rateStr).apply {
            // Start index 4 skips the four-character label before the number, so only the
            // percentage takes the accent colour.
            setSpan(
                ForegroundColorSpan(HiRes.getColor(R.color.color_accent)),
                4,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.rate?.text = rateSpan
        holder.unfold?.isActivated = isExpanded
        holder.contentContainer?.isActivated = isExpanded
        holder.lineVertical?.visibility = if (isExpanded) View.VISIBLE else View.GONE
        val numStr = "${groupData.rightCount}/${groupData.doneNum}/${groupData.testNum}（正确/已答/总数）"
        val numSpan = SpannableStringBuilder(numStr).apply {
            // The end index is the length of the right/done/total numbers; for example, 7/9/20
            // gives 6, so only the digits get the dark colour and the bracketed legend keeps the
            // default.
            setSpan(
                ForegroundColorSpan(HiRes.getColor(R.color.color_333)),
                0,
                (groupData.rightCount.toString() + "/${groupData.doneNum}/${groupData.testNum}").length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.tvNum?.text = numSpan
        return view
    }

    @SuppressLint("SetTextI18n")
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        var view = convertView
        if (view == null) {
            view = ItemChapterListChildBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        }
        val holder = ChildHolder(view)
        val groupData = data[groupPosition]
        val childrenData = groupData.childs?.get(childPosition)
        if (childrenData != null) {
            // The last child shows only the upper connector line so the vertical line stops at it,
            // while every other child shows both lines.
            if (childPosition == groupData.childs!!.size - 1) {
                holder.lineVerticalTop?.visibility = View.VISIBLE
                holder.lineVerticalBottom?.visibility = View.GONE
            } else {
                holder.lineVerticalTop?.visibility = View.VISIBLE
                holder.lineVerticalBottom?.visibility = View.VISIBLE
            }
            holder.name?.text = childrenData.name
            val learnedStr =
                "${childrenData.rightCount}/${childrenData.doneNum}/${childrenData.testNum}  (正确/已做/总数)"
            val learnedSpan = SpannableStringBuilder(learnedStr).apply {
                // The final 10 characters are the bracketed legend, which gets the hint colour,
                // while the counts and the two spaces before the legend keep the default.
                setSpan(
                    ForegroundColorSpan(HiRes.getColor(R.color.color_text_hint)),
                    length - 10,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            holder.learned?.text = learnedSpan
            // Set on every bind so that a recycled row's redo tap carries the TestData currently
            // shown.
            holder.redo?.setOnClickListener {
                clickListener(it, childrenData)
            }
            holder.contentContainer?.isActivated = isLastChild
        }
        return view
    }

    private fun clickListener(view: View, testData: TestData) {
        listener?.clickListener(view, testData)
    }

    /**
     * Returning true lets the list deliver child click events.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    fun setClickListener(listener: ChapterBtnClickListener) {
        this.listener = listener
    }

    inner class GroupHolder(view: View) {

        var unfold: ImageView? = view.findViewById(R.id.iv_unfold)
        var contentContainer: View? = view.findViewById(R.id.content_container)
        var name: TextView? = view.findViewById(R.id.tv_name)
        var lineVertical: View? = view.findViewById(R.id.line_vertical)
        var progressBar: ProgressBar? = view.findViewById(R.id.progress_bar)
        var rate: TextView? = view.findViewById(R.id.rate)
        var tvNum: TextView? = view.findViewById(R.id.tv_num)

    }

    inner class ChildHolder(view: View) {

        var name: TextView? = view.findViewById(R.id.tv_name)
        var level: TextView? = view.findViewById(R.id.tv_level)
        var learned: TextView? = view.findViewById(R.id.tv_learned)
        var redo: TextView? = view.findViewById(R.id.tv_redo)
        var lineVerticalTop: View? = view.findViewById(R.id.line_vertical_top)
        var lineVerticalBottom: View? = view.findViewById(R.id.line_vertical_bottom)
        var contentContainer = view.findViewById<View>(R.id.content_container)

    }
}
