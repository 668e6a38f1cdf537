/*
 * Shows the error-test list for the user held in UserManager.userInfo, and lets the user delete
 * single entries or clear them all. The view model is created first. The view then observes its
 * errorTests data, which feeds the adapter and shows or hides the empty tips and the delete-all
 * button. Each resume fetches the list again with the user's ID, guid and app name.
 */
package com.fenvatec.ksbao.biz_me.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.fenvatec.biz_base.base.ToolbarFragment
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.utils.CustomAlertDialogBuilder
import com.fenvatec.ksbao.biz_me.R
import com.fenvatec.ksbao.biz_me.databinding.FragmentNoteAndErrorNewBinding
import com.fenvatec.ksbao.biz_me.viewmodel.ErrorTestViewModel

class ErrorTestFragment : ToolbarFragment<FragmentNoteAndErrorNewBinding>() {

    /**
     * Read once, when the fragment is constructed, and reused by every fetch and removeAll call.
     */
    private val userInfo = UserManager.userInfo
    private lateinit var errorTestViewModel: ErrorTestViewModel

    override fun onCreateViewModel() {
        // Scoped to this fragment, so the list survives configuration changes but not the
        // fragment's removal.
        errorTestViewModel = ViewModelProvider(this).get(ErrorTestViewModel::class.java)
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentNoteAndErrorNewBinding = FragmentNoteAndErrorNewBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val errorTestAdapter = ErrorTestAdapter {
            errorTestViewModel.remove(it)
        }

        // the activity's title: the action bar puts it back over one set on the toolbar alone
        requireActivity().title = "我的错题"
        binding.content.favList.adapter = errorTestAdapter
        // Tied to the view lifecycle, so updates stop once the binding's view is destroyed.
        errorTestViewModel.errorTests.observe(viewLifecycleOwner) {
            errorTestAdapter.updateData(it)

            // An empty list shows the tips and hides the delete button; a three-item list hides
            // the tips and shows the button.
            binding.content.emptyContent.emptyTips.isVisible = it.isEmpty()

            if (it.isEmpty()) {
                binding.tvDelete.isGone = true
            } else {
                binding.tvDelete.isVisible = true
            }
        }

        binding.tvDelete.setOnClickListener {
            showDeleteAllDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list reloads whenever the page returns to the foreground;
        // appEName!! throws if the name is null.
        errorTestViewModel.fetchErrorTests(
            "${userInfo.userID}",
            userInfo.guid,
            userInfo.appEName!!
        )
    }

    private fun showDeleteAllDialog() {
        val list = errorTestViewModel.errorTests.value
        // Covers a null value before the first fetch completes, as well as an empty list.
        if (list == null || list.isEmpty()) return

        CustomAlertDialogBuilder(requireContext())
            .setTitle("提示")
            .setMsg(R.string.msg_delete_all_error_test)
            .setCancelText("取消")
            .setConfirmText("确定")
            .setOnCancelListener { it.dismiss() }
            .setOnConfirmListener {
                // Sends the same three user values as fetchErrorTests.
                errorTestViewModel.removeAll(
                    "${userInfo.userID}",
                    userInfo.guid,
                    userInfo.appEName!!
                )
                it.dismiss()
            }.create()
            .show()
    }

    override val pageName: String get() = "错题本"

    override fun getScreenUrl(): String = "fragment_error_test"

    /**
     * Reads the binding, so it is only valid while the view exists.
     */
    override val toolbar: Toolbar get() {
        return binding.toolbar
    }
}
