/*
 * Shows the user's notes in a list and lets them delete one note or all of them. The NoteViewModel
 * made in onCreateViewModel must exist before onViewCreated and onResume use it. Each onResume
 * asks it to fetch notes for the current user, and its noteData LiveData then drives
 * UserNoteAdapter, the empty hint and the delete-all button. Single-note deletes go straight from
 * the adapter to removeNote, while delete-all first passes a confirmation dialog and then calls
 * removeAllNote.
 */
package com.fenvatec.ksbao.biz_me.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.fenvatec.biz_base.base.ToolbarFragment
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.utils.CustomAlertDialogBuilder
import com.fenvatec.ksbao.biz_me.R
import com.fenvatec.ksbao.biz_me.databinding.FragmentNoteAndErrorNewBinding
import com.fenvatec.ksbao.biz_me.viewmodel.NoteViewModel

class NoteFragment :
    ToolbarFragment<FragmentNoteAndErrorNewBinding>() {

    override val toolbar: Toolbar
        get() = binding.toolbar

    private lateinit var noteViewModel: NoteViewModel

    /**
     * Read once when the fragment is constructed, so later fetches and deletes use this reference
     * rather than reading UserManager again.
     */
    private val userInfo = UserManager.userInfo

    override fun onCreateViewModel() {
        noteViewModel = ViewModelProvider(this).get(NoteViewModel::class.java)
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNoteAndErrorNewBinding = FragmentNoteAndErrorNewBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Per-row delete calls removeNote directly with the bound note, with no confirmation,
        // unlike delete-all.
        val adapter = UserNoteAdapter(noteViewModel::removeNote)
        // the activity's title: the action bar puts it back over one set on the toolbar alone
        requireActivity().title = "我的笔记"
        binding.content.favList.adapter = adapter

        // Tied to viewLifecycleOwner so the observer goes away with the view; each emitted list
        // replaces the adapter's rows wholesale.
        noteViewModel.noteData.observe(viewLifecycleOwner) { list ->
            adapter.updateData(list)
            binding.content.emptyContent.emptyTips.isVisible =
                list.isEmpty()
            // Hides delete-all when there is nothing to delete.
            if (list.isEmpty()) binding.tvDelete.isVisible =
                false else binding.tvDelete.isVisible = true
        }

        binding.tvDelete.setOnClickListener {
            showDeleteAllNoteDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list refreshes after returning from the answer screen; the
        // !! throws if appEName is null.
        noteViewModel.fetchNoteData(
            userInfo.userID,
            userInfo.guid,
            userInfo.appEName!!
        )
    }

    private fun showDeleteAllNoteDialog() {
        val data = noteViewModel.noteData.value
        // No dialog at all when the data hasn't loaded yet or the list is empty.
        if (data.isNullOrEmpty()) return
        CustomAlertDialogBuilder(requireContext())
            .setTitle("提示")
            .setMsg(R.string.msg_delete_all_note)
            .setCancelText("取消")
            .setConfirmText("确定")
            .setOnCancelListener {
                it.dismiss()
            }
            .setOnConfirmListener {
                noteViewModel.removeAllNote(
                    userInfo.userID,
                    userInfo.guid,
                    userInfo.appEName!!
                )
                it.dismiss()
            }
            .create().show()
    }

    override val pageName: String get() = "笔记"
    override fun getScreenUrl(): String {
        return "fragment_note"
    }
}
