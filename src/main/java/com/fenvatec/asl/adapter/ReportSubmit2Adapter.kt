/*
 * Renders one form row with a heading and an EditText, and reports the typed description back to
 * the caller. onBindViewHolder sets the heading from describe and registers a TextWatcher. Its
 * afterTextChanged sends the EditText's whole current text to onActiveCallback, and the other two
 * watcher methods do nothing. The row count is fixed at one, and the layout helper comes from the
 * constructor.
 */
package com.fenvatec.asl.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.fenvatec.biz_asl.databinding.ItemReportSubmit2Binding

class ReportSubmit2Adapter constructor(
    private var layoutHelper: LayoutHelper,
    private var describe: String,
    private var onActiveCallback: (String) -> Unit,
) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return AslViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AslViewHolder -> {
                holder.title.text = describe
                // The watcher is registered on every bind of this holder and captures the holder,
                // so it reads the same EditText it is attached to.
                holder.describeContent.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        // Reads the full text from the EditText instead of the edited span, so the
                        // caller gets the complete string after each change, including an empty
                        // string when everything is deleted.
                        onActiveCallback.invoke(holder.describeContent.text.toString())
                    }
                })
            }
        }
    }


    /**
     * Returns the helper given to the constructor, which vlayout uses to place this section.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun getItemCount(): Int {
        // One row, holding the single description field.
        return 1
    }

    class AslViewHolder(
        binding: ItemReportSubmit2Binding
    ) : RecyclerView.ViewHolder(binding.root) {

        val title: TextView = binding.tvDescribe
        val describeContent: EditText = binding.etContent


        constructor(parent: ViewGroup) : this(
            ItemReportSubmit2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
