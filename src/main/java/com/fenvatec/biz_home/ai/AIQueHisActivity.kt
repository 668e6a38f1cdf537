/*
 * Displays a user's AI chat history list and, on tap, one conversation's messages. onCreate
 * attaches the message adapter, subscribes to the view model's history and detail streams, then
 * requests the history with msgType "1". Tapping a history row calls the same view-model method
 * with msgType "2" and that row's id. Each observer clears and refills a list owned by this
 * activity and toggles which RecyclerView is visible. back() reads that visibility state to decide
 * between returning to the history list and closing.
 */
package com.fenvatec.biz_home.ai

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_home.ai.adapter.HistoryAdapter
import com.fenvatec.biz_home.ai.adapter.MessageAdapter
import com.fenvatec.biz_home.ai.bean.HistoryBean
import com.fenvatec.biz_home.ai.bean.MessageBean
import com.fenvatec.biz_home.databinding.ActivityAiHistoryBinding
import com.fenvatec.biz_home.viewmodel.HomeViewModel
import kotlin.LazyThreadSafetyMode

@Route(path = "/ai/question")
class AIQueHisActivity : ToolbarActivity<ActivityAiHistoryBinding>() {

    /**
     * Read once when the activity is constructed; every request below reuses these user values.
     */
    private var userInfo: UserInfo = UserManager.getUserInfo()
    override val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityAiHistoryBinding.inflate(layoutInflater) }
    override val toolbar: MaterialToolbar get() = binding.appbar.toolbar


    private val homeViewModel by viewModels<HomeViewModel>()
    private val data: MutableList<HistoryBean.HistoryMsg> = mutableListOf()
    private val dataDetail: MutableList<MessageBean> = mutableListOf()
    private var dataSize: Int = 0
    private var currentPage = 1
    /**
     * With currentPage never changed, each request asks for page 1 of up to 10000 items.
     */
    private val pageSize = 10000
    private var aiType = 2
    private var historyAdapter: HistoryAdapter? = null
    private var messageAdapter: MessageAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        clickListener()
    }

    private fun initView() {
        messageAdapter =
            MessageAdapter(LinearLayoutHelper(), dataDetail)

        binding.rvHome2.adapter = messageAdapter!!
    }


    private fun initData() {
        homeViewModel.historyBean.observe(this) {

            data.clear()
            data.addAll(it.list)
            // The server-reported count, not the list length, decides the empty state below.
            dataSize = it.count


            if (dataSize > 0) {
                binding.llAiEmpty.visibility = View.GONE
                binding.rvHome.visibility = View.VISIBLE
                // A new adapter is created on every history emission; the callback's argument is a
                // row position, looked up in data only when the row is tapped.
                historyAdapter = HistoryAdapter(data) { it ->
                    getMsgDetail(currentPage, data[it].id, aiType)
                }
                binding.rvHome.adapter = historyAdapter
            } else {
                binding.llAiEmpty.visibility = View.VISIBLE
                binding.rvHome.visibility = View.GONE
            }
        }

        homeViewModel.historyDetail.observe(this) {
            // Hiding rvHome marks detail mode; back() tests exactly this flag.
            binding.rvHome.visibility = View.GONE
            binding.rvHome2.visibility = View.VISIBLE
            dataDetail.clear()
            it.list.forEach {
                dataDetail.add(MessageBean(it.msg, it.userid, it.type, it.createTime))
            }
            // dataDetail is the same list passed to the adapter in initView, so the adapter is
            // handed its own refilled list.
            messageAdapter?.updateData(dataDetail)

        }

        getMsg(currentPage, aiType)

    }

    private fun clickListener() {

        this.toolbar.setNavigationOnClickListener {
            back()
        }

    }

    override fun onBackPressed() {
        back()
    }


    // From the message detail list, go back to the history list instead of closing
    private fun back() {
        // Example: empty view shown means finish; rvHome GONE means detail mode, so swap lists
        // back; otherwise the history list is showing, so finish.
        if (binding.llAiEmpty.visibility == View.VISIBLE) {
            finish()
        } else
            if (binding.rvHome.visibility == View.GONE) {
                binding.rvHome.visibility = View.VISIBLE
                binding.rvHome2.visibility = View.GONE
            } else {
                finish()
            }
    }

    private fun getMsg(currPage: Int, aiType: Int) {
        val map: HashMap<String, Any> = hashMapOf()
        map["userID"] = userInfo.userID
        map["guid"] = userInfo.guid
        // An empty msgID requests the history list; getMsgDetail sends a numeric id instead.
        map["msgID"] = ""
        map["msgType"] = "1"
        map["aiType"] = aiType

        // Page values are sent as strings, while aiType stays an Int.
        map["currPage"] = "" + currPage
        map["pageSize"] = "" + pageSize
        homeViewModel.getMsgHistory(map)
    }

    private fun getMsgDetail(currPage: Int, msgID: Int, aiType: Int) {
        val map: HashMap<String, Any> = hashMapOf()
        map["userID"] = userInfo.userID
        map["guid"] = userInfo.guid
        map["msgID"] = msgID
        map["msgType"] = "2"
        map["aiType"] = aiType
        map["currPage"] = "" + currPage
        map["pageSize"] = "" + pageSize
        homeViewModel.getMsgHistory(map)
    }
}
