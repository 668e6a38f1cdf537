/*
 * Shows the current user's ban record for one report, along with the progress of any appeal
 * against it. onCreate reads report_id from the intent extras and sends it with the user's guid to
 * AslViewModel.review. Each ReportDetailData that dataDetail then emits is passed to initView. An
 * empty review_time shows only the ban card; otherwise the appeal timeline, a status badge picked
 * from data.status and a picture list are shown. Tapping tvBan opens ReportAppealActivity, and
 * when that screen returns result code 1005 the same request runs again to refresh the page.
 */
package com.fenvatec.asl.ui

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.fenvatec.asl.adapter.AslPicMinAdapter
import com.fenvatec.asl.bean.ReportDetailData
import com.fenvatec.asl.model.AslViewModel
import com.fenvatec.biz_asl.R
import com.fenvatec.biz_asl.databinding.ActivityReportBanBinding
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.utils.Utils
import com.fenvatec.lib_common.util.HiRes

@Route(path = "/asl/report/ban")
class ReportBanActivity : ToolbarActivity<ActivityReportBanBinding>() {

    /**
     * LazyThreadSafetyMode.NONE adds no locking; the first read through binding inflates the
     * layout.
     */
    private val lazyBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityReportBanBinding.inflate(layoutInflater)
    }
    /**
     * Read once when the activity object is constructed, so every review request sends the guid
     * from this snapshot.
     */
    private var userInfo: UserInfo = UserManager.getUserInfo()
    /**
     * Built with a plain constructor rather than a ViewModelProvider, so each activity instance
     * gets its own view model and loaded data is not carried across recreation.
     */
    private val aslViewModel: AslViewModel = AslViewModel()

    override val binding get() = lazyBinding

    override val toolbar get() = binding.appbar.toolbar

    /**
     * Stays 0 when the intent has no extras or no "report_id" key, and that 0 is then sent to
     * review and to the appeal screen.
     */
    private var reportID = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.extras
        bundle?.let {
            reportID = it.getInt("report_id", 0)

        }
        initData()
        clickListener()
    }

    private fun initData() {
        reportBan()
    }

    private fun clickListener() {
        // Passes the same reportID so the appeal targets the report shown here.
        binding.tvBan.setOnClickListener {
            getMsgResult.launch(ReportAppealActivity.createIntent(this, reportID))
        }
    }

    /**
     * The result arrives asynchronously through the dataDetail observer, which delivers only while
     * this activity's lifecycle is at least started.
     */
    private fun reportBan() {
        val map = HashMap<String, Any>()
        map["guid"] = userInfo.guid
        map["report_id"] = reportID
        aslViewModel.review(map)
        aslViewModel.dataDetail.observe(this) {
            initView(it)
        }
    }

    private fun initView(data: ReportDetailData) {
        // TextUtils.isEmpty is true for both null and "", so either case counts as no appeal filed
        // and only the ban details are shown.
        if (TextUtils.isEmpty(data.review_time)) {
            binding.sBan.visibility = View.VISIBLE
            binding.sLayoutBan.visibility = View.GONE

            binding.tvTimeReport.text =
                Utils.LongToString(Utils.formatToBJDate(data.ban_time).time, "yyyy-MM-dd HH:mm")
            binding.tvReportContent.text = "封禁内容：${data.content}\n\n封禁原因：${data.reason}"

        } else {
            binding.sBan.visibility = View.GONE
            binding.sLayoutBan.visibility = View.VISIBLE
            // Status 3 is a pending appeal and 4 an accepted one; every other value, including any
            // unexpected code, renders as a rejection.
            when (data.status) {
                3 -> {
                    //审核中
                    binding.cLayoutStatus.visibility = View.GONE
                    binding.tvName.text = "受理中"
                    binding.tvTime.text =
                        Utils.LongToString(Utils.formatToBJDate(data.time).time, "yyyy-MM-dd HH:mm")
                    binding.tvContent.text = "你提交的申诉正在处理中，请耐心等待，感谢你的理解与支持。"

                    binding.tvNameReport2.text = "发起申诉"
                    binding.tvTimeReport2.text = Utils.LongToString(
                        Utils.formatToBJDate(data.review_time).time,
                        "yyyy-MM-dd HH:mm"
                    )
                    binding.tvReportContent2.text =
                        "申诉内容：${data.content} \n\n封禁原因：${data.reason}\n\n申诉描述：${data.remark}"

                    binding.tvTime3.text =
                        Utils.LongToString(Utils.formatToBJDate(data.ban_time).time, "yyyy-MM-dd HH:mm")
                    binding.tvContent3.text = "封禁内容：${data.content}\n\n封禁原因：${data.reason}"
                }
                4 -> {
                    //同意
                    binding.cLayoutStatus.visibility = View.VISIBLE
                    binding.ivStatus.background = HiRes.getDrawable(R.mipmap.icon_report_ok)
                    binding.tvStatus.text = "申诉通过"
                    binding.tvName.text = "受理完成"
                    binding.tvTime.text =
                        Utils.LongToString(Utils.formatToBJDate(data.time).time, "yyyy-MM-dd HH:mm")
                    binding.tvContent.text = "平台已撤销对《${data.content}》的处罚，感谢你的配合。"

                    binding.tvNameReport2.text = "发起申诉"
                    binding.tvTimeReport2.text = Utils.LongToString(
                        Utils.formatToBJDate(data.review_time).time,
                        "yyyy-MM-dd HH:mm"
                    )
                    binding.tvReportContent2.text =
                        "申诉内容：${data.content} \n\n封禁原因：${data.reason}\n\n申诉描述：${data.remark}"

                    binding.tvTime3.text =
                        Utils.LongToString(Utils.formatToBJDate(data.ban_time).time, "yyyy-MM-dd HH:mm")
                    binding.tvContent3.text = "封禁内容：${data.content}\n\n封禁原因：${data.reason}"
                }
                else -> {
                    //拒绝
                    binding.cLayoutStatus.visibility = View.VISIBLE
                    binding.ivStatus.background = HiRes.getDrawable(R.mipmap.icon_report_cancel)
                    binding.tvStatus.text = "申诉不通过"
                    binding.tvName.text = "受理完成"
                    binding.tvTime.text =
                        Utils.LongToString(Utils.formatToBJDate(data.time).time, "yyyy-MM-dd HH:mm")
                    binding.tvContent.text = "基于现有信息，平台暂时认定《${data.content}》存在违规行为。"

                    binding.tvNameReport2.text = "发起申诉"
                    binding.tvTimeReport2.text = Utils.LongToString(
                        Utils.formatToBJDate(data.review_time).time,
                        "yyyy-MM-dd HH:mm"
                    )
                    binding.tvReportContent2.text =
                        "申诉内容：${data.content} \n\n封禁原因：${data.reason}\n\n申诉描述：${data.remark}"

                    binding.tvTime3.text =
                        Utils.LongToString(Utils.formatToBJDate(data.ban_time).time, "yyyy-MM-dd HH:mm")
                    binding.tvContent3.text = "封禁内容：${data.content}\n\n封禁原因：${data.reason}"
                }
            }
            // The adapter is given this list while it is still empty, and upData is called with
            // the same list once it is filled.
            val list: ArrayList<String> = ArrayList()
            binding.rvPic.adapter = AslPicMinAdapter(list)
            // The empty check matters because splitting "" yields one blank entry, which would
            // become the bare URL "https:".
            if (data.picture.isNotEmpty()) {
                data.picture.split(",").forEach {
                    if (it.contains("http:") || it.contains("https:")) {
                        list.add(it)
                    } else {
                        list.add("https:" + it)
                    }
                }
            }
            (binding.rvPic.adapter as AslPicMinAdapter).upData(list)
        }
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires.
     */
    private val getMsgResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only result code 1005 reloads the details; any other code, including a cancel,
            // leaves the page as it is.
            if (it.resultCode == 1005) {
                reportBan()
            }

        }

}
