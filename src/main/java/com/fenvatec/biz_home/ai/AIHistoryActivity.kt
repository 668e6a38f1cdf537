/*
 * Lists a user's past AI conversations and, when one is tapped, shows its messages in a second
 * list in place of the first. Both loads call homeViewModel.getMsgHistory with one parameter set,
 * using msgType "1" for the list and "2" for one conversation. Results arrive through the
 * historyBean and historyDetail observers. The visibility of rvHome is the screen mode that back()
 * reads.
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
import com.fenvatec.biz_home.ai.adapter.HistoryAdapter
import com.fenvatec.biz_home.ai.adapter.MessageAdapter
import com.fenvatec.biz_home.ai.bean.HistoryBean
import com.fenvatec.biz_home.ai.bean.MessageBean
import com.fenvatec.biz_home.databinding.ActivityAiHistoryBinding
import com.fenvatec.biz_home.viewmodel.HomeViewModel

@Route(path = "/ai/history")
class AIHistoryActivity : ToolbarActivity<ActivityAiHistoryBinding>() {

    override val binding: ActivityAiHistoryBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAiHistoryBinding.inflate(layoutInflater)
    }

    override val toolbar: MaterialToolbar
        get() = binding.appbar.toolbar

    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * data backs the history list and dataDetail the message list. Each response clears and
     * refills its list rather than appending.
     */
    private val data = mutableListOf<HistoryBean.HistoryMsg>()
    private val dataDetail = mutableListOf<MessageBean>()
    private var historyAdapter: HistoryAdapter? = null
    private var messageAdapter: MessageAdapter? = null
    private var userInfo = UserManager.getUserInfo()
    private var currentPage = 1
    /**
     * With currentPage fixed at 1 and a page size of 10000, one request returns up to 10000
     * entries, and no further pages are requested.
     */
    private val pageSize = 10000
    private var dataSize = 0
    private var aiType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        clickListener()
    }

    private fun initView() {
        messageAdapter = MessageAdapter(LinearLayoutHelper(), dataDetail)
        binding.rvHome2.adapter = messageAdapter
    }

    private fun initData() {
        // The observers are registered before getMsg runs, so the first response has a consumer. A
        // new HistoryAdapter is built on each emission, and its click callback reads data by
        // position from the list as last refilled.
        homeViewModel.historyBean.observe(this) {
            data.clear()
            data.addAll(it.list)
            dataSize = it.count
            historyAdapter = HistoryAdapter(data) { position ->
                getMsgDetail(currentPage, data[position].id, aiType)
            }
            binding.rvHome.adapter = historyAdapter
        }
        // Any detail response switches the screen to the message list.
        homeViewModel.historyDetail.observe(this) {
            binding.rvHome.visibility = View.GONE
            binding.rvHome2.visibility = View.VISIBLE
            dataDetail.clear()
            for (msg in it.list) {
                dataDetail.add(MessageBean(msg.msg, msg.userid, msg.type, msg.createTime))
            }
            messageAdapter?.updateData(dataDetail)
        }
        getMsg(currentPage, aiType)
    }

    private fun clickListener() {
        toolbar.setNavigationOnClickListener {
            back()
        }
    }

    private fun getMsg(currPage: Int, aiType: Int) {
        val params = hashMapOf<String, Any>()
        params["userID"] = userInfo.userID
        params["guid"] = userInfo.guid
        // An empty msgID asks for the conversation list, while getMsgDetail sends the tapped
        // entry's id instead.
        params["msgID"] = ""
        params["msgType"] = "1"
        params["aiType"] = aiType
        params["currPage"] = "$currPage"
        params["pageSize"] = "$pageSize"
        homeViewModel.getMsgHistory(params)
    }

    private fun getMsgDetail(currPage: Int, msgID: Int, aiType: Int) {
        val params = hashMapOf<String, Any>()
        params["userID"] = userInfo.userID
        params["guid"] = userInfo.guid
        params["msgID"] = msgID
        params["msgType"] = "2"
        params["aiType"] = aiType
        params["currPage"] = "$currPage"
        params["pageSize"] = "$pageSize"
        homeViewModel.getMsgHistory(params)
    }

    /**
     * Back presses go through back() without calling super, so from the message list the key
     * returns to the history list instead of closing.
     */
    override fun onBackPressed() {
        back()
    }

    private fun back() {
        if (binding.rvHome.visibility == View.GONE) {
            binding.rvHome.visibility = View.VISIBLE
            binding.rvHome2.visibility = View.GONE
        } else {
            finish()
        }
    }
}
