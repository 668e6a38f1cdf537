/*
 * Shows the signed-in user's real-name certification record in masked form, and lets the user fill
 * in an occupation and an area or start a change of the record. onCreate fires two independent
 * requests. The certification fetch fills the lateinit certificationInfo and redraws the views,
 * while the occupations fetch refills the shared occupation list that the bottom sheet reads.
 * Picking an occupation posts an update and, on code 0, refetches the record; returning from the
 * area screen with result code 1016 refetches it the same way. Every request sends the userID,
 * guid and appEName taken from userInfo.
 */
package com.fenvatec.asl.ui

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.asl.adapter.AslDialogTypeAdapter
import com.fenvatec.asl.api.RealAuthApi
import com.fenvatec.asl.api.RealAuthReq
import com.fenvatec.asl.bean.CertificationInfo
import com.fenvatec.asl.bean.Occupation
import com.fenvatec.biz_asl.databinding.ActivityRealAuthMsgBinding
import com.fenvatec.biz_asl.databinding.DialogShowTypeBinding
import com.fenvatec.biz_base.base.BaseBean
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.AppConfig
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.enum_.WebType
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.net.basenet.BaseObserver
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.CustomAlertDialogBuilder
import com.fenvatec.lib_common.util.ToastUtils
import kotlin.LazyThreadSafetyMode

/**
 * The route path lets this screen be opened by path through the router rather than by class.
 */
@Route(path = "/asl/real/msg")
class RealAuthMsgActivity : ToolbarActivity<ActivityRealAuthMsgBinding>() {

    /**
     * NONE mode skips synchronisation, so the binding is inflated once on first access and that
     * access must not race across threads.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        ActivityRealAuthMsgBinding.inflate(layoutInflater)
    }
    /**
     * Holds the UserInfo reference read from UserManager when the activity is constructed; every
     * request below reads its fields.
     */
    private var userInfo: UserInfo = UserManager.userInfo
    /**
     * Set only by a successful getCertificationInfo; reading it before then throws, hence the
     * isInitialized guard in the change click.
     */
    private lateinit var certificationInfo: CertificationInfo

    /**
     * Filled by getOccupations and handed to the bottom sheet adapter; if the sheet opens before
     * that fetch returns, the list is empty.
     */
    private var occupation: ArrayList<Occupation> = ArrayList()

    override val binding: ActivityRealAuthMsgBinding get() {
        return bindingLazy.value
    }

    override val toolbar: MaterialToolbar get() {
        return binding.appbar.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getCertificationInfo()
        getOccupations()
        clickListener()
    }

    private fun clickListener() {
        binding.apply {
            cLayoutPro.setOnClickListener {
                AppConfig.webType = WebType.PRIVACY_POLICY
                HiRoute.startActivity(this@RealAuthMsgActivity, "/base/web")
            }
            tvChangeRealMsg.setOnClickListener {

                // Ignores taps until the first certification fetch has succeeded.
                if (!::certificationInfo.isInitialized) return@setOnClickListener
                // isUpdate chooses between a confirm dialog that warns of the
                // once-per-calendar-year limit and a notice that shows lastDate as the next
                // allowed change date.
                if (certificationInfo.isUpdate) {
                    CustomAlertDialogBuilder(this@RealAuthMsgActivity)
                        .setMsg("每个账号在一个自然年内仅能变更一次实名信息，请谨慎操作")
                        .setCancelText("取消")
                        .setConfirmText("变更实名信息")
                        .setOnCancelListener {
                            it.dismiss()
                        }
                        .setOnConfirmListener {
                            // Opens the real-name auth screen, then closes the warning dialog.
                            HiRoute.startActivity(
                                this@RealAuthMsgActivity,
                                "/asl/real/auth"
                            )

                            it.dismiss()
                        }
                        .create().show()

                } else {
                    CustomAlertDialogBuilder(this@RealAuthMsgActivity)
                        .setMsg("无法变更实名信息，下次可变更时间为：${certificationInfo.lastDate}")
                        .setConfirmText("取消")
                        .setOnConfirmListener {
                            it.dismiss()
                        }
                        .create().show()

                }


            }
            cLayoutType.setOnClickListener {
                showType()
            }

            cLayoutAddress.setOnClickListener {

                // The area screen's result is handled by getMsgResult, which refetches only on
                // code 1016.
                getMsgResult.launch(
                    RealAreaActivity.createIntent(
                        this@RealAuthMsgActivity
                    )
                )
            }
        }
    }

