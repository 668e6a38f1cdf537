/*
 * Shows a paged list of comments for the signed-in user, twenty per page, backed by AslViewModel.
 * Page 1 is requested once the view exists, and scrolling near the end requests the next page
 * while the total count says more remain. The result callback stores the loaded page number, picks
 * the list or the empty view, and passes the ViewModel's comment data to the adapter. Tapping
 * tvAsl passes 1 to the host's callback.
 */
package com.fenvatec.asl.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.asl.adapter.CommentAdapter
import com.fenvatec.asl.model.AslViewModel
import com.fenvatec.biz_asl.R
import com.fenvatec.biz_asl.databinding.FragmentStatusBinding
import com.fenvatec.biz_base.base.LoadingMoreRecyclerOnScrollListener
import com.fenvatec.biz_base.base.ViewModelFragment
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.lib_common.util.HiRes

class ReCommentFragment(private val onClickCallback: (Int) -> Unit) :
    ViewModelFragment<FragmentStatusBinding>() {
    /**
     * Set in initView, and relied on by the result callback in getReComList.
     */
    private lateinit var reCommentAdapter: CommentAdapter
    private lateinit var aslViewModel: AslViewModel
    /**
     * Taken once when the fragment is constructed, and its guid is sent with each request.
     */
    private var userInfo = UserManager.userInfo
    /**
     * The last page that loaded, and the base for computing the next page to request.
     */
    private var currentPage = 1
    /**
     * Page size for requests, and the step used when comparing loaded entries with the total.
     */
    private val limit = 20
    override fun onCreateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentStatusBinding {
        return FragmentStatusBinding.inflate(inflater)

    }

    override fun onCreateViewModel() {
        // The provider is keyed to this fragment, so the comment list state is not shared with
        // other fragments.
        aslViewModel = ViewModelProvider(this).get(AslViewModel::class.java)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be in place before initData starts a load whose callback updates it.
        initView()
        initData()
        clickListener()

    }

    private fun initView() {
        binding.llRoot.background = HiRes.getDrawable(R.color.color_F3F)
        binding.rvHome.layoutManager = LinearLayoutManager(requireActivity())
        reCommentAdapter = CommentAdapter(LinearLayoutHelper())
        binding.rvHome.adapter = reCommentAdapter

    }

    private fun initData() {
        getReComList(currentPage)
    }

    private fun clickListener() {
        binding.rvHome.addOnScrollListener(object : LoadingMoreRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // With reComCount 45, page 2 covers 40 < 45, so page 3 is requested; after page 3,
                // 60 is not below 45 and no further request is made.
                if (currentPage * limit < aslViewModel.reComCount) {
                    getReComList(currentPage + 1)
                }

            }
        })
        binding.tvAsl.setOnClickListener {
            onClickCallback.invoke(1)
        }
    }


    /**
     * Unlike the likes list, no user id is sent, so the request identifies the user only by guid.
     */
    private fun getReComList(page: Int) {
        val map = HashMap<String, Any>()
        map["guid"] = userInfo.guid
        map["limit"] = limit
        map["page"] = page
        WaitDialog.show("")
        aslViewModel.commentList(map, 1, page) {
            // currentPage moves on only when the page has loaded, so a page whose request failed
            // is asked for again on the next scroll.
            currentPage = page
            // With no comments at all, the empty layout replaces the list.
            if (aslViewModel.reComCount == 0) {
                binding.rvHome.visibility = View.GONE
                binding.llEmpty.visibility = View.VISIBLE
            } else {
                binding.rvHome.visibility = View.VISIBLE
                binding.llEmpty.visibility = View.GONE
                reCommentAdapter.upData(aslViewModel.reComData, aslViewModel.reComCount)
            }
        }

    }

    override val pageName: String get() = "回复"

    override fun getScreenUrl(): String = "fragment_comment"


}
