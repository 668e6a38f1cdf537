/*
 * Shows one status or comment record as a single row inside a vlayout DelegateAdapter, using the
 * supplied LayoutHelper. The adapter always reports one item and passes its PersonStateData to
 * AslViewHolder.bind, which fills the avatar, name, VIP badge, content, time, optional picture
 * list and counters. Each tappable area reports a string code plus the record's id or user id to
 * the ItemStringClickListener. The like area also flips the record's enable flag in place and
 * redraws the icon.
 */
package com.fenvatec.asl.adapter

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.bumptech.glide.Glide
import com.fenvatec.asl.bean.PersonData.PersonStateData
import com.fenvatec.biz_asl.R
import com.fenvatec.biz_asl.databinding.ItemAslCommentDetailBinding
import com.fenvatec.biz_base.base.ItemStringClickListener
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.utils.Utils
import com.fenvatec.lib_common.util.HiRes

class ASLCommentDetailAdapter (
    private var layoutHelper: LayoutHelper, private var data: PersonStateData
) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>(){

    private var itemClickListener: ItemStringClickListener? = null

    fun setOnClickListener(itemClickListener: ItemStringClickListener){
        this.itemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AslViewHolder(parent)
    }

    /**
     * setOnClickListener must be called before the row is bound, because the listener is unwrapped
     * with !! here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AslViewHolder){
            holder.bind(data, itemClickListener!!)
        }
    }

    /**
     * Replaces the single record and notifies the adapter, so the one row is bound again with the
     * new data.
     */
    fun updateData(data: PersonStateData){
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    /**
     * The whole record is drawn as one row, so the count is fixed at 1 whatever the data holds.
     */
    override fun getItemCount(): Int {
        return 1
    }

    class AslViewHolder(binding: ItemAslCommentDetailBinding): RecyclerView.ViewHolder(binding.root){
        private val userInfo = UserManager.userInfo
        private val picture = binding.ivNiceImage
        private val niceName = binding.tvTitle
        private val stateTime = binding.tvTime
        private val vipImg = binding.ivVip
        private val content = binding.tvContent

        private val cLayoutContent = binding.cLayoutContent

        private val rvPic = binding.rvPic

        private val llD = binding.ivD
        private val llShare = binding.llShare
        private val tvShare = binding.tvShare
        private val llRev = binding.llHf
        private val tvRev = binding.tvHf
        private val llDz = binding.llDz
        private val tvDz = binding.tvDz
        private val ivDz = binding.ivDz

        constructor(parent: ViewGroup): this(ItemAslCommentDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        // 数据绑定
        fun bind(item: PersonStateData, itemClickListener: ItemStringClickListener){
            Glide.with(itemView.context).load(item.avatar).into(picture)
            niceName.text = item.nickName
            Log.d("评论", "bind: isVip:${item.isVip}")
            vipImg.visibility = if (item.isVip) View.VISIBLE else View.GONE
            content.text = item.content
            // time must not be null. It is parsed by Utils.formatToBJDate, rendered as a
            // "yyyy-MM-dd HH:mm:ss" string, and then handed to Utils.getDate for display.
            stateTime.text = Utils.getDate(Utils.LongToString(
                Utils.formatToBJDate(item.time!!).time, "yyyy-MM-dd HH:mm:ss"))
            val picList = ArrayList<String>()
            picList.clear()
            if(!TextUtils.isEmpty(item.picture)){
                rvPic.visibility = View.VISIBLE
                // picture is a comma-separated list. Any entry that contains neither "http:" nor
                // "https:" anywhere gets "https:" prepended, so an entry beginning with "//"
                // becomes an https URL.
                var list = item.picture?.split(",")
                for (l in list!!){
                    if (l.contains("http:") || l.contains("https:")){
                        picList.add(l)
                    }else{
                        picList.add("https:${l}")
                    }
                }
                rvPic.adapter = AslPicAdapter(picList, true)
            }else{
                rvPic.visibility = View.GONE
            }
            upDateView(item)
            niceName.setOnClickListener { itemClickListener.clickListener("6","${item.userid}") }
            picture.setOnClickListener { itemClickListener.clickListener("6","${item.userid}") }
            llD.setOnClickListener{
                itemClickListener.clickListener("0",item.id)
            }
            llShare.setOnClickListener{
                itemClickListener.clickListener("1", item.id)
            }
            llRev.setOnClickListener { itemClickListener.clickListener("2",item.id) }
            // Toggles the like flag on the bound object itself. "1" becomes "0" and sends code
            // "4". Any other value, including null or empty, becomes "1" and sends code "3". Only
            // the icon changes after the toggle, because like_num is not adjusted here.
            llDz.setOnClickListener {
                if (item.enable == "1"){
                    item.enable = "0"
                    itemClickListener.clickListener("4",item.id)
                }else {
                    item.enable = "1"
                    itemClickListener.clickListener("3",item.id)
                }
                upDateView(item)
            }
            cLayoutContent.setOnClickListener {
                itemClickListener.clickListener("5", item.id)
            }
        }

        /**
         * Each counter shows its label text when it is exactly 0 and the number otherwise. For
         * example, like_num 3 shows "3" and like_num 0 shows "点赞".
         */
        private fun upDateView(item: PersonStateData){
            if (item.share_num == 0){
                tvShare.text = "分享"
            }else {
                tvShare.text = "" + item.share_num
            }
            if (item.comment_num == 0){
                tvRev.text = "回复"
            }else {
                tvRev.text = "" + item.comment_num
            }
            if (item.like_num == 0){
                tvDz.text = "点赞"
            }else {
                tvDz.text = "" + item.like_num
            }
            // The selected icon is shown for any non-empty enable value other than "0", such as
            // "1".
            if (!TextUtils.isEmpty(item.enable) && item.enable != "0"){
                ivDz.setImageDrawable(HiRes.getDrawable(R.mipmap.icon_pic_dz_sel))
            }else {
                ivDz.setImageDrawable(HiRes.getDrawable(R.mipmap.icon_pic_dz_nor))
            }
        }
    }
}
