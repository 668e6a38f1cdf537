/*
 * Runs the report-submission screen reached at the route "/asl/report/submit". Intent extras are
 * read first, then three delegate adapters are stacked in one virtual-layout list: an option list,
 * a description input and an image grid. Adapter callbacks write the chosen option index and the
 * description text into activity fields. Picked images gather in a local list and are pushed to
 * the view model, whose observed uris feed the grid again. A submit that returns true sets result
 * code 1051 and closes the screen.
 */
package com.fenvatec.asl.ui

import com.alibaba.android.arouter.facade.annotation.Route

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.asl.adapter.AslStatusAdapter
import com.fenvatec.asl.adapter.ReportSubmit1Adapter
import com.fenvatec.asl.adapter.ReportSubmit2Adapter
import com.fenvatec.asl.model.AslViewModel
import com.fenvatec.biz_asl.databinding.ActivityReportSubmitBinding
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.launch
import java.util.LinkedList
import kotlin.LazyThreadSafetyMode

@Route(path = "/asl/report/submit")
class ReportSubmitActivity : ToolbarActivity<ActivityReportSubmitBinding>() {

    companion object {
        /**
         * Passed to the image grid adapter as its image count.
         */
        const val MAX_COUNT_IMAGES = 4
        /**
         * Sent through setResult only after a successful submit, so the caller can tell a
         * submitted report apart.
         */
        const val ResultCode = 1051
    }

    override val toolbar: MaterialToolbar get() {
        return binding.appbar.toolbar
    }

    /**
     * Inflated once on first access, without locking, so it should only be touched from the main
     * thread.
     */
    private val viewBinding: ActivityReportSubmitBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityReportSubmitBinding.inflate(
            layoutInflater
        )
    }

    override val binding: ActivityReportSubmitBinding get() = viewBinding

    private var userInfo: UserInfo = UserManager.getUserInfo()

    private lateinit var delegateAdapter: DelegateAdapter

    private lateinit var layoutManager: VirtualLayoutManager

    private lateinit var reportSubmit1Adapter: ReportSubmit1Adapter

    private lateinit var reportSubmit2Adapter: ReportSubmit2Adapter

    private lateinit var statusAdapter: AslStatusAdapter

    /**
     * The order in which adapters are added is the order they show on screen: options,
     * description, then images.
     */
    private val adapters = LinkedList<DelegateAdapter.Adapter<*>>()

    private var id = ""
    private var reason = ""
    private var explain = ""
    private var describe = ""
    private var option: ArrayList<String>? = null

    private var tab = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras must be read before initView, because the adapters are built with reason,
        // explain, describe and option; missing string keys become "".
        intent.extras?.apply {
            id = getString("id", "")
            tab = getString("tab", "")
            reason = getString("reason", "")
            explain = getString("explain", "")
            describe = getString("describe", "")
            option = getStringArrayList("option")!!
        }
        initView()
        initData()
        clickListener()
    }

    /**
     * A value of -1 means no option is chosen yet; the first adapter's callback replaces it with
     * the tapped index.
     */
    private var selectIndex = -1
    /**
     * Holds the images picked so far and is the list republished to the view model after every
     * change.
     */
    private val uriSum = ArrayList<Uri>()

    private val aslViewModel: AslViewModel by viewModels()

    /**
     * Updated by the description adapter's callback and checked for length only when Next is
     * tapped.
     */
    private var describeContent = ""

    private fun clickListener() {
        binding.tvNext.setOnClickListener {
            if (selectIndex == -1) {
                ToastUtils.center("请选择具体问题")
                return@setOnClickListener
            }
            // Text of 4 characters is rejected here; 5 or more passes.
            if (describeContent.length < 5) {
                ToastUtils.center("举报描述不能少于5个字")
                return@setOnClickListener
            }
            lifecycleScope.launch {
                // The reported reason is the reason extra, a space and the chosen option, e.g.
                // "spam" and "ads" give "spam ads"; the call suspends inside lifecycleScope.
                val submit = aslViewModel.submit(
                    tab + "",
                    this@ReportSubmitActivity,
                    id + "",
                    reason + " " + option!![selectIndex],
                    describeContent,
                )
                // On false the screen stays open with its input kept.
                if (submit) {
                    setResult(ResultCode)
                    finish()
                    ToastUtils.center("提交成功！")
                }
            }
        }
    }

    private fun initView() {
        layoutManager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(layoutManager)
        adapters.clear()
        reportSubmit1Adapter = ReportSubmit1Adapter(
            LinearLayoutHelper(),
            reason,
            explain,
            option!!
        ) {
            selectIndex = it
        }
        reportSubmit2Adapter = ReportSubmit2Adapter(
            LinearLayoutHelper(),
            describe
        ) {
            describeContent = it
        }
        // Lays images out in a 3-column grid; the add callback opens the document picker limited
        // to image MIME types.
        statusAdapter = AslStatusAdapter(GridLayoutHelper(3), MAX_COUNT_IMAGES) {
            getImages.launch(arrayOf("image/*"))
        }
        adapters.add(reportSubmit1Adapter)
        adapters.add(reportSubmit2Adapter)
        adapters.add(statusAdapter)
        delegateAdapter.addAdapters(adapters)
        binding.rvHome.layoutManager = layoutManager
        binding.rvHome.adapter = delegateAdapter
        // The view model's uris are what the grid shows, so every updateUris call redraws it
        // through this observer.
        aslViewModel.uris.observe(this) {
            statusAdapter.updateUris(it)
        }
        // The tapped position indexes uriSum, and republishing the list removes that image from
        // the grid.
        statusAdapter.setItemClickListener {
            uriSum.removeAt(it)
            aslViewModel.updateUris(uriSum)
        }
    }

    private fun initData() {

    }

    // Keeps only the first four picked images
    private val getImages = registerForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments()
    ) { it ->
        uriSum.addAll(it)
        // Example: 3 images already held plus 2 new ones make 5, so only the first 4 are kept and
        // a toast reports the limit.
        if (uriSum.size > 4) {
            val uris = ArrayList<Uri>()
            uris.clear()
            uris.addAll(uriSum.subList(0, 4))
            aslViewModel.updateUris(uris)
            uriSum.clear()
            uriSum.addAll(uris)
            ToastUtils.show("图片数量不能超过4张")
            return@registerForActivityResult
        }
        aslViewModel.updateUris(uriSum)
    }

}
