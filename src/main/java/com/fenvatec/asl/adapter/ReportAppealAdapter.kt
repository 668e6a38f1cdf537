/*
 * Provides a one-row vlayout section that holds a text field. After each edit it passes the
 * field's full current text to onActiveCallback, so the caller holds the latest input.
 */
package com.fenvatec.asl.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.fenvatec.biz_asl.databinding.ItemReportAppealBinding

class ReportAppealAdapter(private val layoutHelper: LayoutHelper,
                          private val onActiveCallback:(String)->Unit
) : DelegateAdapter.Adapter<ViewHolder>() {

    class AslViewHolder(binding: ItemReportAppealBinding) : ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemReportAppealBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        val etContent = binding.etContent
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        AslViewHolder(parent)

    /**
     * There is always exactly one row, because this adapter keeps no list of data.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is AslViewHolder) {
            holder.etContent.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // The whole text is read from the field, not only the changed span. For example,
                // deleting the last letter of "abc" reports "ab".
                override fun afterTextChanged(s: Editable?) {
                    onActiveCallback(holder.etContent.text.toString())
                }

            })
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }
}
