/*
 * Shows the current user's dialogue list and, when a row's join area is tapped, opens the login
 * screen for that row's simulation ID. The list lives in childList, which is the same list object
 * handed to SelectExamSubjectAdapter, so the observer refills it in place and then notifies the
 * adapter. In onCreate the adapter must be created before clickListener() runs, and data loading
 * starts only after both.
 */
package com.fenvatec.biz_machine

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.appbar.MaterialToolbar
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_machine.bean.DialogueMo
import com.fenvatec.biz_machine.databinding.ActivityManMachineBinding
import com.fenvatec.biz_machine.model.ManMachineModel

/**
 * @Description: 人机对话列表
 */
@Route(path = "/machine/manMachine")
class ManMachineActivity : ToolbarActivity<ActivityManMachineBinding>() {
    // 懒加载  viewModel
    private val viewModel: ManMachineModel by viewModels()
    /**
     * Shared by reference with the adapter, so it must be changed in place rather than replaced.
     */
    private val childList = mutableListOf<DialogueMo>()
    private lateinit var selectExamSubjectAdapter: SelectExamSubjectAdapter
    private val viewBinding by lazy {
        ActivityManMachineBinding.inflate(
            layoutInflater
        )
    }

    override val binding get() = viewBinding

    override val toolbar: MaterialToolbar get() = binding.appbar.toolbar

    override val appbarTitle get() = getString(R.string.man_machine)

    /**
     * Read once when the activity is constructed, so later changes to UserManager are not seen
     * here.
     */
    private val userInfo: UserInfo = UserManager.userInfo


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        selectExamSubjectAdapter = SelectExamSubjectAdapter(this, childList)
        binding.list.adapter = selectExamSubjectAdapter

        // Must follow the adapter assignment, because clickListener() touches the lateinit adapter
        // and would throw if it were still unset.
        clickListener()
        initData()
    }

    private fun initData() {
        // Dismissed only inside the observer, so the dialog stays up until the first list arrives.
        WaitDialog.show("")
        // appEName is force-unwrapped, so a null value throws before any request is made.
        viewModel.getDialogueList(
            this,
            userInfo.userID,
            userInfo.guid,
            userInfo.appEName!!
        ).observe(this, {
            // Clearing first means each emission replaces the rows instead of appending to them.
            childList.clear()
            childList.addAll(it)
            WaitDialog.dismiss()
            selectExamSubjectAdapter.notifyDataSetChanged()
        })
    }

    private fun clickListener() {
        selectExamSubjectAdapter.setClickListener(object :
            SelectExamSubjectAdapter.SelectExamSubjectClickListener {
            override fun clickListener(view: View, id: Int) {
                val intent = Intent(this@ManMachineActivity, ManMachineLoginActivity::class.java)
                // The row's DefaultSimulationID is passed on under this key, which
                // ManMachineLoginActivity reads back.
                intent.putExtra("defaultSimulationID", id)
                startActivity(intent)
            }
        })
    }

}
