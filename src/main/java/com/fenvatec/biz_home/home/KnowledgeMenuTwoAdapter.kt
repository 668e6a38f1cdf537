/*
 * Backs an expandable list of knowledge sections: updateData replaces the held list, group rows
 * show each section's name with its learned and total counts, and child rows show that section's
 * childs with a level badge and connector lines. Group and child positions index straight into the
 * held list, so views are built only from what the last updateData supplied. Taps on a child row
 * or on its mind-map text go to the two constructor callbacks, which receive the child section
 * bound to that row.
 */
package com.fenvatec.biz_home.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.fenvatec.biz_base.model.knowledge.KnowledgeSection
import com.fenvatec.biz_home.R
import com.fenvatec.biz_home.databinding.ItemAiKnowledgeChildBinding
import com.fenvatec.biz_home.databinding.ItemAiMenuBinding
import com.fenvatec.lib_common.util.HiRes

/**
 * The mind-map callback receives the tapped child together with its group position, while the
 * child callback receives only the child.
 */
class KnowledgeMenuTwoAdapter(private val onClickMindMapCallback:(KnowledgeSection,Int)->Unit,private val onClickChildCallback:(KnowledgeSection)->Unit) : BaseExpandableListAdapter() {

    /**
     * Sections are copied into this list, so later changes to the caller's list do not reach the
     * adapter until updateData runs again.
     */
    private val data = mutableListOf<KnowledgeSection>()

    fun updateData(knowledge: List<KnowledgeSection>) {
        data.clear()
        data.addAll(knowledge)
        // Without this notification the list keeps its old group and child counts and can ask for
        // positions past the new data.
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int {
        return data.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A section whose childs is null reports zero children, so expanding it shows nothing.
        return data[groupPosition].childs?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): KnowledgeSection {
        return data[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): KnowledgeSection? {
        // Returns null when childs is null; a childPosition outside the list throws from get.
        return data[groupPosition].childs?.get(childPosition)
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    /**
     * Ids are plain positions and are declared unstable, so they change whenever the list is
     * replaced or reordered.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // A recycled row is reused when offered, but the holder looks up its views again on every
        // bind.
        val view = convertView ?: ItemAiMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        val holder = GroupHolder(view)

        val knowledgeSection = data[groupPosition]
        holder.name?.text = knowledgeSection.name
        // The learned text puts learnNum over totalKnowledgeNum after the label, so 3 and 10 give
        // 3/10.
        holder.learned?.text = "已学${knowledgeSection.learnNum}/${knowledgeSection.totalKnowledgeNum}"

        // The activated state follows expansion so both views can style themselves as open or
        // closed, and the vertical line is shown only while the group is expanded.
        holder.unfold?.isActivated = isExpanded
        holder.contentContainer?.isActivated = isExpanded
        if (isExpanded) {
            holder.lineVertical?.visibility = View.VISIBLE
        } else {
            holder.lineVertical?.visibility = View.GONE
        }

        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = convertView ?: ItemAiKnowledgeChildBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        val holder = ChildHolder(view)
        // Only the last child's container is activated.
        holder.contentContainer?.isActivated = isLastChild

        val childs = data[groupPosition].childs
        // With no children there is nothing to bind, and the row goes back exactly as it was
        // inflated or recycled.
        if (childs.isNullOrEmpty()) {
            return view
        }

        val knowledgeSection = childs[childPosition]

        // For three children, positions 0 and 1 show both the top and bottom segments, while
        // position 2 shows only the top one, so the line ends at the last child.
        if (childPosition == childs.size - 1) {
            holder.lineVerticalTop?.visibility = View.VISIBLE
            holder.lineVerticalBottom?.visibility = View.GONE
        } else {
            holder.lineVerticalTop?.visibility = View.VISIBLE
            holder.lineVerticalBottom?.visibility = View.VISIBLE
        }

        holder.name?.text = knowledgeSection.name
        holder.learned?.text = "已学${knowledgeSection.learnNum}/${knowledgeSection.totalKnowledgeNum}"
        // Each of the three known level labels gets its own badge background and text, and any
        // other value, null included, hides the badge.
        when (knowledgeSection.level) {
            "高频" -> {
                holder.level?.background = HiRes.getDrawable(R.drawable.shape_hf_text_bg)
                holder.level?.text = "高频"
                holder.level?.visibility = View.VISIBLE
            }
            "中频" -> {
                holder.level?.background = HiRes.getDrawable(R.drawable.shape_mf_text_bg)
                holder.level?.text = "中频"
                holder.level?.visibility = View.VISIBLE
            }
            "低频" -> {
                holder.level?.background = HiRes.getDrawable(R.drawable.shape_bf_text_bg)
                holder.level?.text = "低频"
                holder.level?.visibility = View.VISIBLE
            }
            else -> {
                holder.level?.background = HiRes.getDrawable(R.drawable.shape_bf_text_bg)
                holder.level?.text = "未知"
                holder.level?.visibility = View.GONE
            }
        }

        // Listeners are set again on every bind, so a recycled row always reports the section it
        // currently shows rather than one bound earlier.
        holder.mindMapping?.setOnClickListener {
            onClickMindMapCallback.invoke(knowledgeSection, groupPosition)
        }
        view.setOnClickListener {
            onClickChildCallback.invoke(knowledgeSection)
        }
        return view
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // Every child is reported as selectable.
        return true
    }

    inner class GroupHolder(view:View) {
        /**
         * These fields are nullable because findViewById returns null when the inflated layout
         * lacks the id, and every use goes through a safe call.
         */
        var name: TextView? = view.findViewById(R.id.tv_name)
        var unfold: ImageView? = view.findViewById(R.id.iv_unfold)
        var learned: TextView? = view.findViewById(R.id.tv_learned)

        var contentContainer: View? = view.findViewById(R.id.content_container)
        var lineVertical: View? = view.findViewById(R.id.line_vertical)
    }

    inner class ChildHolder(view:View) {
        var name: TextView? = view.findViewById(R.id.tv_name)
        var mindMapping: TextView? = view.findViewById(R.id.tv_mind_mapping)
        var level: TextView? = view.findViewById(R.id.tv_level)
        var learned: TextView? = view.findViewById(R.id.tv_learned)

        var lineVerticalTop: View? = view.findViewById(R.id.line_vertical_top)
        var lineVerticalBottom: View? = view.findViewById(R.id.line_vertical_bottom)
        var contentContainer: View? = view.findViewById(R.id.content_container)
    }

}
