/*
 * Stateless singleton action that only dismisses the dialog passed in.
 */
package com.fenvatec.biz_answer.ui

import androidx.appcompat.app.AlertDialog

internal object DismissDialogOnPageSelected : (AlertDialog) -> Unit {
    override fun invoke(it: AlertDialog) {
        it.dismiss()
    }
}
