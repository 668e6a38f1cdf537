/*
 * Fetches preparation data from InterViewApi through the FaceReq service, applying FaceReq's
 * scheduler setup to each call. The list request publishes its result through isPrepare, which
 * screens observe. The detail request writes its answer into a bean the caller passes and then
 * signals through a listener. In both requests a reply code other than 0 is shown as a centered
 * toast, and a transport failure is only logged.
 */
package com.fenvatec.interdefend.ui.prepare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.LogUtils
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.biz_base.net.basenet.BaseObserver
import com.fenvatec.biz_base.net.basenet.FaceBaseBean
import com.fenvatec.biz_base.net.basenet.FaceReq
import com.fenvatec.interdefend.bean.PrepareBean
import com.fenvatec.interdefend.net.InterViewApi
import com.fenvatec.lib_common.util.ToastUtils

class FaceViewModel : ViewModel() {

    /**
     * Starts as an empty list, so observers see an empty list rather than null before the first
     * reply.
     */
    private val _isPrepare = MutableLiveData(ArrayList<PrepareBean>())

    val isPrepare: LiveData<ArrayList<PrepareBean>>
        get() = _isPrepare

    fun getPreparationList(map: Map<String, Any>) {
        FaceReq.getInstance().getService(InterViewApi::class.java)
            .getPreparationList(map)
            .compose(
                FaceReq.getInstance().applySchedulers(
                    object : BaseObserver<FaceBaseBean<ArrayList<PrepareBean>>>() {
                        override fun onSuccess(result: FaceBaseBean<ArrayList<PrepareBean>>) {
                            if (result.code == 0) {
                                // postValue allows delivery from any thread, and a missing data
                                // field is published as an empty list; for example, a reply with
                                // code 0 and no data clears the observed rows.
                                _isPrepare.postValue(result.data ?: ArrayList())
                            } else {
                                ToastUtils.center("" + result.code)
                            }
                        }

                        override fun onFailure(e: Throwable) {
                            LogUtils.e("AiHelper", "" + e.message)
                        }
                    }
                )
            )
    }

    fun getPreparationDetail(
        map: Map<String, Any>,
        prepareBean: PrepareBean,
        itemClickListener: ItemClickListener
    ) {
        FaceReq.getInstance().getService(InterViewApi::class.java)
            .getPreparationDetail(map)
            .compose(
                FaceReq.getInstance().applySchedulers(
                    object : BaseObserver<FaceBaseBean<PrepareBean>>() {
                        override fun onSuccess(result: FaceBaseBean<PrepareBean>) {
                            if (result.code == 0) {
                                // Only androidContent is copied onto the caller's bean, and the
                                // listener is called with 0 after the copy, so the callback can
                                // read the updated content.
                                prepareBean.androidContent = result.data.androidContent
                                itemClickListener.clickListener(0)
                            } else {
                                ToastUtils.center("" + result.code)
                            }
                        }

                        override fun onFailure(e: Throwable) {
                            LogUtils.e("AiHelper", "" + e.message)
                        }
                    }
                )
            )
    }

}
