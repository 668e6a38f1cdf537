/*
 * Collects dialog texts, an icon and two button listeners through chained setters, then inflates
 * one of two binding layouts and wraps it in an AlertDialog with the MyMaterialAlertDialog style.
 * Setters only store values, and nothing is inflated until create or createVipNew runs, so every
 * setter call must come before the build call. Both build methods fill the layout the same way,
 * assign the shared dialog field and wire button clicks that pass that field to the listeners.
 * Only create adds click tracking to the cancel button.
 */
package com.fenvatec.biz_base.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.fenvatec.biz_base.R
import com.fenvatec.biz_base.databinding.DialogAlertCustomBinding
import com.fenvatec.biz_base.databinding.DialogAlertCustomVipBinding

/**
 * Each setter returns this for chaining, and the resource-id overloads resolve their string or
 * drawable right away through this context.
 */
class CustomAlertDialogBuilder(private val context: Context) {

    private var title: String? = null
    /**
     * msg and msgSpan are stored separately, and when both are set the build methods show msg and
     * ignore msgSpan.
     */
    private var msg: String? = null
    private var msgSpan: Spanned? = null
    private var icon: Drawable? = null
    private var textCancel: String? = null
    private var textConfirm: String? = null

    /**
     * Each build call assigns this field before any button can be clicked, and the click handlers
     * read the field when the click happens rather than holding a local copy.
     */
    private lateinit var dialog: AlertDialog

    private var cancelListener: CustomAlertDialogCancelListener? = null
    private var confirmListener: CustomAlertDialogConfirmListener? = null


    fun setTitle(title: String): CustomAlertDialogBuilder {
        this.title = title
        return this
    }

    fun setTitle(@StringRes titleRes: Int): CustomAlertDialogBuilder {
        return setTitle(context.getString(titleRes))
    }

    fun setMsg(msgSpan: Spanned): CustomAlertDialogBuilder {
        this.msgSpan = msgSpan
        return this
    }

    fun setMsg(msg: String): CustomAlertDialogBuilder {
        this.msg = msg
        return this
    }

    fun setMsg(@StringRes msgRes: Int): CustomAlertDialogBuilder {
        return setMsg(context.getString(msgRes))
    }

    /**
     * Null is accepted and leaves the icon view as the layout defines it.
     */
    fun setIcon(icon: Drawable?): CustomAlertDialogBuilder {
        this.icon = icon
        return this
    }

    fun setIcon(@DrawableRes iconRes: Int): CustomAlertDialogBuilder {
        return setIcon(ContextCompat.getDrawable(context, iconRes))
    }

    fun setCancelText(text: String): CustomAlertDialogBuilder {
        textCancel = text
        return this
    }

    fun setCancelText(@StringRes cancelRes: Int): CustomAlertDialogBuilder {
        return setCancelText(context.getString(cancelRes))
    }

    fun setConfirmText(text: String): CustomAlertDialogBuilder {
        textConfirm = text
        return this
    }

    fun setConfirmText(@StringRes confirmRes: Int): CustomAlertDialogBuilder {
        return setConfirmText(context.getString(confirmRes))
    }

    fun setOnCancelListener(listener: CustomAlertDialogCancelListener): CustomAlertDialogBuilder {
        cancelListener = listener
        return this
    }

    /**
     * Wraps the lambda in the interface so both overloads share one cancelListener slot, and a
     * later call replaces an earlier one.
     */
    fun setOnCancelListener(listener: (AlertDialog) -> Unit): CustomAlertDialogBuilder {
        cancelListener = object : CustomAlertDialogCancelListener {
            override fun onCancel(dialog: AlertDialog) {
                listener(dialog)
            }
        }
        return this
    }

    fun setOnConfirmListener(listener: CustomAlertDialogConfirmListener): CustomAlertDialogBuilder {
        confirmListener = listener
        return this
    }

