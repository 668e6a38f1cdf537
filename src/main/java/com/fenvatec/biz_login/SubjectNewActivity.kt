/*
 * An activity that lists the available subjects in groups and lets the user switch to one.
 * onCreate builds a VirtualLayoutManager and a DelegateAdapter, watches the view model's subject
 * list and then requests it. Each emitted group becomes a title row followed by a two-column grid
 * of its children. A tap runs saveAppId, which either opens the area picker or saves the chosen
 * subject. A successful save updates Settings and the stored user, opens the home screen and
 * closes this one. A failed save shows the server message as a toast.
 */
package com.fenvatec.biz_login

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.util.Log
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
import com.fenvatec.biz_login.adapter.SubjectAdapter
import com.fenvatec.biz_login.adapter.SubjectParentAdapter
import com.fenvatec.biz_login.databinding.ActivitySubjectNewBinding
import com.fenvatec.biz_login.model.Subject
import com.fenvatec.biz_login.viewmodel.SubjectViewModel
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.launch
import java.util.LinkedList

@Route(path = "/account/subject")
class SubjectNewActivity : ToolbarActivity<ActivitySubjectNewBinding>() {

    /**
     * Reused across emissions and cleared each time, so a new list replaces the previous sections
     * instead of being appended to them.
     */
    private val adapters = LinkedList<DelegateAdapter.Adapter<*>>()
    private lateinit var layoutManager: VirtualLayoutManager
    private var delegateAdapter: DelegateAdapter? = null

    private val subjectViewModel by viewModels<SubjectViewModel>()

    /**
     * The binding is inflated on first access only; binding returns the same instance every
     * time.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { ActivitySubjectNewBinding.inflate(layoutInflater) }
    /**
     * Read once when the activity is built and used only for the fetch; saveAppId reads a fresh
     * copy before writing.
     */
    private val userInfo = UserManager.getUserInfo()
    override val binding: ActivitySubjectNewBinding get() = bindingLazy.value
    override val toolbar: MaterialToolbar get() {
        return binding.appbar.toolbar
    }

    override val appbarTitle: String get() {
        return  "切换科目"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        layoutManager = VirtualLayoutManager(this)

        delegateAdapter = DelegateAdapter(layoutManager)

        // A null emission is skipped; every other emission rebuilds all adapters and reattaches
        // them to the RecyclerView.
        subjectViewModel.subjects.observe(this) { subjects ->
            subjects?.apply {
                adapters.clear()
                for (sc in this) {
                    val linearLayoutHelper = LinearLayoutHelper()
                    val className = sc.ksbClassName
                    val parentAdapter = SubjectParentAdapter(linearLayoutHelper,className)
                    val gridLayoutHelper = GridLayoutHelper(2)
                    // Inside apply, this is the subject list, so the activity is named explicitly;
                    // the click position indexes into this group's childs.
                    val subjectAdapter = SubjectAdapter(this@SubjectNewActivity,gridLayoutHelper, sc.childs!!, ItemClickListener {position ->
                        saveAppId(sc.childs!!.get(position)!!)
                    })
                    adapters.add(parentAdapter)
                    adapters.add(subjectAdapter)

                }

                // The adapter pairs are set in group order, so each title sits directly above its
                // grid.
                delegateAdapter!!.setAdapters(adapters)

                binding.rvHome.layoutManager = layoutManager
                binding.rvHome.adapter = delegateAdapter
            }
        }


        subjectViewModel.isLoading.observe(this) {

        }
        // The user ID is passed as its string form together with the guid.
        subjectViewModel.fetchSubjects("${userInfo.userID}",userInfo.guid)


    }

    private fun saveAppId(subject: Subject) {
        lifecycleScope.launch {

            // A subject with children opens the area picker instead of being selected directly
            if(subject.childs != null){
                val bundle = Bundle()
                bundle.putParcelable("data",subject)
                HiRoute.startActivity(this@SubjectNewActivity,bundle,"/account/subject/area")
                return@launch
            }

            // The dialog covers the suspending save and is dismissed before the result is checked,
            // on success and on failure alike.
            WaitDialog.show("")
            Log.e("test","${subject.appID},${subject.appEName},${subject.appCName}[${subject.appCode}]")
            // The display name joins the code in ASCII brackets, so appCName "Math" with appCode
            // "A1" gives "Math[A1]"; an empty code sends only "Math".
            val result = subjectViewModel.saveAppId(subject.appID,subject.appEName,
                if(subject.appCode.isNotEmpty()) subject.appCName + "[${subject.appCode}]" else subject.appCName)
            WaitDialog.dismiss()
            if(result.isSuccessful){
                val subjectInfo = result.data
                val userInfo = UserManager.getUserInfo()
                // Settings keeps the plain appCName, without the code suffix.
                Settings.setVisitorAppID(subject.appID)
                Settings.setVisitorAppEName(subject.appEName)
                Settings.setVisitorAppCName(subject.appCName)
                Settings.setShowFreeCodeDialog(true)
                userInfo.appID = subject.appID
                userInfo.appEName = subject.appEName
                // This stored name uses full-width brackets, so the same example becomes
                // "Math［A1］", unlike the value sent to the server.
                userInfo.appCName = if(subject.appCode.isNotEmpty()) subject.appCName + "［${subject.appCode}］" else subject.appCName
                // A non-null result.data with enable == 1 marks the user as VIP until its endTime;
                // a null one clears both VIP fields, so a subject switch always overwrites the
                // previous VIP state.
                if(null != subjectInfo){
                    userInfo.isVip = subjectInfo.enable == 1
                    userInfo.vipExpire = subjectInfo.endTime
                }else{
                    userInfo.isVip = false
                    userInfo.vipExpire = null
                }
                // The user is saved before navigating, so the home screen reads the new subject;
                // finish takes this picker off the back stack.
                UserManager.updateUserInfo(userInfo)
                HiRoute.startActivity(this@SubjectNewActivity,"/main/home")
                finish()
            }else{
                // On failure the user stays on the picker and can choose again.
                ToastUtils.show(result.msg.toString())
            }
        }

    }
}
