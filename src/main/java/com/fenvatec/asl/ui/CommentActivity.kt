/*
 * Shows a paged list of comments for the current user and marks that section as read when the
 * screen opens. onCreate builds a one-section vlayout list, then sends a read-mark request with
 * tab 1 and loads page 1, and finally adds a scroll listener that loads later pages. The view
 * model holds the loaded items and the total; both the load-more check and the empty-state switch
 * read them. currentPage is the only paging state kept here. The caller gets ResultCode from the
 * read-mark callback, or ResultCodeBack when a child screen answers with 1050.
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
import com.fenvatec.asl.adapter.CommentAdapter
import com.fenvatec.asl.model.AslViewModel
import com.fenvatec.biz_asl.databinding.ActivityCommentBinding
import com.fenvatec.biz_base.base.LoadingMoreRecyclerOnScrollListener
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import java.util.HashMap
import java.util.LinkedList

@Route(path = "/asl/comment")
class CommentActivity : ToolbarActivity<ActivityCommentBinding>() {
    override val binding: ActivityCommentBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCommentBinding.inflate(layoutInflater)
    }
    override val toolbar : MaterialToolbar
    get() = binding.appbar.toolbar

    private lateinit var layoutManager: VirtualLayoutManager
    private lateinit var delegateAdapter: DelegateAdapter
    private lateinit var commentAdapter: CommentAdapter
    /**
     * Built directly in this activity, so each new instance starts with a fresh model and no
     * loaded items.
     */
    private val aslViewModel: AslViewModel = AslViewModel()
    /**
     * Read once when the activity is built; later changes in UserManager are not seen here.
     */
    private var userInfo: UserInfo = UserManager.getUserInfo()
    private val adapters: LinkedList<DelegateAdapter.Adapter<*>> = LinkedList()
    private var currentPage = 1
    private val limit =20

    companion object{
        /**
         * Passed to setResult when the read-mark callback runs.
         */
        const val ResultCode = 1002

        /**
         * Set just before finishing when a child screen returns 1050 for request 1050; it replaces
         * any earlier ResultCode.
         */
        const val ResultCodeBack = 999

        fun createIntent(context: Context): Intent {
            return Intent(context, CommentActivity::class.java)
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run first, because the data callbacks use commentAdapter, a lateinit field
        // that throws if it is read before it is set.
        initView()
        initData()
        clickListener()
    }

    private fun initView() {

        layoutManager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(layoutManager)
        // Keeps the list to just the one comment adapter, even if this method runs again.
        adapters.clear()

        commentAdapter = CommentAdapter(LinearLayoutHelper())
        adapters.add(commentAdapter)

        delegateAdapter.addAdapters(adapters)

        binding.rvHome.layoutManager = layoutManager
        binding.rvHome.adapter = delegateAdapter
    }

    private fun initData() {
       // Tab 1 and tableID -1 go unchanged to the view model's read-mark call.
       partRead(1,-1)
       comments(currentPage)
    }


    private fun clickListener() {

        binding.rvHome.addOnScrollListener(object : LoadingMoreRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // Loads more only while fewer items are held than the total. For example, with 20
                // of 45 loaded, page 2 is requested; once 45 are held, no further page is asked
                // for.
                if (aslViewModel.dataCount.size < aslViewModel.sumComment){
                    // Raised before the request, so currentPage always names the page last asked
                    // for.
                    currentPage ++
                    comments(currentPage)
                }

            }
        })
    }


    private fun comments(currPage:Int){
        val map : HashMap<String,Any?> = HashMap()
        map["guid"] = userInfo.guid
        map["limit"] = limit
        map["page"] = currPage
        aslViewModel.comments(map,currPage){
            // An empty list hides the RecyclerView and shows the empty tips; otherwise the adapter
            // gets the whole list and the total.
            if (aslViewModel.dataCount.size == 0){
                binding.emptyTips.emptyTips.visibility = View.VISIBLE
                binding.rvHome.visibility = View.GONE
            }else{
                binding.emptyTips.emptyTips.visibility = View.GONE
                binding.rvHome.visibility = View.VISIBLE
                commentAdapter.upData(aslViewModel.dataCount,aslViewModel.sumComment)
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
        // Both codes must be 1050; any other result does nothing here.
        if (requestCode == 1050 && resultCode == 1050){
            setResult(ResultCodeBack)
            finish()
        }
    }
}
