/*
 * Shared stateless action that dismisses whichever dialog it is invoked with.
 */
package com.fenvatec.biz_answer.ui

import androidx.appcompat.app.AlertDialog

internal object DismissSubmitDialog : (AlertDialog) -> Unit {
    override fun invoke(it: AlertDialog) {
        it.dismiss()
    }
}
