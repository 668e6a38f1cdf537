/*
 * Shows the user's favourites in a two-page tabbed pager, with questions on page 0 and knowledge
 * points on page 1, plus one delete-all control whose visibility follows the selected page and
 * whether that page has entries. Favourite data is fetched through the view model on every resume,
 * observed through favData and pushed into the pager adapter, while per-item removal goes from the
 * adapter straight to view model methods. The delete-all control opens a confirmation dialog for
 * the current page, which calls the matching bulk removal with the stored user's identifiers.
 * favViewModel is lateinit, so onCreateViewModel has to assign it before onViewCreated reads it.
 */
package com.fenvatec.ksbao.biz_me.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.fenvatec.biz_base.base.ToolbarFragment
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.utils.CustomAlertDialogBuilder
import com.fenvatec.ksbao.biz_me.R
import com.fenvatec.ksbao.biz_me.databinding.FragmentFavBinding
import com.fenvatec.ksbao.biz_me.viewmodel.FavViewModel

class FavFragment : ToolbarFragment<FragmentFavBinding>() {

    private lateinit var favViewModel: FavViewModel
    /**
     * Read once when the fragment is constructed; every fetch and bulk removal takes userID, guid
     * and appEName from this reference.
     */
    private val userInfo: UserInfo = UserManager.userInfo
    /**
     * Last position reported by onPageSelected, used by the favData observer to pick which page's
     * emptiness decides tvDelete; it starts at 0, the pager's first page.
     */
    private var currentIndex = 0

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFavBinding {
        return FragmentFavBinding.inflate(inflater)
    }

    override val toolbar: Toolbar
        get() = binding.toolbar

    override fun onCreateViewModel() {
        favViewModel = ViewModelProvider(this)[FavViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Method references let each page remove a single item by calling the view model directly,
        // without going through this fragment.
        val adapter = FavPagerAdapter(favViewModel::removeKnowledge, favViewModel::removeTest)
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Page 0 shows tvDelete unless testIsEmpty, and any other position counts as the
            // knowledge page, showing it only when knowledgeIds is non-null and non-empty.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentIndex = position
                if (position == 0) {
                    if (favViewModel.testIsEmpty) {
                        binding.tvDelete.visibility = View.GONE
                    } else {
                        binding.tvDelete.visibility = View.VISIBLE
                    }
                } else {
                    val knowledgeIds = favViewModel.knowledgeIds
                    if (!knowledgeIds.isNullOrEmpty()) {
                        binding.tvDelete.visibility = View.VISIBLE
                    } else {
                        binding.tvDelete.visibility = View.GONE
                    }
                }
            }
        })
        // Only positions 0 and 1 get a title, which matches the two pages the rest of this
        // fragment handles.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "试题"
                }

                1 -> {
                    tab.text = "知识点"
                }
            }
        }.attach()
        // The same visibility rule runs again here because the data can change, for example after
        // a removal, while the page stays the same; only then is the new data handed to the
        // adapter.
        favViewModel.favData.observe(viewLifecycleOwner) {
            if (currentIndex == 0) {
                if (favViewModel.testIsEmpty) {
                    binding.tvDelete.visibility = View.GONE
                } else {
                    binding.tvDelete.visibility = View.VISIBLE
                }
            } else {
                val knowledgeIds = favViewModel.knowledgeIds
                if (!knowledgeIds.isNullOrEmpty()) {
                    binding.tvDelete.visibility = View.VISIBLE
                } else {
                    binding.tvDelete.visibility = View.GONE
                }
            }
            adapter.updateData(it)
        }
        binding.tvDelete.setOnClickListener {
            // This reads the pager's current item rather than currentIndex, and any position other
            // than 0 or 1 does nothing.
            when (binding.viewPager.currentItem) {
                0 -> {
                    showDeleteAllTestDialog()
                }

                1 -> {
                    showDeleteAllKnowledgeDialog()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val userID = userInfo.userID
        val uuid = userInfo.guid
        val appKey = userInfo.appEName
        // Refetching on every resume keeps the lists current when favourites changed while this
        // screen was not visible.
        favViewModel.fetchFavData(userID, uuid, appKey!!)
    }

    private fun showDeleteAllTestDialog() {
        // With no questions stored, no dialog appears at all.
        if (favViewModel.testIsEmpty) {
            return
        }
        val builder = CustomAlertDialogBuilder(requireContext())
        val alertDialog = builder
            .setTitle("提示")
            .setMsg(R.string.msg_delete_all_test)
            .setCancelText("取消")
            .setConfirmText("确定")
            .setOnCancelListener {
                it.dismiss()
            }.setOnConfirmListener {
                val userID = userInfo.userID
                val uuid = userInfo.guid
                val appKey = userInfo.appEName
                favViewModel.removeAllTest(userID, uuid, appKey!!)
                it.dismiss()
            }.create()
        alertDialog.show()
    }

    private fun showDeleteAllKnowledgeDialog() {
        // The ids are captured when the dialog opens, so confirming removes this snapshot even if
        // knowledgeIds changes while the dialog is showing.
        val knowledgeIds = favViewModel.knowledgeIds
        if (knowledgeIds.isNullOrEmpty()) {
            return
        }
        val builder = CustomAlertDialogBuilder(requireContext())
        val alertDialog = builder
            .setTitle("提示")
            .setMsg(R.string.msg_delete_all_knowledge)
            .setCancelText("取消")
            .setConfirmText("确定")
            .setOnCancelListener {
                it.dismiss()
            }.setOnConfirmListener {
                val userID = userInfo.userID
                val uuid = userInfo.guid
                val appKey = userInfo.appEName
                favViewModel.removeAllKnowledge(userID, uuid, appKey!!, knowledgeIds)
                it.dismiss()
            }.create()
        alertDialog.show()
    }

    override val pageName: String get() {
        return "我的收藏"
    }

    override fun getScreenUrl(): String {
        return "fragment_fav"
    }
}
