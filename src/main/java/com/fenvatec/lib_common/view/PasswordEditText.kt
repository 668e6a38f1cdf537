/*
 * Switches an edit field between masked and plain text through its transformation method, and the
 * end compound drawable shows the current state. Tapping that drawable flips isPasswordVisible,
 * whose setter does all the work: it swaps the transformation, puts the cursor back and swaps the
 * icon. init sets a password input type and runs the setter once, so the hidden-state icon appears
 * from the start.
 */
package com.fenvatec.lib_common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.fenvatec.lib_common.R

/**
 * A password field with an eye icon at its end that shows or hides the password.
 */
class PasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Shown while the password is visible; hideDrawable is shown while it is masked.
     */
    private val showDrawable: Drawable? = icon(R.drawable.ic_password_show)
    private val hideDrawable: Drawable? = icon(R.drawable.ic_password_hide)

    /**
     * Whether the password is shown as plain text.
     */
    var isPasswordVisible: Boolean = false
        set(value) {
            field = value
            // Changing the transformation method resets the selection, so the old cursor end is
            // put back when it still lies within the text.
            val selection = selectionEnd
            transformationMethod = if (value) HideReturnsTransformationMethod.getInstance()
            else PasswordTransformationMethod.getInstance()
            if (selection >= 0 && selection <= (text?.length ?: 0)) setSelection(selection)
            val d = compoundDrawables
            setCompoundDrawables(d[0], d[1], if (value) showDrawable else hideDrawable, d[3])
        }

    init {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // The field initializer sets false without calling the setter, so this assignment runs the
        // setter to apply the transformation and the icon.
        isPasswordVisible = false
    }

    /**
     * Sized to 1.2 times the text size. It runs during construction, so textSize is the value from
     * XML or the default.
     */
    private fun icon(id: Int): Drawable? = ContextCompat.getDrawable(context, id)?.apply {
        val size = (textSize * 1.2f).toInt()
        setBounds(0, 0, size, size)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (compoundDrawables[2] != null && event.action == MotionEvent.ACTION_UP) {
            val left = width - totalPaddingRight
            // Same hit area as ClearEditText: the drawable plus its padding, between width -
            // totalPaddingRight and width - paddingRight.
            if (event.x >= left && event.x <= width - paddingRight) {
                isPasswordVisible = !isPasswordVisible
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
