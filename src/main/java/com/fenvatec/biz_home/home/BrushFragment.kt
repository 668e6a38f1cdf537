/*
 * Shows a chapter list in an expandable list, backed by a BrushViewModel shared with the parent
 * fragment, and opens the answer screen for a tapped sub-item. Each cptData emission replaces the
 * contents of testDataList, which the adapter holds by reference, and then notifies the adapter.
 * The loading and error LiveData switch between the list, a progress bar and a retry button. The
 * chapter list is fetched again on every resume, on retry, and when the answer screen returns
 * result code 101. onViewCreated must call initView before clickListener, because the adapter is
 * created in initView.
 */
package com.fenvatec.biz_home.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.fenvatec.biz_answer.ui.AnswerActivity
import com.fenvatec.biz_base.base.ViewModelFragment
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.utils.CustomAlertDialogBuilder
import com.fenvatec.biz_base.utils.CustomAlertDialogUtil
import com.fenvatec.biz_home.R
import com.fenvatec.biz_home.databinding.FragmentBrushBinding
import com.fenvatec.biz_home.model.TestData
import com.fenvatec.biz_home.viewmodel.BrushViewModel

class BrushFragment : ViewModelFragment<FragmentBrushBinding>() {
    /**
     * Only mutated in place and never reassigned, because the adapter is built around this same
     * list instance.
     */
    private val testDataList: MutableList<TestData> = ArrayList()
    private lateinit var brushViewModel: BrushViewModel
    private lateinit var chapterListAdapter: BrushAdapter
    /**
     * Read once, when the fragment is constructed, so later changes to UserManager.userInfo are
     * not seen here.
     */
    private val userInfo: UserInfo = UserManager.userInfo
    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val getBrushResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            // Reload the chapter list when the answer screen reports progress
            if (result.resultCode == 101) {
                // The !! on appEName throws a NullPointerException when it is null, and the same
                // holds for every fetchCptList call in this class.
                brushViewModel.fetchCptList(
                    userInfo.userID.toString() + "",
                    userInfo.guid,
                    userInfo.appEName!!
                )
            }
        }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentBrushBinding.inflate(inflater)

    override fun onCreateViewModel() {
        // Scoping to requireParentFragment lets sibling fragments under the same parent share this
        // view model and its LiveData.
        brushViewModel =
            ViewModelProvider(requireParentFragment())[BrushViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: clickListener only sets the adapter listener once chapterListAdapter
        // is initialized, and that happens in initView.
        initView()
        clickListener()
        initData()
    }

    override val pageName get() = "刷题"

    override fun getScreenUrl() =
        "fragment_brush"

    override fun onResume() {
        super.onResume()
        // A return from the answer screen with code 101 also fetches in the result callback, so
        // that path requests the list twice.
        brushViewModel.fetchCptList(
            userInfo.userID.toString() + "",
            userInfo.guid,
            userInfo.appEName!!
        )
    }

    private fun initView() {
        chapterListAdapter = BrushAdapter(testDataList)
        binding.chapterList.isNestedScrollingEnabled = true
        binding.chapterList.setAdapter(chapterListAdapter)
        // Returning true consumes the click, so this toggle is the only expand or collapse
        // handling for groups.
        binding.chapterList.setOnGroupClickListener { _: ExpandableListView?, _: View?, groupPosition: Int, _: Long ->
            if (binding.chapterList.isGroupExpanded(groupPosition)) {
                binding.chapterList.collapseGroup(groupPosition)
            } else {
                binding.chapterList.expandGroup(groupPosition)
            }
            true
        }
        binding.chapterList.setOnChildClickListener { _: ExpandableListView?, _: View?, groupPosition: Int, childPosition: Int, _: Long ->
            testDataList[groupPosition].childs?.get(childPosition)?.run {
                doExam(this)
            }
            false
        }

        binding.retry.retry.setOnClickListener {
            brushViewModel.fetchCptList(
                userInfo.userID.toString() + "",
                userInfo.guid,
                userInfo.appEName!!
            )
        }
    }

    private fun initData() {
        brushViewModel.cptData.observe(viewLifecycleOwner) { list: List<TestData> ->
            testDataList.clear()
            testDataList.addAll(list)
            chapterListAdapter.notifyDataSetChanged()
        }
        brushViewModel.isLoadingCpt.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.chapterList.visibility = View.GONE
                binding.loadingContent.progressBar.visibility = View.VISIBLE
            } else {
                binding.chapterList.visibility = View.VISIBLE
                binding.loadingContent.progressBar.visibility = View.GONE
            }
        }
        // An error hides both the list and the progress bar. When the error clears,
        // brushViewModel.loading decides which of the two reappears, since isLoadingCpt may have
        // changed while the error was showing.
        brushViewModel.hasErrorCpt.observe(viewLifecycleOwner) { hasError: Boolean ->
            if (hasError) {
                binding.chapterList.visibility = View.GONE
                binding.loadingContent.progressBar.visibility = View.GONE
                binding.retry.retry.visibility = View.VISIBLE
            } else {
                binding.retry.retry.visibility = View.GONE
                if (brushViewModel.loading) {
                    binding.chapterList.visibility = View.GONE
                    binding.loadingContent.progressBar.visibility = View.VISIBLE
                } else {
                    binding.chapterList.visibility = View.VISIBLE
                    binding.loadingContent.progressBar.visibility = View.GONE
                }
            }
        }
    }

    private fun clickListener() {
        if (::chapterListAdapter.isInitialized) {
            chapterListAdapter.setClickListener(object : BrushAdapter.ChapterBtnClickListener {
                override fun clickListener(view: View, testData: TestData) {
                    if (view.id == R.id.tv_redo) {
                        redoChapter(testData)
                    }
                }
            })
        }
    }

    private fun doExam(testData: TestData) {
        if (testData.isLock) {
            // A locked item only shows the VIP tip dialog and never launches the answer screen.
            CustomAlertDialogUtil.showFullVipFeatureTipsDialog(requireContext())
            return
        }
        // The value is one less than doneNum and clamped at zero. For example, doneNum 3 passes 2,
        // while doneNum 0 gives -1, which becomes 0.
        val doneRatity = testData.doneNum - 1
        getBrushResult.launch(
            AnswerActivity.createIntent(
                requireContext(),
                2,
                testData.name,
                testData.id,
                if (doneRatity < 0) 0 else doneRatity
            )
        )
    }

    private fun redoChapter(testData: TestData) {
        CustomAlertDialogBuilder(requireContext())
            .setTitle("重新答题将会清除您的答题记录")
            .setMsg("本节错题也将被清除，但是收藏、笔记依旧保留")
            .setCancelText("取消")
            .setConfirmText("确认")
            .setOnCancelListener { dialog: AlertDialog ->
                dialog.dismiss()
            }
            .setOnConfirmListener { dialog: AlertDialog ->
                brushViewModel.redoCptTest(
                    testData.id
                )
                // Confirming only calls redoCptTest, and the chapter list is not fetched again
                // here.
                dialog.dismiss()
            }
            .create().show()
    }
}