    fun setOnConfirmListener(listener: (AlertDialog) -> Unit): CustomAlertDialogBuilder {
        confirmListener = object : CustomAlertDialogConfirmListener {
            override fun onConfirm(dialog: AlertDialog) {
                listener(dialog)
            }
        }
        return this
    }

    fun create(): AlertDialog {
        // 加载自定义布局
        val binding = DialogAlertCustomBinding.inflate(LayoutInflater.from(context))

        // 设置内容
        title?.let {
            // Title and icon views are switched to VISIBLE only when a value was set, and
            // otherwise keep the layout's own visibility.
            binding.title.visibility = View.VISIBLE
            binding.title.text = it
        }

        if (msg != null) {
            binding.msg.text = msg
        } else if (msgSpan != null) {
            binding.msg.text = msgSpan
        }

        icon?.let {
            binding.icon.visibility = View.VISIBLE
            binding.icon.setImageDrawable(it)
        }

        // Button texts that were never set keep whatever the layout defines.
        textCancel?.let {
            binding.cancel.text = it
        }

        textConfirm?.let {
            binding.confirm.text = it
        }

        // 创建对话框
        dialog = AlertDialog.Builder(context, R.style.MyMaterialAlertDialog)
            .setView(binding.root)
            .create()

        // 监听事件
        cancelListener?.let {
            // The cancel button is made visible and given a click handler only when a cancel
            // listener exists.
            binding.cancel.visibility = View.VISIBLE

            // Before calling the listener, a tracked click is recorded when the plain msg contains
            // one of two phrases. A msgSpan message, or any other text, records nothing.
            binding.cancel.setOnClickListener { v ->
                msg?.let {
                    if (it.contains("支付开通")) {
                        AnalyticsUtils.trackClick(v, "是否需要支付开通弹窗-残忍放弃")
                    } else if (it.contains("考拉币不足")) {
                        AnalyticsUtils.trackClick(v, "考拉币不足弹窗-残忍放弃")
                    }
                }

                it.onCancel(dialog)
            }
            AnalyticsUtils.ignoreView(binding.cancel)
        }

        // Confirm always gets a handler, but with no confirm listener a click does nothing and the
        // dialog stays open.
        binding.confirm.setOnClickListener {
            confirmListener?.onConfirm(dialog)
        }

        // Returned without being shown, so the caller must call show.
        return dialog
    }


    /**
     * 使用VIP样式布局创建弹窗
     */
    fun createVipNew(): AlertDialog {
        // 加载自定义布局
        val binding = DialogAlertCustomVipBinding.inflate(LayoutInflater.from(context))

        // 设置内容
        title?.let {
            binding.title.visibility = View.VISIBLE
            binding.title.text = it
        }

        if (msg != null) {
            binding.msg.text = msg
        } else if (msgSpan != null) {
            binding.msg.text = msgSpan
        }

        icon?.let {
            binding.icon.visibility = View.VISIBLE
            binding.icon.setImageDrawable(it)
        }

        textCancel?.let {
            binding.cancel.text = it
        }

        textConfirm?.let {
            binding.confirm.text = it
        }

        // 创建对话框
        dialog = AlertDialog.Builder(context, R.style.MyMaterialAlertDialog)
            .setView(binding.root)
            .create()

        // As in create(): cancel shows only with a listener; confirm always has a handler.
        cancelListener?.let {
            binding.cancel.visibility = View.VISIBLE
            binding.cancel.setOnClickListener { _ -> it.onCancel(dialog) }
        }

        binding.confirm.setOnClickListener {
            confirmListener?.onConfirm(dialog)
        }

        return dialog
    }


    /**
     * Listeners receive the built dialog so they can dismiss it themselves, since neither button's
     * handler dismisses it.
     */
    interface CustomAlertDialogCancelListener {
        fun onCancel(dialog: AlertDialog)
    }

    interface CustomAlertDialogConfirmListener {
        fun onConfirm(dialog: AlertDialog)
    }
}
