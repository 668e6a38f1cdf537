/*
 * Lets the user pick one report reason from a list loaded for the current user, then opens the
 * submit screen with that choice. onCreate reads the "id" and "tab" extras and builds a
 * RecyclerView holding a single ReportAdapter. It then asks AslViewModel for the reasons, passing
 * the user's guid. A tap marks one entry as selected and stores it as the current item. The next
 * button sends that item's fields onward under request code 1051.
 */
package com.fenvatec.asl.ui

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.asl.adapter.ReportAdapter
import com.fenvatec.asl.model.AslViewModel
import com.fenvatec.biz_asl.R
import com.fenvatec.biz_asl.databinding.ActivityReportBinding
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.lib_common.util.HiRes
import java.util.HashMap
import kotlin.LazyThreadSafetyMode

@Route(path = "/asl/report")
class ReportActivity : ToolbarActivity<ActivityReportBinding>() {
    companion object {
        /**
         * Sets the "id" and "tab" string extras that onCreate reads with !!, so both must be
         * present.
         */
        fun createIntent(context: Context, id: String, tab: String): Intent {
            return Intent(context, ReportActivity::class.java)
                .putExtra("id", id)
                .putExtra("tab", tab)
        }

        const val ResultCode = 1004
    }

    /**
     * The binding is inflated on first access with no locking, which relies on toolbar and binding
     * being read only from the main thread.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        ActivityReportBinding.inflate(layoutInflater)
    }
    private val aslViewModel: AslViewModel = AslViewModel()
    private lateinit var layoutManager: VirtualLayoutManager
    private lateinit var delegateAdapter: DelegateAdapter
    private lateinit var reportAdapter: ReportAdapter
    /**
     * Read once when the activity is built; only its guid is used, as the request parameter.
     */
    private var userInfo: UserInfo = UserManager.userInfo
    private lateinit var tabID: String
    private lateinit var tab: String
    override val binding: ActivityReportBinding
        get() = bindingLazy.value
    override val toolbar: MaterialToolbar
        get() = binding.appbar.toolbar


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.extras?.apply {
            tabID = getString("id")!!
            tab = getString("tab")!!
        }
        // initView must run first, because reportText and the listeners both use the lateinit
        // reportAdapter.
        initView()
        initData()
        clickListener()
    }

    private fun initView() {
        layoutManager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(layoutManager)
        reportAdapter = ReportAdapter(LinearLayoutHelper())
        delegateAdapter.addAdapter(reportAdapter)
        binding.rvHome.layoutManager = layoutManager
        binding.rvHome.adapter = delegateAdapter
    }

    private fun initData() {
        reportText()

    }

    private fun clickListener() {
        // The callback gets the tapped position; all entries are cleared first so at most one
        // stays selected, e.g. tapping 2 after 0 leaves only 2 marked.
        reportAdapter.setOnListener {
            aslViewModel.report.forEach {
                it.select = false
            }
            aslViewModel.report[it].select = true
            aslViewModel.setCurrentPort(it)
            reportAdapter.upData(aslViewModel.report)
            // The next button becomes usable only once an item is chosen, since its click reads
            // getCurrentPort.
            binding.tvNext.isEnabled = true
            binding.tvNext.background = HiRes.getDrawable(R.drawable.shape_report_radius5_ff)
        }
        binding.tvNext.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id", tabID)
            bundle.putString("tab", tab)
            bundle.putString("reason", aslViewModel.getCurrentPort().reason)
            bundle.putString("explain", aslViewModel.getCurrentPort().explain)
            bundle.putString("describe", aslViewModel.getCurrentPort().describe)
            bundle.putStringArrayList("option", aslViewModel.getCurrentPort().option)
            // Request code 1051 is matched in onActivityResult to tell when the submit screen
            // returns.
            HiRoute.startActivity(this, bundle, "/asl/report/submit", 1051)
        }
    }

    private fun reportText() {
        val map = HashMap<String, Any>()
        map["guid"] = userInfo.guid
        // The callback runs after the view model has filled report, so the adapter is refreshed
        // with the loaded list.
        aslViewModel.reportText(map) {
            reportAdapter.upData(aslViewModel.report)
        }
    }

    override fun finish() {
        // The result is set as the screen finishes, so ResultCode reaches the caller on every exit
        // path, including back navigation.
        setResult(ResultCode)
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful submit (ReportSubmitActivity.ResultCode) closes this screen with
        // ResultCode; a back press on the submit screen returns here.
        if (requestCode == 1051) {
            // Only a result code of 1051 closes this screen; any other result leaves it open.
            if (resultCode == 1051) {
                setResult(ResultCode)
                finish()
            }
        }
    }
}
