/*
 * Shows the accuracy page. The chart needs two inputs that arrive separately: the week's day
 * labels from the last-week dates, and the daily rates from the accuracy report. The report is
 * kept in a field so that whichever result comes second can complete the chart. The same report
 * fills this week's and last week's rates, the share of users beaten, and the users ranked just
 * above and below.
 */
package com.fenvatec.report.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.fenvatec.biz_base.base.BindingFragment
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.report.R
import com.fenvatec.report.api.Report
import com.fenvatec.report.api.ReportModel
import com.fenvatec.report.databinding.FragmentTwoBinding
import com.fenvatec.report.utils.Utils

/**
 * 答题正确率：上周每天的正确率折线、本周与上周对比，以及排在本人前后的用户。
 */
class TwoFragment : BindingFragment<FragmentTwoBinding>() {

    private val reportModel: ReportModel by viewModels()
    private val userInfo = UserManager.userInfo
    /**
     * The last accuracy report received. The week observer reads it to apply the rates again once
     * the day labels exist.
     */
    private var report: Report? = null

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentTwoBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titlePercent.text = "答题正确率"
        binding.swipeUp.text = "上滑查看我的知识点"
        // Falls back from nickname to user name to an empty string.
        binding.tvUserName.text = userInfo.nickName ?: userInfo.userName ?: ""
        binding.tvUserNameDown.text = userInfo.nickName ?: userInfo.userName ?: ""

        reportModel.getLastWeek().observe(viewLifecycleOwner) { week ->
            val (dateStart, dateEnd) = week ?: return@observe
            binding.tvDateTitle.text = Utils.StringToFormat(dateStart, "M月d日") + "-" +
                    Utils.StringToFormat(dateEnd, "M月d日")
            // One label per day of that week, in the "MM.dd" form the chart matches rates by.
            val days = (0 until 7).map { Utils.StringToFormat(Utils.nextData(dateStart, it), "MM.dd") }
            binding.lineChartView.updateTime(days)
            // Covers the report arriving before the dates: its rates are applied again now that
            // the labels they are matched to are set.
            report?.let { binding.lineChartView.updateCircle(it.accurateRate ?: emptyList()) }
        }
        reportModel.accurateRate(userInfo.userID, userInfo.guid, userInfo.appEName ?: "")
            .observe(viewLifecycleOwner) {
                val data = it ?: return@observe
                report = data
                // The chart places the rates once the week's day labels are known.
                binding.lineChartView.updateCircle(data.accurateRate ?: emptyList())
                // Gson leaves missing objects null despite the declared types.
                val probability = data.userProbability
                // A missing probability object or field reads as "0". A thisWeek of "76.5" shows
                // as 76.5 followed by a percent sign.
                binding.thisWeek.text = "本周：${probability?.thisWeek ?: "0"}%"
                binding.lastWeek.text = "上周：${probability?.lastWeek ?: "0"}%"
                binding.percent.text = "超过了${probability?.percent ?: "0"}%的同学"
                binding.tvRadius.text = "${probability?.thisWeek ?: "0"}%"
                binding.tvUpName.text = data.up?.nickName ?: ""
                // With no neighbouring user, the name and rate lines stay blank and loadAvatar
                // shows the launcher icon.
                binding.tvUpContent.text = data.up?.let { up -> "正确率 ${up.accurateRate}%" } ?: ""
                loadAvatar(data.up?.avatar, binding.ivPhoto)
                binding.tvDownName.text = data.fall?.nickName ?: ""
                binding.tvDownContent.text = data.fall?.let { fall -> "正确率 ${fall.accurateRate}%" } ?: ""
                loadAvatar(data.fall?.avatar, binding.ivPhotoDown)
            }
    }

    private fun loadAvatar(url: String?, view: ImageView) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(view).load(url).into(view)
        } else {
            view.setImageResource(R.mipmap.ic_launcher)
        }
    }

    override val pageName: String
        get() = "学习报告-答题正确率"

    override fun getScreenUrl(): String = "fragment_report_two"
}
