/*
 * Shows exam subjects in two linked lists, saves the one the user picks, then opens the home
 * screen. The view model's subject list fills the left adapter, and the left selection fills the
 * right adapter. Tapping a right-hand item calls saveAppId, which waits for the view model's save
 * call. On success it writes the subject to Settings and to the stored user info, then routes on.
 * Pull-to-refresh and the first load both call fetchSubjects, and isLoading drives the refresh
 * spinner.
 */
package com.fenvatec.biz_login

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_login.adapter.LeftSubjectAdapter
import com.fenvatec.biz_login.adapter.RightSubjectAdapter
import com.fenvatec.biz_login.databinding.ActivitySubjectBinding
import com.fenvatec.biz_login.model.Subject
import com.fenvatec.biz_login.model.SubjectInfo
import com.fenvatec.biz_login.viewmodel.SubjectViewModel
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

class SubjectActivity : ToolbarActivity<ActivitySubjectBinding>() {

    private val subjectViewModel: SubjectViewModel by viewModels()

    /**
     * Inflation is unsynchronized, so the binding must only be read from the main thread.
     */
    override val binding: ActivitySubjectBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySubjectBinding.inflate(layoutInflater)
    }

    override val toolbar: MaterialToolbar
        get() = binding.appbar.toolbar

    override val appbarTitle: String
        get() = "参加的考试"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init RecyclerView
        val rightSubjectAdapter = RightSubjectAdapter { sub: Subject ->
            saveAppId(sub)
        }
        // The right adapter is built first because this click callback passes the left item
        // straight into it.
        val subjectAdapter = LeftSubjectAdapter {
            rightSubjectAdapter.update(it)
        }
        binding.leftList.adapter = subjectAdapter
        binding.rightList.adapter = rightSubjectAdapter

        subjectViewModel.subjects.observe(this) {
            if (!it.isNullOrEmpty()) {
                subjectAdapter.update(it)
                // After each non-empty reload, the current left selection, if any, refills the
                // right list so the two panes stay in step. A null or empty list leaves both
                // adapters unchanged.
                subjectAdapter.selectedItem?.let { sc ->
                    LogUtil.e(sc.toString())
                    rightSubjectAdapter.update(sc)
                }

            }
        }
        subjectViewModel.isLoading.observe(this) {
            // Only writes when the value differs, so the spinner state is not reset needlessly.
            if (binding.swipeRefresh.isRefreshing != it) binding.swipeRefresh.isRefreshing = it
        }
        subjectViewModel.fetchSubjects()

        binding.swipeRefresh.setOnRefreshListener { subjectViewModel.fetchSubjects() }

    }



    private fun saveAppId(subject: Subject) {
        // Runs on the main thread, so the dialog, Settings and navigation calls after the suspend
        // stay on the UI thread.
        lifecycleScope.launch {
            WaitDialog.show("")
            val result = subjectViewModel.saveAppId(subject.appID, subject.appEName, subject.appCName)
            WaitDialog.dismiss()
            if (result.isSuccessful) {
                val data = result.data as SubjectInfo?
                val userInfo = UserManager.getUserInfo()

                // The same three subject fields go to both Settings and the user info.
                Settings.visitorAppID = subject.appID
                Settings.visitorAppEName = subject.appEName
                Settings.visitorAppCName = subject.appCName
                Settings.showFreeCodeDialog = true


                userInfo.appID = subject.appID
                userInfo.appEName = subject.appEName
                userInfo.appCName = subject.appCName

                // A non-null SubjectInfo with enable == 1 is an active VIP for the chosen subject,
                // so its end time becomes the expiry. Null clears both, so VIP state from a
                // previously chosen subject is not carried over.
                if(data != null){
                    userInfo.isVip = data.enable == 1
                    userInfo.vipExpire = data.endTime;
                }else{
                    userInfo.isVip = false
                    userInfo.vipExpire = null
                }

                // The user info is saved before leaving, and finish removes this screen so Back
                // skips it.
                UserManager.updateUserInfo(userInfo)

                HiRoute.startActivity(this@SubjectActivity, "/main/home")
                finish()
            }else  {
                // On failure nothing is stored. A null msg is shown as the text "null".
                ToastUtils.show(result.msg.toString())
            }
        }
    }


}
