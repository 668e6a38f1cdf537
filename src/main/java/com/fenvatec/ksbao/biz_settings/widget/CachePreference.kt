/*
 * Shows a cache size text in a custom preference layout. setCacheSize stores the text and calls
 * notifyChanged so the list rebinds this row, and onBindViewHolder writes the stored text into the
 * cache_size view before the base binding runs.
 */
package com.fenvatec.ksbao.biz_settings.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.res.TypedArrayUtils
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import androidx.preference.R

class CachePreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = TypedArrayUtils.getAttr(
        context, R.attr.preferenceStyle,
        R.attr.preferenceStyle
    ),
    defStyleRes: Int = 0
) : Preference(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Shown until setCacheSize is first called.
     */
    private var cacheSize = "0 B"

    init {
        layoutResource = com.fenvatec.ksbao.biz_settings.R.layout.layout_preference_clear_cache
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        // The lookup is nullable, so a layout without a cache_size view skips the text instead of
        // crashing.
        val t = holder.itemView.findViewById<TextView?>(com.fenvatec.ksbao.biz_settings.R.id.cache_size)
        t?.text = cacheSize
        super.onBindViewHolder(holder)
    }

    fun setCacheSize(cacheSize: String) {
        this.cacheSize = cacheSize
        notifyChanged()
    }
}
