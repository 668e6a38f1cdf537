/*
 * Shows each URL of the constructor list as one full-screen picture loaded with Glide, and reports
 * taps by adapter position to the listener set through setItemClickListener. The list is held, not
 * copied, so changes to it need a notify call before they show.
 */
package com.fenvatec.asl.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenvatec.biz_asl.databinding.ItemBigPicBinding
import com.fenvatec.biz_base.base.ItemClickListener

/**
 * Full-screen pictures of a post (ViewPager2 of ASLPicActivity); a tap on a picture reports its
 * position.
 */
class AslBigAdapter(private val data: ArrayList<String>) :
    RecyclerView.Adapter<AslBigAdapter.BigPicHolder>() {

    private var itemClickListener: ItemClickListener? = null

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BigPicHolder =
        BigPicHolder(ItemBigPicBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BigPicHolder, position: Int) {
        // Loading into the recycled ImageView replaces whatever picture it showed before.
        Glide.with(holder.bannerImage.context).load(data[position]).into(holder.bannerImage)
        holder.itemView.setOnClickListener {
            // The position is read at tap time, so it stays right after items move. It is
            // RecyclerView.NO_POSITION (-1) if the holder has left the adapter.
            itemClickListener?.clickListener(holder.bindingAdapterPosition)
        }
    }

    class BigPicHolder(binding: ItemBigPicBinding) : RecyclerView.ViewHolder(binding.root) {
        val bannerImage = binding.bannerImage
    }
}
