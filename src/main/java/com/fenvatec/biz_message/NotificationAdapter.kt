/*
 * Supplies a RecyclerView with a fixed list of notices that is built locally. The adapter owns the
 * list and hands each position's Notice to a view holder. The holder looks up the item layout's
 * views once and writes the notice's title, summary and date into them on each bind.
 */
package com.fenvatec.biz_message

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvatec.biz_message.databinding.ItemNotificationBinding

class NotificationAdapter : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    /**
     * The list is built once per adapter: two passes each add the same two notices, giving four
     * items that alternate between them.
     */
    private val notices: List<Notice> = buildList {
        repeat(2) {
            add(
                Notice(
                    "2022执业药师考试报名条件",
                    "考试难度升级？学习班全套备考服务，干货满满！",
                    date = "2天前"
                )
            )
            add(
                Notice(
                    "2022年中医执业（助理）资格考试技能考试补脑课(中医微课)",
                    "考试难度升级？学习班全套备考服务，干货满满！",
                    date = "2天前"
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return notices.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        return NotificationViewHolder(parent)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // The position indexes the list directly; RecyclerView only asks for positions below
        // getItemCount.
        holder.bind(notices[position])
    }

    data class Notice(
        val title: String,
        val summary: String,
        val previewUrl: String? = null,
        val date: String,
        val avatarUrl: String? = null
    )

    class NotificationViewHolder(binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val title = binding.title
        private val summary = binding.summary
        private val avatar = binding.avatar
        private val preview = binding.imgPreview
        private val date = binding.date

        /**
         * The layout is inflated without attaching it, since RecyclerView adds the item view to
         * the parent itself.
         */
        constructor(parent: ViewGroup) : this(
            ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        fun bind(data: Notice) {
            title.text = data.title
            summary.text = data.summary
            date.text = data.date
        }
    }
}