    /**
     * 更新界面
     */
    private fun updateView() {
        binding.apply {
            // Keeps only the last character behind two fixed asterisks, whatever the name's
            // length: "ABC" shows as "**C".
            val name = "**${certificationInfo.name[certificationInfo.name.length-1]}"
            tvRealName.text = name

            // Shows only the character at index 0 and the one at index 17 of papers_number: an
            // 18-character number starting with 1 and ending with X becomes "1***** ********
            // ***X".
            tvCardId.text =
                "${certificationInfo.papers_number.substring(0, 1)}***** ******** ***${
                    certificationInfo.papers_number.substring(
                        17,
                        18
                    )
                }"

            // TextUtils.isEmpty treats null and "" alike, so either shows the fill-in prompt
            // instead of a value.
            if (TextUtils.isEmpty(certificationInfo.occupation)) {
                tvTypeNext.text = "去补充"
            } else {
                tvTypeNext.text = certificationInfo.occupation
            }

            if (TextUtils.isEmpty(certificationInfo.area)) {
                tvAddressNext.text = "去补充"
            } else {
                // Shows the stored area with three asterisks appended.
                tvAddressNext.text = "${certificationInfo.area}***"
            }
        }
    }

    /**
     * Builds a fresh sheet on each tap over the shared occupation list. Tapping a row sends that
     * row's name to updateOccupation and closes the sheet. OK only closes it, and Cancel also
     * shows a toast.
     */
    private fun showType() {
        val bottomDialog = BottomSheetDialog(this@RealAuthMsgActivity)
        val binding = DialogShowTypeBinding.inflate(layoutInflater)
        bottomDialog.setContentView(binding.root)
        binding.rvHome.apply {
            layoutManager = LinearLayoutManager(this@RealAuthMsgActivity)
            adapter = AslDialogTypeAdapter(
                occupation
            ) {
                // The callback's it is used as an index into occupation, the same list the adapter
                // was given.
                val occupation1 = occupation[it].name
                val ket = occupation[it].remark
                updateOccupation(occupation1)
                bottomDialog.dismiss()
            }
        }

        binding.tvOk.setOnClickListener {
            bottomDialog.dismiss()

        }
        binding.tvCancel.setOnClickListener {
            ToastUtils.center("取消")
            bottomDialog.dismiss()

        }

        bottomDialog.show()
    }


    /**
     * 获取实名信息
     */
    private fun getCertificationInfo() {
        // Each request builds a fresh map; appEName is asserted non-null, so a null value throws
        // before any request is sent.
        val map: MutableMap<String, Any> = HashMap()

        map["userID"] = userInfo.userID
        map["guid"] = userInfo.guid
        map["appEName"] = userInfo.appEName!!


        RealAuthReq.getInstance()
            .getService(RealAuthApi::class.java)
            .getCertificationInfo(map)
            .compose(RealAuthReq.getInstance().applySchedulers(object :
                BaseObserver<BaseBean<CertificationInfo>>() {
                override fun onSuccess(bean: BaseBean<CertificationInfo>) {
                    // The wait dialog is dismissed on every outcome, success or failure, so none
                    // stays on screen.
                    WaitDialog.dismiss()
                    // Only code 0 counts as success; any other code toasts the server's msg and
                    // leaves the view unchanged.
                    if (bean.code == 0) {
                        // Replacing the object and redrawing means a refetch after an occupation
                        // or area change refreshes all four fields.
                        certificationInfo = bean.data
                        updateView()
                    } else {
                        ToastUtils.center("${bean.msg}")
                    }
                }

                override fun onFailure(e: Throwable) {
                    WaitDialog.dismiss()
                    ToastUtils.center("${e.message}")
                }
            }))
    }

    /**
     * 职业信息
     */
    private fun getOccupations() {
        val map: MutableMap<String, Any> = HashMap()

        map["userID"] = userInfo.userID
        map["guid"] = userInfo.guid
        map["appEName"] = userInfo.appEName!!

        RealAuthReq.getInstance()
            .getService(RealAuthApi::class.java)
            .getOccupations(map)
            .compose(RealAuthReq.getInstance().applySchedulers(object :
                BaseObserver<BaseBean<List<Occupation>>>() {
                override fun onSuccess(bean: BaseBean<List<Occupation>>) {
                    WaitDialog.dismiss()
                    if (bean.code == 0) {
                        // clear then addAll keeps the same list instance that showType hands to
                        // the adapter, instead of swapping the reference.
                        occupation.clear()
                        occupation.addAll(bean.data)
                    } else {
                        ToastUtils.center("${bean.msg}")
                    }
                }

                override fun onFailure(e: Throwable) {
                    WaitDialog.dismiss()
                    ToastUtils.center("${e.message}")
                }
            }))
    }

    /**
     * 更新职业信息
     */
    private fun updateOccupation(occupation: String) {
        val map: MutableMap<String, Any> = HashMap()

        map["userID"] = userInfo.userID
        map["guid"] = userInfo.guid
        map["appEName"] = userInfo.appEName!!
        // Carries the occupation name chosen in the sheet.
        map["occupation"] = occupation

        RealAuthReq.getInstance()
            .getService(RealAuthApi::class.java)
            .updateOccupation(map)
            .compose(RealAuthReq.getInstance().applySchedulers(object :
                BaseObserver<BaseBean<Any>>() {
                override fun onSuccess(bean: BaseBean<Any>) {
                    WaitDialog.dismiss()
                    if (bean.code == 0) {
                        Log.e("test", "" + bean.msg)
                        // Refetches the record so tvTypeNext shows the occupation the server now
                        // holds.
                        getCertificationInfo()
                    } else {
                        ToastUtils.center("${bean.msg}")
                    }
                }

                override fun onFailure(e: Throwable) {
                    WaitDialog.dismiss()
                    ToastUtils.center("${e.message}")
                }
            }))
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val getMsgResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only result code 1016 triggers a refetch; any other result leaves the view as it is.
        if (it!!.resultCode == 1016) {
            getCertificationInfo()
        }

    }

}
