/*
 * Lets the user report a message: the launching intent supplies the message text and its id, and
 * the screen collects a reason, a specific problem and a written description before sending them.
 * Reasons arrive from HomeViewModel.reportText as LiveData and are held in reasonData. Picking one
 * in a bottom-sheet dialog fills questionData, which backs the horizontal problem list. The submit
 * button validates the collected fields and passes them to addReport, which closes the screen once
 * it reports success.
 */
package com.fenvatec.biz_home.ai

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvatec.asl.bean.ReportData
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_home.R
import com.fenvatec.biz_home.ai.adapter.AIReportDetailAdapter
import com.fenvatec.biz_home.ai.adapter.AIReportReasonAdapter
import com.fenvatec.biz_home.databinding.ActivityAiReportBinding
import com.fenvatec.biz_home.databinding.DialogAiReasonBinding
import com.fenvatec.biz_home.viewmodel.HomeViewModel
import com.fenvatec.lib_common.util.HiRes
import com.fenvatec.lib_common.util.ToastUtils

@Route(path = "/ai/report")
class AIReportActivity : ToolbarActivity<ActivityAiReportBinding>() {

    /**
     * Inflated on first read through the binding override; LazyThreadSafetyMode.NONE takes no
     * lock, so it should only be read from one thread.
     */
    private val bindingLazy by lazy(LazyThreadSafetyMode.NONE) { ActivityAiReportBinding.inflate(layoutInflater) }
    /**
     * Read once when the activity object is created; both request maps take their guid from this
     * snapshot.
     */
    private var userInfo: UserInfo = UserManager.getUserInfo()
    private val reasonData = arrayListOf<ReportData>()
    private val questionData = arrayListOf<String>()
    private lateinit var adapter: AIReportDetailAdapter
    /**
     * Set by a tap in the reason dialog and kept across later dialog openings, so OK without a new
     * tap reuses the earlier choice.
     */
    private lateinit var currentReasonData: ReportData
    private var data = ""
    private var id = 0
    private val aiReportViewModel by viewModels<HomeViewModel>()
    override val binding get() = bindingLazy
    override val toolbar: MaterialToolbar get() = binding.appbar.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent must carry a "data" string extra; a missing "id" extra falls back to 0, which
        // is then sent as msgID.
        data = intent?.getStringExtra("data")!!
        id = intent?.getIntExtra("id", 0)!!
        // initView must run before clickListener, because clickListener registers a callback on
        // the lateinit adapter that initView creates.
        initView()
        initData()
        clickListener()
    }

    private var reason = ""
    private var question = ""
    /**
     * -1 means no problem has been picked yet; the adapter's click callback supplies the position.
     */
    private var questionIndex = -1
    private var describe = ""

    /**
     * 初始化
     */
    private fun initView() {
        binding.llNext.visibility = View.GONE
        val layoutManager = LinearLayoutManager(binding.root.context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvHomeReason.layoutManager = layoutManager
        adapter = AIReportDetailAdapter(LinearLayoutHelper(), questionData)
        binding.rvHomeReason.adapter = adapter
    }

    private fun initData() {
        binding.tvContent.text = data
        reportText()
    }

    private fun clickListener() {
        toolbar.setNavigationOnClickListener {
            back()
        }
        binding.cLayoutReason.setOnClickListener {
            showReason()
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                describe = s.toString()
            }

        })
        binding.tvSubmit.setOnClickListener {
            // The checks run in order and only the first failing one shows a toast. For example, a
            // reason and problem with the description "abcd" (4 characters) is rejected, while a
            // 5-character description reaches submit.
            when {
                TextUtils.isEmpty(reason) -> {
                    ToastUtils.center("举报理由不能为空")
                }
                TextUtils.isEmpty(question) -> {
                    ToastUtils.center("具体问题不能为空")
                }
                TextUtils.isEmpty(describe) -> {
                    ToastUtils.center("举报描述不能为空")
                }
                describe.length < 5 -> {
                    ToastUtils.center("举报描述不能少于5个字")
                }
                else -> {
                    //提交
                    submit()
                }
            }
        }

        adapter.setOnclickListener {
            questionIndex = it
            question = questionData[it]
        }
    }

    override fun onBackPressed() {
        back()
    }

    private fun back() {
        finish()
    }

    private fun submit() {
        val map = HashMap<String, Any>()
        map["guid"] = userInfo.guid
        map["userID"] = userInfo.userID
        map["appEName"] = "${userInfo.appEName}"
        map["reason"] = reason
        map["msgID"] = id
        map["question"] = question
        map["describe"] = describe
        // The lambda given to addReport shows the success toast and finishes the activity; no
        // other outcome is handled here.
        aiReportViewModel.addReport(map) {
            ToastUtils.center("提交成功")
            finish()
        }
    }


    private fun reportText() {
        val map = HashMap<String, Any>()
        map["guid"] = userInfo.guid
        val data = aiReportViewModel.reportText(map)
        // Each emission replaces the whole reason list, so a dialog opened before the first
        // emission has no rows.
        data.observe(this, {
            reasonData.clear()
            reasonData.addAll(it)
        })
    }

    private fun showReason() {
        val dialog = BottomSheetDialog(this)
        val view = DialogAiReasonBinding.inflate(layoutInflater)
        dialog.setContentView(view.root)
        // Row labels are copied from reasonData when the dialog opens, so a tapped position
        // indexes the same entry in reasonData.
        view.rvDialogContent.adapter = AIReportReasonAdapter(LinearLayoutHelper(), arrayListOf<String>().apply {
            this.clear()
            reasonData.forEach {
                this.add(it.reason)
            }
        }) {
            currentReasonData = reasonData[it]
        }
        // OK does nothing but ask for a choice until a reason row is tapped.
        view.tvOk.setOnClickListener {
            if (!::currentReasonData.isInitialized) {
                ToastUtils.center("请选择举报理由")
                return@setOnClickListener
            }

            binding.llNext.visibility = View.VISIBLE
            binding.tvReason.setTextColor(HiRes.getColor(R.color.color_333))
            reason = currentReasonData.reason
            binding.tvReason.text = reason
            //问题和描述
            questionData.clear()
            questionData.addAll(currentReasonData.option)
            // The adapter keeps the highlighted position, so the problem follows it into the new list.
            question = questionData.getOrNull(questionIndex) ?: ""
            adapter.upDate(questionData)
            dialog.dismiss()
        }
        view.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        // Because the dialog is not cancelable, only OK or Cancel closes it; Cancel leaves reason,
        // question and the problem list unchanged.
        dialog.setCancelable(false)
        dialog.show()
    }


}
