/*
 * Shows a list of person state posts followed by one footer row, and turns taps on a post into
 * string codes sent to an ItemStringClickListener. updateData fills the adapter's own list and
 * totalCount. getItemCount adds one slot after the posts, and getItemViewType marks that slot as
 * type 1, so onCreateViewHolder builds a FooterHolder for it and a UserMsgViewHolder for every
 * other row. setOnClickListener must be called before any post row is bound, because
 * onBindViewHolder forces the listener non-null. The like tap flips the post's enable flag in
 * place before it reports, so the icon changes without a reload.
 */
package com.fenvatec.asl.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.shehuan.niv.NiceImageView
import com.fenvatec.asl.bean.PersonData.PersonStateData
import com.fenvatec.biz_asl.databinding.ItemPagerDetailBinding
import com.fenvatec.biz_asl.databinding.ItemRecyclerFootBinding
import com.fenvatec.biz_base.R
import com.fenvatec.biz_base.base.ItemStringClickListener
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_base.utils.CustomAlertDialogBuilder
import com.fenvatec.biz_base.utils.Utils
import com.fenvatec.lib_common.util.HiRes

class AslDetailAdapter : RecyclerView.Adapter<ViewHolder>() {
    private var itemClickListener: ItemStringClickListener? = null
    /**
     * Total number of posts the caller reports; onBindViewHolder compares it with the footer
     * position to choose the footer text.
     */
    var totalCount: Int = 0
    private val items: ArrayList<PersonStateData> = ArrayList()

    /**
     * Copies the elements into the adapter's own list, so later adds or removes on the passed list
     * do not change the rows until the next call; every row is then redrawn.
     */
    fun updateData(data: ArrayList<PersonStateData>, totalCount: Int) {
        this.items.clear()
        this.items.addAll(data)
        this.totalCount = totalCount
        notifyDataSetChanged()
    }

