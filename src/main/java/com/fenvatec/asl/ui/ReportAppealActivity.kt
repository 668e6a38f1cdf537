/*
 * Shows a screen where the user types an appeal reason and picks up to four images, then submits
 * the appeal for a report ID taken from the launching intent. onCreate reads that ID, stacks a
 * text-entry adapter above a three-column image grid in one RecyclerView, and wires the listeners.
 * Picked image URIs live in uriSum and are pushed through the view model's uris2, and its observer
 * redraws the grid. Submitting checks the reason length, asks for confirmation, and closes with
 * ResultCode once submit2 reports success.
 */
package com.fenvatec.asl.ui

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.asl.adapter.AslStatusAdapter
import com.fenvatec.asl.adapter.ReportAppealAdapter
import com.fenvatec.asl.model.AslViewModel
import com.fenvatec.biz_asl.R
import com.fenvatec.biz_asl.databinding.ActivityReportAppealBinding
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.utils.CustomAlertDialogBuilder
import com.fenvatec.lib_common.util.HiRes
import com.fenvatec.lib_common.util.SpanTool
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.launch
import java.util.LinkedList
import kotlin.LazyThreadSafetyMode

@Route(path = "/asl/report/appeal")
class ReportAppealActivity : ToolbarActivity<ActivityReportAppealBinding>() {

    override val toolbar: MaterialToolbar get() = binding.appbar.toolbar
    /**
     * Inflated lazily so binding returns the same instance on every call. Lock-free lazy is
     * enough because it is only read on the main thread.
     */
    private val viewBinding: ActivityReportAppealBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityReportAppealBinding.inflate(layoutInflater)
    }
    override val binding: ActivityReportAppealBinding get() = viewBinding

    private var userInfo: UserInfo? = UserManager.userInfo

    private lateinit var layoutManager: VirtualLayoutManager
    private lateinit var delegateAdapter: DelegateAdapter

    private lateinit var reportAppealAdapter: ReportAppealAdapter
    private lateinit var statusAdapter: AslStatusAdapter

    val aslViewModel: AslViewModel = AslViewModel()

    /**
     * Holds the picked images in pick order; removals by grid position index into this list, so it
     * must stay in the same order as the list last pushed to uris2.
     */
    private val uriSum = ArrayList<Uri>()
    private val adapters: LinkedList<DelegateAdapter.Adapter<*>> = LinkedList<DelegateAdapter.Adapter<*>>()

    /**
     * Stays 0 when the intent carries no report_id extra.
     */
    var reportID = 0
    /**
     * Rewritten by the text adapter's callback, so it always holds the latest reason typed.
     */
    var resultContent = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let {
            reportID = it.getInt(Extra_RaportId, 0)
        }
        initData()
        clickListener()
    }

    private fun initData() {
        layoutManager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(layoutManager)
        // Emptied first so the delegate adapter never gets the same adapters twice.
        adapters.clear()

        reportAppealAdapter = ReportAppealAdapter(LinearLayoutHelper()) {
            resultContent = it
        }
        // The tap callback opens the system document picker filtered to images, and results arrive
        // in getImages.
        statusAdapter = AslStatusAdapter(GridLayoutHelper(3), MAX_COUNT_IMAGES) {
            getImages.launch(arrayOf("image/*"))
        }
        adapters.add(reportAppealAdapter)
        adapters.add(statusAdapter)
        // The list order sets the screen order: the reason entry first, then the image grid.
        delegateAdapter.addAdapters(adapters)

        with(binding.rvHome) {
            layoutManager = this@ReportAppealActivity.layoutManager
            adapter = delegateAdapter
        }
    }

    private fun clickListener() {
        binding.tvSubmit.setOnClickListener {
            // Length counts characters, so a four-character reason shows the toast and nothing is
            // submitted.
            if (resultContent.length < 5) return@setOnClickListener ToastUtils.center("申诉理由不能少于5个字")
            reportAppeal()
        }

        // Every list pushed through updateUris2 reaches the grid here, tied to this activity's
        // lifecycle.
        aslViewModel.uris2.observe(this, Observer {
            statusAdapter.updateUris(it)
        })

        statusAdapter.setItemClickListener {
            // The clicked position indexes uriSum directly, then the shortened list is pushed so
            // the grid redraws.
            uriSum.removeAt(it)
            aslViewModel.updateUris2(uriSum)
        }
    }

    // Picked images are accumulated; anything beyond MAX_COUNT_IMAGES is dropped
    private val getImages = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        uriSum.addAll(uris)
            // Example: with three images held and three more picked, uriSum has six, so the first
            // four are kept, the last two are dropped, and a toast is shown.
            if (uriSum.size > MAX_COUNT_IMAGES) {
                val tempSlice = ArrayList<Uri>().apply {
                    clear()
                    addAll(uriSum.slice(0 until MAX_COUNT_IMAGES))
                }

                with(aslViewModel) {
                    updateUris2(tempSlice)
                }
                // uriSum is replaced by the trimmed copy so later removals by position match what
                // the grid shows.
                uriSum.clear()
                uriSum.addAll(tempSlice)
                ToastUtils.show("图片数量不能超过${MAX_COUNT_IMAGES}张")
            } else {
                with(aslViewModel) {
                    updateUris2(uriSum)
                }
            }
    }

    private fun reportAppeal() {
        CustomAlertDialogBuilder(this)
            .setTitle("申诉提交提示")
            .setMsg(SpanTool.getBuilder("你")
                .append("只能提交一次").setForegroundColor(HiRes.getColor(R.color.color_ff8))
                .append("内容申诉，请认真填写，驳回后不可再次申诉，恶意申诉经核实将会加重处罚。")
                .create()
            )
            .setCancelText("取消")
            .setConfirmText("确认提交")
            .setOnCancelListener { it.dismiss() }
            .setOnConfirmListener { dialog ->
                dialog.dismiss()

                lifecycleScope.launch {
                    // submit2 suspends inside the lifecycle scope; when it returns false the
                    // screen stays open with the entered data, and the dialog is already
                    // dismissed.
                    if (aslViewModel.submit2(this@ReportAppealActivity, reportID.toString(), resultContent)) {
                        ToastUtils.center("提交成功")
                        // Callers can check for this code to learn the appeal went through.
                        setResult(ResultCode)
                        finish()
                    }
                }

            }.create().show()

    }

    companion object {
        const val MAX_COUNT_IMAGES = 4
        /**
         * Shared by createIntent and onCreate, so both must use this same key.
         */
        private const val Extra_RaportId = "report_id"
        const val ResultCode = 1005

        fun createIntent(
            context: Context,
            reportID: Int
        ): Intent = Intent(context, ReportAppealActivity::class.java).apply {
            putExtra(Extra_RaportId, reportID)
        }
    }
}
