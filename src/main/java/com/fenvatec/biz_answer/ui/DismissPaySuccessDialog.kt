/*
 * Stateless singleton action; invoking it only dismisses the dialog it receives.
 */
package com.fenvatec.biz_answer.ui

import androidx.appcompat.app.AlertDialog

/**
 * 关闭支付成功提示弹框.
 */
internal object DismissPaySuccessDialog : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        dialog.dismiss()
    }
}
