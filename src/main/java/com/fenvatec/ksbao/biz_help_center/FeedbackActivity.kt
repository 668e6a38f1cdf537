/*
 * Collects feedback text with up to five images chosen through the system document picker, and
 * sends it through FeedbackViewModel. The picked URIs are held in uriSum and in the view model's
 * uris LiveData. Each change goes through updateUris, and the observer then refreshes
 * ImageAdapter. Before launching the picker, the adapter's add action requests storage or
 * media-image permission if one is needed. A successful send shows a dialog, and confirming it
 * closes the screen.
 */
package com.fenvatec.ksbao.biz_help_center

import com.alibaba.android.arouter.facade.annotation.Route

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.permission.KbPermission
import com.fenvatec.biz_base.permission.KbPermissionListener
import com.fenvatec.biz_base.permission.KbPermissionUtils
import com.fenvatec.biz_base.utils.CustomAlertDialogBuilder
import com.fenvatec.ksbao.biz_help_center.databinding.ActivityFeedbackBinding
import com.fenvatec.ksbao.biz_help_center.viewmodel.FeedbackViewModel
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.launch

/**
 * @desc 建议和反馈
 **/
@SuppressLint("InlinedApi")
@Route(path = "/help/feedback")
class FeedbackActivity : ToolbarActivity<ActivityFeedbackBinding>() {
    override val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityFeedbackBinding.inflate(layoutInflater) }
    override val toolbar: MaterialToolbar get() = binding.appbar.toolbar
    override val appbarTitle: String? get() = getString(R.string.feedback_title)
    private val feedbackViewModel: FeedbackViewModel by viewModels()
    private val uriSum: ArrayList<Uri> = arrayListOf()
    private val readExternalStorage = 10001
    companion object {
        const val MAX_COUNT_IMAGES = 5
    }


    /**
     * New picks are appended to the images already kept, and the total is capped at
     * MAX_COUNT_IMAGES. For example, with 3 kept and 4 picked, uriSum briefly holds 7, then only
     * the first 5 stay and a toast appears. A cancelled picker returns an empty list, so nothing
     * changes.
     */
    private val getImages = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) {
        uriSum.addAll(it)
        if (uriSum.size > MAX_COUNT_IMAGES) {
            val mList = arrayListOf<Uri>()
            mList.clear()
            // The subList view is copied into mList first, because that view depends on uriSum,
            // which is cleared two lines later.
            mList.addAll(uriSum.subList(0, MAX_COUNT_IMAGES))
            feedbackViewModel.updateUris(mList)
            uriSum.clear()
            uriSum.addAll(mList)
            ToastUtils.show("图片数量不能超过五张")
        } else {
            feedbackViewModel.updateUris(uriSum)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = ImageAdapter {
            //判断是否需要权限动态申请
            if (KbPermissionUtils.needRequestPermission()) {
                val permission = if (KbPermissionUtils.needRequestAndroid13()) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }
                KbPermission.with(this)
                        .requestCode(readExternalStorage)
                        .permission(permission)
                        .callBack(object : KbPermissionListener {
                            override fun onPermit(requestCode: Int, vararg permission: String?) {
                                getImages.launch(arrayOf("image/*"))
                            }

                            // A denial sends the user to the app settings instead of asking again.
                            override fun onCancel(requestCode: Int, vararg permission: String?) {
                                KbPermissionUtils.goSetting(applicationContext)
                            }
                        }).send {
                            // The confirm button of this dialog asks for the permission again,
                            // using the activity, request code and permissions stored in the
                            // KbPermission singleton.
                            val alertDialog = CustomAlertDialogBuilder(this)
                                    .setMsg("上传图片需要开启存储权限功能后，方可使用，是否开启？")
                                    .setCancelText("取消")
                                    .setConfirmText("开启")
                                    .setOnCancelListener { it.dismiss() }
                                    .setOnConfirmListener {
                                        it.dismiss()
                                        KbPermissionUtils.getInstance().requestPermission(KbPermission.getInstance().weakActivity.get() as Activity,
                                                KbPermission.getInstance().requestCode, *KbPermission.getInstance().permissions.copyOf()
                                        )
                                    }.create()
                            alertDialog.show()
                        }
            } else {
                getImages.launch(arrayOf("image/*"))
            }
        }
        binding.imageList.setAdapter(adapter)

        feedbackViewModel.uris.observe(this) {
            adapter.updateUris(it)
            // This resync is skipped when the LiveData already holds uriSum itself. Otherwise the
            // list is copied before uriSum is cleared, so that positions reported by the adapter
            // match uriSum.
            if (it != null && it !== uriSum) {
                val current = ArrayList(it)
                uriSum.clear()
                uriSum.addAll(current)
            }
        }

        adapter.setItemClickListener {
            // it is the tapped picture's position; the adapter shows uriSum in the same order.
            uriSum.removeAt(it)
            // The shortened list goes back to the view model, whose observer redraws the adapter.
            feedbackViewModel.updateUris(uriSum)
        }
        binding.submit.setOnClickListener {
            submit()
        }
    }


    private fun submit() {
        // Trimming makes whitespace-only text count as empty, and null text counts as empty too.
        val content = binding.textInputEdit.text?.trim()
        if (content.isNullOrEmpty()) {
            ToastUtils.show("反馈内容不能为空")
            return
        }
        // The send call suspends inside lifecycleScope, so it stops if the activity is destroyed.
        // A false result leaves the screen open with no message here.
        lifecycleScope.launch {
            val ok = feedbackViewModel.send(this@FeedbackActivity, content.toString())
            if (ok) {
                showPaySuccessDialog()
            }
        }
    }

    /**
     * 反馈成功
     */
    private fun showPaySuccessDialog() {
        val dialog = CustomAlertDialogBuilder(this).setMsg(R.string.feedback)
                .setConfirmText("确定")
                .setOnConfirmListener {
                    it.dismiss()
                    // The screen closes only after the user confirms the success dialog.
                    finish()
                }.create()
        dialog.show()

    }
}
