/*
 * Shows a paged list of likes for the current user and marks that section as read on open. It uses
 * the comment screen's layout binding. onCreate sets up a one-section vlayout list, sends a
 * read-mark request with tab 0, loads page 1 and then adds a scroll listener that asks for later
 * pages. The view model's dataLikes and likesSum drive both the load-more check and the
 * empty-state switch. The caller receives ResultCode after the read-mark callback, or
 * ResultCodeBack when a child screen returns 1050.
 */
package com.fenvatec.asl.ui

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.asl.adapter.LikeListAdapter
import com.fenvatec.asl.model.AslViewModel
import com.fenvatec.biz_asl.databinding.ActivityCommentBinding
import com.fenvatec.biz_base.base.LoadingMoreRecyclerOnScrollListener
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import java.util.HashMap
import java.util.LinkedList

@Route(path = "/asl/like")
class LikeListActivity : ToolbarActivity<ActivityCommentBinding>() {
    /**
     * Inflates the comment layout, so this screen has the same toolbar, list and empty tips views.
     */
    override val binding: ActivityCommentBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCommentBinding.inflate(layoutInflater)
    }
    override val toolbar : MaterialToolbar
    get() = binding.appbar.toolbar

    private lateinit var layoutManager: VirtualLayoutManager
    private lateinit var delegateAdapter: DelegateAdapter
    private lateinit var likeListAdapter: LikeListAdapter
    /**
     * A new model for each activity instance, so the loaded likes do not outlive this screen.
     */
    private val aslViewModel: AslViewModel = AslViewModel()
    /**
     * Taken once when the activity is built; guid and userID come from this copy.
     */
    private var userInfo: UserInfo = UserManager.getUserInfo()
    private val adapters: LinkedList<DelegateAdapter.Adapter<*>> = LinkedList()
    private var currentPage = 1
    private val limit =20

    companion object{
        fun createIntent(context: Context): Intent {
            return Intent(context, LikeListActivity::class.java)
        }
        /**
         * Returned through setResult once the read-mark callback fires.
         */
        const val ResultCode = 1007

        /**
         * Overrides ResultCode just before finish when a child screen reports 1050.
         */
        const val ResultCodeBack = 997
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: like() callbacks use likeListAdapter, which initView must set first.
        initView()
        initData()
        clickListener()
    }

    private fun initView() {

        layoutManager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(layoutManager)
        // Leaves the list holding only likeListAdapter, even on a repeat call.
        adapters.clear()

        likeListAdapter = LikeListAdapter(LinearLayoutHelper())
        adapters.add(likeListAdapter)

        delegateAdapter.addAdapters(adapters)

        binding.rvHome.layoutManager = layoutManager
        binding.rvHome.adapter = delegateAdapter
    }

    private fun initData() {
       // Tab 0 and tableID -1 are handed to the view model's read-mark call as they are.
       partRead(0,-1)
       like(currentPage)
    }


    private fun clickListener() {

        binding.rvHome.addOnScrollListener(object : LoadingMoreRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // Requests the next page only while dataLikes is shorter than likesSum. For
                // example, 40 loaded of 40 stops paging, and 20 of 33 asks for page 2.
                if (aslViewModel.dataLikes.size < aslViewModel.likesSum){
                    // Raised before the call, so the value sent is the new page number.
                    currentPage ++
                    like(currentPage)
                }

            }
        })
    }


    private fun like(currPage:Int){
        val map : HashMap<String,Any?> = HashMap()
        map["guid"] = userInfo.guid
        map["limit"] = limit
        map["page"] = currPage
        aslViewModel.likes(map,currPage){
            // Shows the empty tips and hides the list when nothing is loaded; otherwise it passes
            // the list and the total to the adapter.
            if (aslViewModel.dataLikes.size == 0){
                binding.emptyTips.emptyTips.visibility = View.VISIBLE
                binding.rvHome.visibility = View.GONE
            }else{
                binding.emptyTips.emptyTips.visibility = View.GONE
                binding.rvHome.visibility = View.VISIBLE
                likeListAdapter.upData(aslViewModel.dataLikes,aslViewModel.likesSum)
            }

        }
    }

    private fun partRead(tab:Int,tableID:Int){
        aslViewModel.partRead(userInfo.userID,userInfo.guid,tab,tableID){
            setResult(ResultCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the pair 1050 and 1050 closes this screen; other results are ignored.
        if (requestCode == 1050 && resultCode == 1050){
            setResult(ResultCodeBack)
            finish()
        }
    }
}