    fun setOnClickListener(itemClickListener: ItemStringClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun getItemCount(): Int {
        // With 3 posts there are 4 rows and position 3 is the footer; an empty list gives 0 rows
        // and no footer at all.
        return if (items.size == 0) 0 else items.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 0) {
            UserMsgViewHolder(parent)
        } else {
            FooterHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is UserMsgViewHolder) {
            // Throws a NullPointerException if setOnClickListener was never called.
            holder.bind(items, position, itemClickListener!!)
        } else {
            val startHolder = holder as FooterHolder
            startHolder.apply {
                // The footer sits at position items.size: with 10 posts loaded and totalCount 10,
                // 10 >= 10 shows the end-of-list text; with totalCount 25 the text is blank.
                if (position >= totalCount) {
                    tvFoot.text = "已经到底啦"
                } else {
                    tvFoot.text = ""
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == items.size) 1 else 0
    }


    class UserMsgViewHolder : ViewHolder {
        private val context: Context
        /**
         * Read once when the holder is built, and used on taps for the owner check and the visitor
         * check.
         */
        private val userInfo: UserInfo
        private val viewSplit: View
        private val picture: NiceImageView
        private val niceName: TextView
        private val stateTime: TextView
        private val vipImg: ImageView
        private val content: TextView
        private val cLayoutContent: ConstraintLayout
        private val rvPic: RecyclerView

        private val llD: ImageView
        private val llShare: LinearLayout
        private val tvShare: TextView
        private val llRev: LinearLayout
        private val tvRev: TextView
        private val llDz: LinearLayout
        private val tvDz: TextView
        private val ivDz: ImageView

        constructor(parent: ViewGroup) : this(
            ItemPagerDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        constructor(itemRecyclerBinding: ItemPagerDetailBinding) : super(itemRecyclerBinding.root) {
            context = itemRecyclerBinding.root.context
            userInfo = UserManager.userInfo
            viewSplit = itemRecyclerBinding.viewSplit
            picture = itemRecyclerBinding.ivNiceImage
            niceName = itemRecyclerBinding.tvTitle
            stateTime = itemRecyclerBinding.tvTime
            vipImg = itemRecyclerBinding.ivVip
            content = itemRecyclerBinding.tvContent
            cLayoutContent = itemRecyclerBinding.cLayoutContent
            rvPic = itemRecyclerBinding.rvPic


            llD = itemRecyclerBinding.ivD
            llShare = itemRecyclerBinding.llShare
            tvShare = itemRecyclerBinding.tvShare
            llRev = itemRecyclerBinding.llHf
            tvRev = itemRecyclerBinding.tvHf
            llDz = itemRecyclerBinding.llDz
            tvDz = itemRecyclerBinding.tvDz
            ivDz = itemRecyclerBinding.ivDz
        }

        @SuppressLint("SetTextI18n")
        fun bind(items: ArrayList<PersonStateData>, position: Int, itemClickListener: ItemStringClickListener) {
            val data = items[position]
            Glide.with(itemView.context)
                .load(data.avatar)
                .into(picture);
            niceName.text = data.nickName
            vipImg.visibility = if (data.isVip) View.VISIBLE else View.GONE
            content.text = data.content
            // data.time goes through three Utils helpers: it becomes a date, that date's
            // milliseconds are formatted with the given pattern, and the resulting string goes to
            // Utils.getDate for the text shown.
            stateTime.text = Utils.getDate(Utils.LongToString(Utils.formatToBJDate(data.time).time,"yyyy-MM-dd HH:mm:ss"))
            // The divider is hidden only above the first post.
            viewSplit.visibility = if (position == 0) View.GONE else View.VISIBLE

            if (!TextUtils.isEmpty(data.picture)) {
                rvPic.visibility = View.VISIBLE
                val split= data.picture?.split(",")
                val aslPicList= ArrayList<String>()
                aslPicList.clear()


                split?.forEach{
                    if(it.contains("http:")||it.contains("https:")){
                        aslPicList.add(it)
                    }else{
                        aslPicList.add("https:$it")
                    }
                }

                // A new AslPicAdapter is built on every bind, because holders are reused for
                // different posts.
                rvPic.adapter= AslPicAdapter(aslPicList, false)

            } else {
                rvPic.visibility = View.GONE
            }

            // Sets the three counters and the like icon from the post; the like tap calls it again
            // after changing enable.
            upDateView(data)

            // Code "6" carries the poster's userid as a string, where most other taps carry the
            // post id or the row position.
            picture.setOnClickListener { itemClickListener.clickListener("6", "" + data.userid) };

            llD.setOnClickListener {
                // Code "7" is sent when the post belongs to the current user, and "0" for anyone
                // else's post.
                if (userInfo.userID == data.userid) {
                    itemClickListener.clickListener("7", data.id)
                } else {
                    itemClickListener.clickListener("0", data.id)
                }
            }

            llShare.setOnClickListener {
                //分享
                itemClickListener.clickListener("1", data.id)
            }

            llRev.setOnClickListener {
                //回复
                itemClickListener.clickListener("2", "" + position)
            }

            llDz.setOnClickListener {
                // A visitor gets a login prompt instead of a like; confirming calls
                // AppUtils.logoutFinish, and the early return leaves enable and the icon
                // unchanged.
                if (userInfo.isVisitor) {
                    val customAlertDialog = CustomAlertDialogBuilder(context)
                        .setMsg("您还未登录\n\n授权登录即可查看更多精彩内容哦！")
                        .setIcon(R.mipmap.icon_unlogin)
                        .setCancelText("残忍放弃")
                        .setConfirmText("立即登录")
                        .setOnCancelListener { d -> d.dismiss() }
                        .setOnConfirmListener { d ->
                            d.dismiss()
                            AppUtils.logoutFinish(context)
                        }
                        .create()
                    customAlertDialog.show()
                    return@setOnClickListener
                }
//                点赞
                if (data.enable == "1") {
                    data.enable="0"
                    itemClickListener.clickListener("4", data.id)
                } else {
                    data.enable="1"
                    itemClickListener.clickListener("3", data.id)
                }

                upDateView(data)
            }
            cLayoutContent.setOnClickListener {
                // Code "5" also sends the row position, so the receiver must look the post up in
                // its own list.
                itemClickListener.clickListener("5", "" + position)
            }
        }

        /**
         * A count of zero shows the action label and any other count shows the number, e.g.
         * comment_num 3 shows "3".
         */
        private fun upDateView(item: PersonStateData) {

            if (item.share_num == 0) {
                tvShare.text = "分享"
            } else {
                tvShare.text = "" + item.share_num
            }

            if (item.comment_num == 0) {
                tvRev.text = "回复"
            } else {
                tvRev.text = "" + item.comment_num
            }



            if (item.like_num == 0) {
                tvDz.text = "点赞"
            } else {
                tvDz.text = "" + item.like_num
            }

            // The selected icon shows for any non-empty enable other than "0"; null or empty shows
            // the normal icon.
            if (!TextUtils.isEmpty(item.enable) && item.enable != "0") {
                ivDz.setImageDrawable(HiRes.getDrawable(com.fenvatec.biz_asl.R.mipmap.icon_pic_dz_sel))
            } else {
                ivDz.setImageDrawable(HiRes.getDrawable(com.fenvatec.biz_asl.R.mipmap.icon_pic_dz_nor))
            }
        }

    }

    class FooterHolder : ViewHolder {
        /**
         * Left public so onBindViewHolder can set the end-of-list text.
         */
        val tvFoot: TextView

        constructor(parent: ViewGroup) : this(
            ItemRecyclerFootBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        constructor(itemRecyclerBinding: ItemRecyclerFootBinding) : super(itemRecyclerBinding.root) {
            tvFoot = itemRecyclerBinding.tvFoot
        }

    }
}
