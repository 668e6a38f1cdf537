/*
 * Resolves an item's child views by id once and keeps them in a per-holder SparseArray, so later
 * binds of a recycled row skip searching the view tree.
 */
package com.fenvatec.lib_common.view.recyclerview

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A ViewHolder that finds views of its item by id and keeps them for the next bind.
 */
open class HiViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val viewCache = SparseArray<View>()

    /**
     * Ids that find nothing are not cached, so they are searched again on every call. T is erased,
     * so the cast checks only View, and a wrong T fails where the caller uses the result.
     */
    fun <T : View> findViewById(viewId: Int): T? {
        var view = viewCache.get(viewId)
        if (view == null) {
            view = itemView.findViewById(viewId)
            if (view != null) viewCache.put(viewId, view)
        }
        @Suppress("UNCHECKED_CAST")
        return view as? T
    }
}
