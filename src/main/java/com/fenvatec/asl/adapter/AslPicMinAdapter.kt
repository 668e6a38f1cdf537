/*
 * Shows every URL in data as one Glide-loaded cell, with no cap and no count badge. upData
 * replaces the list and redraws all cells. Tapping a cell opens the "/asl/pic" route with a Bundle
 * holding the full list under "data" and the tapped index under "position".
 */
package com.fenvatec.asl.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenvatec.biz_asl.databinding.ItemPicMinBinding
import com.fenvatec.biz_base.route.HiRoute

/**
 * @desc: 显示多图
 *
 */

class AslPicMinAdapter(
    private var data: ArrayList<String>
) :RecyclerView.Adapter<AslPicMinAdapter.AslViewHolder>() {
    class AslViewHolder(binding: ItemPicMinBinding) : RecyclerView.ViewHolder(binding.root) {
        private val ivImg = binding.ivImg
        constructor(parent: ViewGroup) : this(
            ItemPicMinBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        fun bind(data: String) {
            Glide.with(ivImg.context).load(data).into(ivImg)
        }
    }

    //返回item个数
    override fun getItemCount(): Int {
        return  data.size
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
        //查看详情
        holder.itemView.setOnClickListener {
            val context = holder.itemView.context
            val bundle = Bundle()
            // The list and index are those seen at bind time. Because upData rebinds every cell,
            // both match the current list after a swap.
            bundle.putStringArrayList("data", data)
            bundle.putInt("position", position)
            //查看图片--在view层使用path：asl/pic
            HiRoute.startActivity(context, bundle, "/asl/pic")
        }
    }
}
