/*
 * Posts the menu list from a response whose code is 0 to the given LiveData, and drops any other
 * code without a message; the global wait dialog is closed on every path.
 */
package com.fenvatec.biz_answer.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.base.BaseBean
import com.fenvatec.biz_base.net.basenet.BaseObserver
import com.fenvatec.biz_vip.model.MenuData

class GetVipMenusObserver( private val liveData: MutableLiveData<ArrayList<MenuData>>) : BaseObserver<BaseBean<ArrayList<MenuData>>>() {
    override fun onSuccess(result: BaseBean<ArrayList<MenuData>>) {
        if(result.code==0){
            // postValue lets this callback run on a background thread.
            liveData.postValue(result.data)
        }
        WaitDialog.dismiss()

    }

    override fun onFailure(e: Throwable) {
        WaitDialog.dismiss()
        Log.e("homeViewModel","${e.message}")
    }
}
