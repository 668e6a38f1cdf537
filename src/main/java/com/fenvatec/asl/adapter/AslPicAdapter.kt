/*
 * Shows image URLs as Glide-loaded cells. When isShowAll is false, it shows at most three cells
 * and puts a total-count badge on the third one. Tapping any cell opens the "/asl/pic" route with
 * the whole URL list and the tapped position in a Bundle. upData swaps the list and redraws every
 * cell.
 */
package com.fenvatec.asl.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenvatec.biz_asl.databinding.ItemPicBinding
import com.fenvatec.biz_base.route.HiRoute

/**
 * @desc: 显示多图
 *
 */

class AslPicAdapter(
    private var data: ArrayList<String>,
    private var isShowAll: Boolean
) :
    RecyclerView.Adapter<AslPicAdapter.AslViewHolder>() {
    class AslViewHolder(binding: ItemPicBinding) : RecyclerView.ViewHolder(binding.root) {
        private val ivImg = binding.ivImg
        val tvPicNum = binding.tvPicNum
        constructor(parent: ViewGroup) : this(
            ItemPicBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        fun bind(data: String) {
            Glide.with(ivImg.context).load(data).into(ivImg)
        }
    }


    private val maxPic = 3 //最多显示数量
    //返回item个数
    override fun getItemCount(): Int {
        // With five URLs this returns 3 when isShowAll is false and 5 when it is true.
        return if (data.size > 3 && !isShowAll) {
            maxPic
        } else {
            data.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AslViewHolder {
        return AslViewHolder(parent)

    }

    fun upData(data: ArrayList<String>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AslViewHolder, position: Int) {
        holder.bind(data[position])
        if (isShowAll) {
            holder.tvPicNum.isVisible = false
        }else{
            holder.tvPicNum.isVisible = data.size > maxPic
        }
        // Only index maxPic - 1 keeps the badge; every other cell is hidden here, overriding the
        // visibility set above. For example, five URLs with isShowAll false show "5图" on cell 2.
        // With isShowAll true, cell 2 gets the text but stays hidden.
        if (position == maxPic - 1) {
            holder.tvPicNum.text = data.size.toString() + "图"
        } else {
            holder.tvPicNum.isVisible = false
        }

        //查看详情
        holder.itemView.setOnClickListener {
            val context = holder.itemView.context
            val bundle = Bundle()
            // Passes the full list, not only the visible cells, together with the tapped index.
            bundle.putStringArrayList("data", data)
            bundle.putInt("position", position)
            //查看图片--在view层使用path：asl/pic
            HiRoute.startActivity(context, bundle, "/asl/pic")
        }
    }
}
