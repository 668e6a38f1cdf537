/*
 * Shows a single tick-box dialog at a time and, when it is confirmed with the box ticked, hands
 * the callback a fresh random token.
 */
package com.fenvatec.biz_base.utils

import android.app.Activity
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.fenvatec.biz_base.R
import com.fenvatec.lib_common.util.ToastUtils
import java.util.UUID

/**
 * 人机验证：发送短信验证码之前确认操作者是人。
 * The check is a confirm box the user must tick; on success the callback gets a one-time
 * validate token that the send-code request carries.
 */
object CaptchaUtils {

    private var dialog: AlertDialog? = null

    @JvmStatic
    fun checkCaptcha(activity: Activity, callback: (String) -> Unit) {
        // A finishing activity gets no dialog, and the callback never runs.
        if (activity.isFinishing) return
        dialog?.dismiss()
        // 24 dp in pixels, e.g. 72 at density 3, giving 72 px sides and 36 px top padding.
        val padding = (activity.resources.displayMetrics.density * 24).toInt()
        val check = CheckBox(activity).apply {
            text = activity.getString(R.string.captcha_check)
        }
        val container = LinearLayout(activity).apply {
            setPadding(padding, padding / 2, padding, 0)
            addView(check)
        }
        val d = AlertDialog.Builder(activity)
            .setTitle(R.string.captcha_title)
            .setView(container)
            .setNegativeButton(R.string.captcha_cancel, null)
            .setPositiveButton(R.string.captcha_confirm, null)
            .create()
        // The positive listener is replaced once the dialog is shown, because the button exists
        // only then. Replacing it also stops the automatic dismiss, so an unticked box keeps the
        // dialog open.
        d.setOnShowListener {
            d.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                if (!check.isChecked) {
                    ToastUtils.show(activity.getString(R.string.captcha_unchecked))
                    return@setOnClickListener
                }
                d.dismiss()
                callback(UUID.randomUUID().toString().replace("-", ""))
            }
        }
        // Clears the field only if it still holds this dialog, so dismissing an older one does not
        // drop a newer one.
        d.setOnDismissListener { if (dialog === d) dialog = null }
        dialog = d
        d.show()
    }

    @JvmStatic
    fun captchaDestroy() {
        dialog?.dismiss()
        dialog = null
    }
}
