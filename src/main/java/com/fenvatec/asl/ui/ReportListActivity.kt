/*
 * Shows a paged list of the signed-in user's reports in a RecyclerView laid out by a
 * VirtualLayoutManager, with one ReportListAdapter inside a DelegateAdapter. On creation it calls
 * the view model's partRead, which sets ResultCode as this activity's result once its callback
 * runs. It then loads page 1. Later pages are requested from the scroll listener's onLoadMore,
 * using the view model's dataReport size and sumReport total as the stop condition. Each page
 * callback chooses between the empty tip and the list from dataReport.
 */
package com.fenvatec.asl.ui

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.asl.adapter.ReportListAdapter
import com.fenvatec.asl.model.AslViewModel
import com.fenvatec.biz_asl.databinding.ActivityReportListBinding
import com.fenvatec.biz_base.base.LoadingMoreRecyclerOnScrollListener
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager

@Route(path = "/asl/report/list")
class ReportListActivity: ToolbarActivity<ActivityReportListBinding>() {
    override val binding: ActivityReportListBinding get() = viewBinding
    override val toolbar: MaterialToolbar get() = binding.appbar.toolbar
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityReportListBinding.inflate(layoutInflater) }
    private lateinit var delegateAdapter: DelegateAdapter
    private lateinit var layoutManager: VirtualLayoutManager
    private lateinit var reportListAdapter: ReportListAdapter
    /**
     * Read once when the activity is constructed, so its userID and guid stay fixed for every
     * request this screen makes.
     */
    private var userInfo = UserManager.getUserInfo()
    private val aslViewModel = AslViewModel()
    /**
     * Starts at 1 and only ever increases, once for each accepted onLoadMore.
     */
    private var currentPage = 1
    private val limit = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        clickListener()
    }

    private fun initView() {
        layoutManager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(layoutManager)
        reportListAdapter = ReportListAdapter(LinearLayoutHelper())
        delegateAdapter.addAdapter(reportListAdapter)
        binding.rvHome.layoutManager = layoutManager
        binding.rvHome.adapter = delegateAdapter
    }

    private fun initData() {
        // Tab 2 with table ID -1 is passed as given to partRead.
        partRead(2,-1)
        reportList(currentPage)
    }

    private fun clickListener() {
        binding.rvHome.addOnScrollListener(object : LoadingMoreRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // Asks for more only while fewer items are held than the total. For example, with
                // sumReport 45 and 40 items held, page 3 is requested; at 45 items the call is
                // skipped.
                if (aslViewModel.dataReport.size < aslViewModel.sumReport) {
                    currentPage += 1
                    reportList(currentPage)
                }
            }
        })
    }

    /**
     * 设置已读
     */
    private fun partRead(tab:Int,tableID:Int) {
        aslViewModel.partRead(userInfo.userID, userInfo.guid,tab,tableID){
            // Lets the screen that launched this one receive ResultCode after the read state is
            // sent.
            setResult(ResultCode)
        }
    }

    /**
     * 上报列表
     */
    private fun reportList(currPage:Int) {
        val map = hashMapOf<String,Any>()
        map["guid"] = userInfo.guid
        map["limit"] = limit
        map["page"] = currPage
        aslViewModel.reportList(map,currPage){
            // When dataReport is empty, the adapter is left unchanged and only the empty tip is
            // shown.
            if (aslViewModel.dataReport.size == 0){
                binding.emptyTips.emptyTips.visibility = View.VISIBLE
                binding.rvHome.visibility = View.GONE
            }else{
                binding.emptyTips.emptyTips.visibility = View.GONE
                binding.rvHome.visibility = View.VISIBLE
                // Passes the total along with the data, so the adapter gets both values.
                reportListAdapter.upData(aslViewModel.dataReport,aslViewModel.sumReport)
            }
        }
    }


    companion object{
        /**
         * Activity result code set from partRead's callback.
         */
        const val ResultCode = 1006

        fun createIntent(context: Context): Intent {
            return Intent(context, ReportListActivity::class.java)
        }
    }
}
