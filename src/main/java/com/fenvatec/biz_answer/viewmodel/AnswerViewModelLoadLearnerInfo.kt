/*
 * Loads learner info on the IO dispatcher. Back on the caller's context, it closes the wait
 * dialog, logs out on a 401 and fills the given LiveData.
 */
package com.fenvatec.biz_answer.viewmodel

import androidx.lifecycle.MutableLiveData
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_vip.model.LearnerInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AnswerViewModel.loadLearnerInfoBody(
    liveData: MutableLiveData<LearnerInfo>
) {
    val requestResult = withContext(Dispatchers.IO) {
        learnerInfoCall()
    }
    WaitDialog.dismiss()
    // A 401 in either code or status triggers logout, so a response carrying both calls logout
    // twice.
    if (requestResult.code == 401)
        AppUtils.logout()
    if (requestResult.status == 401)
        AppUtils.logout()
    val dataBody = requestResult.data
    // A successful response with null data posts nothing, so observers keep the previous value.
    if (requestResult.isSuccessful() && dataBody != null) {
        liveData.postValue(dataBody)
    }
}
