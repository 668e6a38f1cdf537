/*
 * Binds a list of TestItem rows, each showing the trimmed chapter name and title, with a delete
 * control and a row tap that opens the answer screen at that row. updateData swaps in a whole new
 * list and redraws all rows. onBindViewHolder passes tests[position] to the holder, which keeps it
 * so the listeners set once in init act on the item shown at tap time.
 */
package com.fenvatec.ksbao.biz_me.note

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvatec.biz_base.config.AppConfig
import com.fenvatec.biz_base.enum_.WebType
import com.fenvatec.biz_base.model.test.TestItem
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.ksbao.biz_me.databinding.ItemNoteContentBinding

/**
 * 错题本：一行一道错题。删除把整道题交给调用方，列表只在 updateData 时更新。
 */
class ErrorTestAdapter(
    private val onDeleteCallback: (TestItem) -> Unit
) : RecyclerView.Adapter<ErrorTestAdapter.ErrorTestViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until the first updateData; adapter positions index
     * straight into this list.
     */
    private var tests: List<TestItem> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<TestItem>) {
        tests = data
        // Redraws every row with no per-item animation; the lint suppression above covers this
        // whole-list notification.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tests.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ErrorTestViewHolder =
        ErrorTestViewHolder(parent)

    override fun onBindViewHolder(holder: ErrorTestViewHolder, position: Int) {
        holder.bind(tests[position])
    }

    inner class ErrorTestViewHolder(binding: ItemNoteContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            ItemNoteContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        /**
         * Null before the first bind, so a delete tap then does nothing.
         */
        private var testItem: TestItem? = null

        private val name = binding.name
        private val content = binding.content
        private val delete = binding.delete

        init {
            // Set once per holder, not in bind: the lambda reads testItem at tap time, so a
            // recycled holder deletes the item it shows now.
            delete.setOnClickListener {
                testItem?.let(onDeleteCallback)
            }
            itemView.setOnClickListener {
                toTest()
            }
        }

        fun bind(test: TestItem) {
            testItem = test
            // trim on a null chapter name stays null, which clears the text instead of leaving the
            // previous row's text.
            name.text = test.chapterName?.trim()
            content.text = test.realTitle?.trim()
        }

        /**
         * Opens the answer screen on the wrong-question list at this row, as the favourites and
         * notes rows do for their lists (type 8 = wrong questions).
         */
        private fun toTest() {
            AppConfig.webType = WebType.EXAM_ERROR
            val bundle = Bundle().apply {
                putString("title", "我的错题")
                // adapterPosition is read at tap time; it is RecyclerView.NO_POSITION (-1) when
                // the holder is no longer tied to an adapter position, for example just after a
                // full refresh.
                putInt("position", adapterPosition)
                putInt("type", 8)
            }
            HiRoute.startActivity(itemView.context, bundle, "/answer/answer")
        }
    }
}
