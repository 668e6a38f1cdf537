/*
 * Shows the progress details of one report, chosen by the "report_id" int extra, in a RecyclerView
 * with a VirtualLayoutManager and one ReportListDetailAdapter inside a DelegateAdapter. onCreate
 * reads the extra before initView and initData, so the request carries that ID. The adapter must
 * exist before the detail request, because the observer writes to it. reportDetail starts the
 * review call and then observes dataDetail, passing each value to the adapter.
 */
package com.fenvatec.asl.ui

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.asl.adapter.ReportListDetailAdapter
import com.fenvatec.asl.model.AslViewModel
import com.fenvatec.biz_asl.databinding.ActivityReportProgressBinding
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager

@Route(path = "/asl/report/progress")
class ReportProgressActivity: ToolbarActivity<ActivityReportProgressBinding>() {
    override val binding: ActivityReportProgressBinding get() = viewBinding
    override val toolbar: MaterialToolbar get() = binding.appbar.toolbar
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityReportProgressBinding.inflate(layoutInflater) }
    private lateinit var delegateAdapter: DelegateAdapter
    private lateinit var layoutManager: VirtualLayoutManager
    private lateinit var reportDetailAdapter: ReportListDetailAdapter
    private var userInfo = UserManager.getUserInfo()
    private val aslViewModel = AslViewModel()
    private var reportID = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extra = intent.extras
        if (extra != null) {
            // If the extras or the key are missing, reportID stays 0 and that 0 is still sent.
            reportID = extra.getInt("report_id",0)
        }
        initView()
        initData()
        clickListener()
    }

    private fun initView() {
        layoutManager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(layoutManager)
        reportDetailAdapter = ReportListDetailAdapter(LinearLayoutHelper())
        delegateAdapter.addAdapter(reportDetailAdapter)
        binding.rvHome.layoutManager = layoutManager
        binding.rvHome.adapter = delegateAdapter
    }

    private fun initData() {
        reportDetail()
    }

    /**
     * 上报详情
     */
    private fun reportDetail() {
        val map = hashMapOf<String,Any>()
        map["guid"] = userInfo.guid
        map["report_id"] = reportID
        aslViewModel.review(map)
        // The observer is bound to this activity's lifecycle. LiveData delivers its latest value
        // once the observer is active, so a result that arrives before registration still reaches
        // the adapter.
        aslViewModel.dataDetail.observe(this){
            reportDetailAdapter.upData(it)
        }
    }

    private fun clickListener() {

    }
}
