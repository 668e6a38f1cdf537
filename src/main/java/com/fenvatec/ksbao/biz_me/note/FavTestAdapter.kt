/*
 * Shows saved test items as rows with a chapter name and a title, each with a delete button. A
 * holder keeps the item it last bound, and the delete button passes that item to the callback.
 * Tapping a row sets the shared web type to the exam-collect mode and then opens the answer screen
 * with the row's position. The item list is fixed when the adapter is constructed.
 */
package com.fenvatec.ksbao.biz_me.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvatec.biz_base.config.AppConfig
import com.fenvatec.biz_base.enum_.WebType
import com.fenvatec.biz_base.model.test.TestItem
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.ksbao.biz_me.databinding.ItemNoteContentBinding

class FavTestAdapter(
    private val test: List<TestItem>,
    private val onDeleteCallback: (TestItem) -> Unit
) : RecyclerView.Adapter<FavTestAdapter.FavTestViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FavTestViewHolder {
        return FavTestViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: FavTestViewHolder,
        position: Int
    ) {
        holder.bind(test[position])
    }

    override fun getItemCount(): Int {
        return test.size
    }

    inner class FavTestViewHolder(binding: ItemNoteContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * This is null before the first bind, and in that case the delete click does nothing.
         */
        private var testItem: TestItem? = null

        private val name = binding.name
        private val content = binding.content
        private val delete = binding.delete

        constructor(parent: ViewGroup) : this(
            ItemNoteContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        init {
            delete.setOnClickListener {
                testItem?.let(onDeleteCallback)
            }

            itemView.setOnClickListener {
                toTest()
            }
        }

        fun bind(test: TestItem) {
            // The item is stored so that later delete clicks hand over whatever this holder
            // currently shows, even after the holder is reused.
            testItem = test

            name.text = test.chapterName?.trim()
            content.text = test.realTitle?.trim()
        }

        private fun toTest() {
            // This is written to shared config before navigating, so it is already set when the
            // answer screen starts.
            AppConfig.webType = WebType.EXAM_COLLECT
            val bundle = Bundle().apply {
                putString("title", "我的收藏")
                // The position counts through the list this adapter was given, and it is read at
                // click time.
                putInt("position", adapterPosition)
                // A fixed type value and a fixed title are sent with every launch from this list.
                putInt("type", 9)
            }

            HiRoute.startActivity(itemView.context, bundle, "/answer/answer")
        }
    }
}
