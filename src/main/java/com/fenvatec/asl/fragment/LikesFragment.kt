/*
 * Shows a paged list of likes for the user given as curUserID, fifty entries per page, backed by
 * AslViewModel. Page 1 is fetched once the view exists, and a scroll listener then asks for the
 * next page while entries remain. Each result callback records the page, switches between the list
 * and the empty view, and hands the ViewModel's data to the adapter. Tapping tvAsl passes 2 to the
 * host's callback.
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
import com.fenvatec.asl.adapter.UserLikeListAdapter
import com.fenvatec.asl.model.AslViewModel
import com.fenvatec.biz_asl.R
import com.fenvatec.biz_asl.databinding.FragmentStatusBinding
import com.fenvatec.biz_base.base.LoadingMoreRecyclerOnScrollListener
import com.fenvatec.biz_base.base.ViewModelFragment
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.lib_common.util.HiRes

class LikesFragment(private val curUserID: Int, private val onClickCallback: (Int) -> Unit) :
    ViewModelFragment<FragmentStatusBinding>() {
    /**
     * Created in initView and must exist before any load result arrives, since the result callback
     * writes to it.
     */
    private lateinit var likeListAdapter: UserLikeListAdapter
    private lateinit var aslViewModel: AslViewModel
    /**
     * Read once when the fragment is built, and its guid goes into every request.
     */
    private var userInfo = UserManager.userInfo
    /**
     * The last page that loaded, starting at 1, which is the page initData asks for.
     */
    private var currentPage = 1
    /**
     * Sent as the page size and also used to judge whether more entries remain.
     */
    private val limit = 50
    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStatusBinding {
        return FragmentStatusBinding.inflate(inflater)

    }

    override fun onCreateViewModel() {
        // Scoped to this fragment, so each LikesFragment instance keeps its own list state.
        aslViewModel = ViewModelProvider(this).get(AslViewModel::class.java)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first because getLikeList's callback uses the adapter it sets up.
        initView()
        initData()
        clickListener()

    }

    private fun initView() {
        binding.llRoot.background = HiRes.getDrawable(R.color.color_F3F)
        binding.rvHome.layoutManager = LinearLayoutManager(requireActivity())
        likeListAdapter = UserLikeListAdapter(LinearLayoutHelper())
        binding.rvHome.adapter = likeListAdapter

    }

    private fun initData() {
        getLikeList(currentPage, curUserID)
    }

    private fun clickListener() {
        binding.rvHome.addOnScrollListener(object : LoadingMoreRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // More is asked for only while the entries loaded so far fall short of the total.
                // With likeCount 120, page 2 gives 100 < 120, so page 3 is fetched; after that,
                // 150 is not below 120 and loading stops.
                if (currentPage * limit < aslViewModel.likeCount) {
                    getLikeList(currentPage + 1, curUserID)
                }

            }
        })
        binding.tvAsl.setOnClickListener {
            onClickCallback.invoke(2)
        }
    }


    /**
     * Builds the request parameters and shows a wait dialog before asking the ViewModel for one
     * page.
     */
    private fun getLikeList(page: Int, curUserID: Int) {
        val map = HashMap<String, Any>()
        map["guid"] = userInfo.guid
        map["limit"] = limit
        map["page"] = page
        map["userid"] = curUserID
        WaitDialog.show("")
        aslViewModel.likeList(map, 2, page) {
            // currentPage moves on only when the page has loaded, so a page whose request failed
            // is asked for again on the next scroll.
            currentPage = page
            // A total of zero shows the empty layout in place of the list.
            if (aslViewModel.likeCount == 0) {
                binding.rvHome.visibility = View.GONE
                binding.llEmpty.visibility = View.VISIBLE
            } else {
                binding.rvHome.visibility = View.VISIBLE
                binding.llEmpty.visibility = View.GONE
                // The adapter gets the ViewModel's data together with the total count.
                likeListAdapter.upData(aslViewModel.likeData, aslViewModel.likeCount)
            }
        }

    }

    override val pageName: String get() = "喜欢"

    override fun getScreenUrl(): String = "fragment_likes"

}
