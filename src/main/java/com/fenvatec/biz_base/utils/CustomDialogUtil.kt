/*
 * Wraps a caller's view in a frame with margins and shows it at once as a centered DialogX
 * CustomDialog over a dimmed mask.
 */
package com.fenvatec.biz_base.utils

import android.view.View
import android.widget.FrameLayout
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.fenvatec.biz_base.R

object CustomDialogUtil {
    /**
     * 创建自定义的DialogX弹窗
     * @param view 弹窗的布局视图
     * @return 已显示的弹窗
     */
    fun createDialog(view: View): CustomDialog {
        val context = view.context
        val margin = context.resources.getDimensionPixelSize(R.dimen.dialog_margin)

        // The frame's width matches its parent and its height wraps the content, with
        // dialog_margin pixels on all four sides.
        return FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(margin, margin, margin, margin)
            }
            // The view must not already have a parent, because addView rejects a child that is
            // attached elsewhere.
            addView(view)
        }.run {
            // onBind is left empty because the content is already built. The mask color 0x50000000
            // is black with alpha 0x50, about 31% opaque.
            CustomDialog.show(object : OnBindView<CustomDialog>(this) {
                override fun onBind(dialog: CustomDialog, v: View) {

                }
            }, CustomDialog.ALIGN.CENTER)
                .setMaskColor(0x50000000)
        }

    }
}
