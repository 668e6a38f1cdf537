/*
 * Shows a subject's areas as a sectioned list and, when an entry is tapped, saves that entry as
 * the user's current app choice and opens the home screen. onCreate reads a Subject from the
 * intent extra "data", and initView runs only when that Subject is present. initView builds one
 * title adapter and one three-column grid adapter per area, in that order, and hands them all to
 * one DelegateAdapter that drives the RecyclerView. A grid tap launches a coroutine that calls
 * saveAppId. On success, the chosen appID, appEName and cName are written to both Settings and the
 * stored user info before the screen navigates and finishes.
 */
package com.fenvatec.biz_login

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.google.android.material.appbar.MaterialToolbar
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_login.adapter.SubjectAreaContentAdapter
import com.fenvatec.biz_login.adapter.SubjectAreaTitleAdapter
import com.fenvatec.biz_login.databinding.ActivitySubjectNewAreaBinding
import com.fenvatec.biz_login.model.Subject
import com.fenvatec.biz_login.model.SubjectInfo
import com.fenvatec.biz_login.viewmodel.SubjectViewModel
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.launch
import java.util.LinkedList

@Route(path = "/account/subject/area")
class SubjectAreaNewActivity : ToolbarActivity<ActivitySubjectNewAreaBinding>() {

    /**
     * NONE mode skips locking, which relies on the binding being read only from the main thread.
     */
    override val binding: ActivitySubjectNewAreaBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySubjectNewAreaBinding.inflate(
        layoutInflater
    )
    }

    override val toolbar: MaterialToolbar get() = binding.appbar.toolbar
    override val appbarTitle: String get() = "切换科目"

    /**
     * Both stay null until onCreate creates them, and initView reads them afterwards, so initView
     * must not run before onCreate.
     */
    private var layoutManager: VirtualLayoutManager? = null
    private var delegateAdapter: DelegateAdapter? = null

    /**
     * Holds the section adapters in display order: for each area, its title adapter followed by
     * its grid adapter.
     */
    private val adapters: MutableList<DelegateAdapter.Adapter<*>> = LinkedList()

    private val subjectViewModel: SubjectViewModel by viewModels()

    private var subject: Subject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutManager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(layoutManager)
        if (intent != null) {
            // On API 33 and later the typed lookup is used. Older versions use a safe cast, so an
            // extra of the wrong type becomes null and no list is built.
            subject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ) {
                intent.getParcelableExtra("data", Subject::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("data") as? Subject
            }
            // With no Subject, the RecyclerView never receives an adapter and the screen stays
            // empty.
            if (subject != null) {
                initView()
            }
        }
    }

    private fun initView() {
        // Clearing first keeps a repeated call from duplicating sections.
        adapters.clear()
        // Throws if the subject has null childs. Each area's own childs is also force-unwrapped
        // just below.
        for (area in subject?.childs!!) {
            //添加title
            adapters.add(SubjectAreaTitleAdapter(
                LinearLayoutHelper(),
                1,
                area.word)
            )

            //添加区域内容
            val contentAdapter = SubjectAreaContentAdapter(
                GridLayoutHelper(3),
                area.childs!!,
                object : ItemClickListener {
                    override fun clickListener(position: Int) {
                        // The coroutine is tied to the activity's lifecycleScope, so it is
                        // cancelled when the activity is destroyed.
                        lifecycleScope.launch {
                            WaitDialog.show("")
                            val result = subjectViewModel.saveAppId(
                                area.childs!![position].appID,
                                area.childs!![position].appEName,
                                area.childs!![position].cName
                                )
                            WaitDialog.dismiss()
                            // The Settings fields and the user info change only on success. For
                            // example, tapping the third cell (position 2) copies area.childs[2]'s
                            // appID, appEName and cName into both places.
                            if (result.isSuccessful()) {
                                val data: SubjectInfo? = result.data
                                val userInfo = UserManager.getUserInfo()
                                //首页
                                Settings.visitorAppID = area.childs!![position].appID
                                Settings.visitorAppEName = area.childs!![position].appEName
                                Settings.visitorAppCName = area.childs!![position].cName
                                // Set to true on every successful switch.
                                Settings.showFreeCodeDialog = true
                                //用户信息
                                userInfo.appID = area.childs!![position].appID
                                userInfo.appEName = area.childs!![position].appEName
                                userInfo.appCName = area.childs!![position].cName
                                // A non-null result data with enable == 1 marks the user as VIP
                                // with its end time; a null clears both VIP fields, so no earlier
                                // subject's status carries over.
                                if (data != null) {
                                    userInfo.isVip = data.enable == 1
                                    userInfo.vipExpire = data.endTime
                                } else {
                                    userInfo.isVip = false
                                    userInfo.vipExpire = null
                                }
                                // The edited user info is handed back to UserManager before the
                                // screen navigates away.
                                UserManager.updateUserInfo(userInfo)
                                HiRoute.startActivity(this@SubjectAreaNewActivity, "/main/home")
                                // Finishing removes this picker, so pressing back on the home
                                // screen does not return here.
                                finish()
                            } else {
                                // On failure the screen stays open for another choice. A null msg
                                // shows the text "null".
                                ToastUtils.show(result.msg.toString())
                            }
                        }
                    }
                }
            )
            adapters.add(contentAdapter)
        }
        // All sections are added at once, and then the adapter and layout manager are attached to
        // the list.
        delegateAdapter?.addAdapters(adapters)
        binding.rvHome.adapter = delegateAdapter
        binding.rvHome.layoutManager = layoutManager
    }


}
