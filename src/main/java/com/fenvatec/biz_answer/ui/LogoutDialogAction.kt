/*
 * Dialog action that dismisses the dialog first, then logs out and finishes the fragment's current
 * activity.
 */
package com.fenvatec.biz_answer.ui

import androidx.appcompat.app.AlertDialog

import com.fenvatec.biz_base.utils.AppUtils

internal class LogoutDialogAction(private val fragment: AnswerFragment) : (AlertDialog) -> Unit {
    override fun invoke(it: AlertDialog) {
        it.dismiss()
        AppUtils.logoutFinish(fragment.activity)
    }
}
