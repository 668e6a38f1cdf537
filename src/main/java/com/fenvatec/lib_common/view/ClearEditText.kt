/*
 * Adds a tap-to-clear icon at the end of an edit field. The icon is put into or taken out of the
 * end compound-drawable slot at construction and whenever the text or focus changes. A touch
 * released over that slot empties the text, which then hides the icon through the text watcher.
 */
package com.fenvatec.lib_common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.fenvatec.lib_common.R

/**
 * An EditText with a clear icon at its end, shown while it has focus and text; tapping the icon
 * empties the field.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * The icon is a square of 1.2 times the text size, so 14px text gives 16px. Bounds are needed
     * because setCompoundDrawables draws with the bounds as set.
     */
    private val clearDrawable: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_edit_clear)?.apply {
            val size = (textSize * 1.2f).toInt()
            setBounds(0, 0, size, size)
        }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateClearIcon()
            }
        })
        // Sets the initial state, because text from XML is applied in the super constructor,
        // before the watcher exists.
        updateClearIcon()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: android.graphics.Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    private fun updateClearIcon() {
        val show = hasFocus() && !text.isNullOrEmpty()
        val d = compoundDrawables
        // Keeps the start, top and bottom drawables; only the end slot is replaced.
        setCompoundDrawables(d[0], d[1], if (show) clearDrawable else null, d[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawables[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP) {
            // The hit area runs from width - totalPaddingRight to width - paddingRight. For width
            // 300, totalPaddingRight 60 and paddingRight 12, a release at x between 240 and 288
            // clears the text.
            val left = width - totalPaddingRight
            if (event.x >= left && event.x <= width - paddingRight) {
                // Returning true skips the field's own handling of this release.
                setText("")
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
