/*
 * Builds the app's DialogX dialogs: a one-button message, the version update prompt, the AI
 * feature prompt and the protocol prompt, each reporting the user's choice through a callback. The
 * show calls display at once and return the dialog, so callers can adjust or dismiss it.
 */
package com.fenvatec.biz_base.utils

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import com.bumptech.glide.Glide
import com.fenvatec.biz_base.R
import com.fenvatec.biz_base.databinding.VersionAiQueDialogBinding
import com.fenvatec.biz_base.databinding.VersionUpdateDialogBinding
import com.fenvatec.ykl.view.ProtocolHint
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * DialogX弹窗（显示在当前最上层的页面上，不需要Context）。
 */
object DialogUtil {

    /**
     * 提示弹窗：标题、内容和一个确认按钮；点击确认关闭弹窗后回调。
     */
    @JvmStatic
    fun titleHint(
        title: String,
        msg: String,
        cancelable: Boolean,
        confirm: String,
        callback: (MessageDialog) -> Unit
    ): MessageDialog {
        // The callback runs before the dialog closes and gets the dialog itself as its argument.
        return MessageDialog.show(title, msg, confirm)
            .setCancelable(cancelable)
            .setOkButton { dialog, _ ->
                callback(dialog)
                // false lets the dialog close itself
                false
            }
    }

    /**
     * 版本更新弹窗。callback(1) 立即更新，callback(0) 以后再说。
     * A compulsory update shows only the update button and cannot be dismissed.
     */
    @JvmStatic
    fun showUpDate(isCoerce: Boolean, info: String?, version: String?, callback: (Int) -> Unit): CustomDialog {
        // Cancelable only when the update is not compulsory, so back can close the optional prompt
        // without any callback.
        return CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.version_update_dialog) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = VersionUpdateDialogBinding.bind(v)
                // A null version shows just V, and a null info shows an empty text.
                binding.tvVersonName.text = "V${version ?: ""}"
                binding.tvContent.text = info ?: ""
                // In the compulsory case the update button does not dismiss, so the dialog stays
                // after callback(1) and, not being cancelable, closes only when the caller
                // dismisses it.
                if (isCoerce) {
                    binding.llNor.visibility = View.GONE
                    binding.tvUpdate.visibility = View.VISIBLE
                    binding.tvUpdate.setOnClickListener { callback(1) }
                } else {
                    binding.llNor.visibility = View.VISIBLE
                    binding.tvUpdate.visibility = View.GONE
                    // Optional update: both buttons dismiss first, then report 1 or 0.
                    binding.tvOk.setOnClickListener {
                        dialog.dismiss()
                        callback(1)
                    }
                    binding.tvCancel.setOnClickListener {
                        dialog.dismiss()
                        callback(0)
                    }
                }
            }
        }, CustomDialog.ALIGN.CENTER)
            .setCancelable(!isCoerce)
            .setMaskColor(Color.parseColor("#99000000"))
    }

    /**
     * AI功能上新弹窗。callback(1) 关闭，callback(2) 勾选"不再提示"后关闭，callback(3) 点击图片去体验。
     */
    @JvmStatic
    fun showAiUpDate(img: String?, remark: String?, callback: (Int) -> Unit): CustomDialog {
        return CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.version_ai_que_dialog) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = VersionAiQueDialogBinding.bind(v)
                binding.ivAiQueBg.contentDescription = remark
                // With no image URL nothing is loaded, but the image view still takes clicks.
                if (!img.isNullOrEmpty()) {
                    Glide.with(binding.ivAiQueBg).load(img).into(binding.ivAiQueBg)
                }
                // The dialog is not cancelable, so the image and the close button are the only
                // ways out, and each dismisses before the callback.
                binding.ivAiQueBg.setOnClickListener {
                    dialog.dismiss()
                    callback(3)
                }
                binding.ivAiClose.setOnClickListener {
                    dialog.dismiss()
                    // E.g. closing with the box ticked reports 2, and closing unticked reports 1.
                    callback(if (binding.cbStatus.isChecked) 2 else 1)
                }
            }
        }, CustomDialog.ALIGN.CENTER)
            .setCancelable(false)
            .setMaskColor(Color.parseColor("#99000000"))
    }

    /**
     * 协议弹窗（与 ProtocolHint 同一弹窗）；按钮回调负责关闭弹窗。
     */
    @JvmStatic
    fun protocol(
        title: String,
        content: SpannableStringBuilder,
        okText: String,
        cancelText: String,
        okListener: ProtocolHint.ViewListener,
        cancelListener: ProtocolHint.ViewListener
    ) {
        ProtocolHint.showDialog(title, content, okText, cancelText, okListener, cancelListener)
    }
}
