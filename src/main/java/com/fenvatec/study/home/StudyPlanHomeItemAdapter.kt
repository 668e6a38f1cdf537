/*
 * Binds the flattened subject and chapter rows of StudyPlanHomeActivity. Every row inflates
 * item_study_title, which holds both a header block and a chapter block, and onBindViewHolder
 * shows one of them based on the item's isOne flag. The adapter reads the list it was given
 * directly, so changes to that list appear after the next layout or notify.
 */
package com.fenvatec.study.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenvatec.lib_common.view.recyclerview.HiViewHolder
import com.fenvatec.mylibrary.R
import com.fenvatec.study.api.StudyPlanContentBean

public class StudyPlanHomeItemAdapter(private val context: Context, private val data: List<StudyPlanContentBean>):
    RecyclerView.Adapter<HiViewHolder>() {

    /**
     * 创建视图
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HiViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_study_title, parent, false)
        return HiViewHolder(view)
    }

    /**
     * 数据绑定
     */
    override fun onBindViewHolder(holder: HiViewHolder, position: Int) {
        // These lookups use safe calls, so a view missing from the layout simply skips its update.
        val ltTitle = holder.findViewById<ConstraintLayout>(R.id.c_layout_title)
        val iv = holder.findViewById<ImageView>(R.id.iv_start_bg)
        val textTitle = holder.findViewById<TextView>(R.id.tv_content_title)

        val ltContent = holder.findViewById<ConstraintLayout>(R.id.c_layout_content)
        val textContent = holder.findViewById<TextView>(R.id.tv_content_title2)


        // Both branches set the visibility of both blocks because holders are recycled between
        // header and chapter rows; setting only one would leave a stale block visible.
        if(data[position].isOne){
            ltTitle?.visibility = View.VISIBLE
            ltContent?.visibility = View.GONE

            textTitle?.text = data[position].title
        }else {
            ltTitle?.visibility = View.GONE
            ltContent?.visibility = View.VISIBLE

            textContent?.text = data[position].title
        }
    }

    /**
     * 数据条数
     */
    override fun getItemCount(): Int {
        return data.size
    }

}
