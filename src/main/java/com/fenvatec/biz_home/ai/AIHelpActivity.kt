/*
 * Runs a chat screen with an AI assistant: older messages come in pages from HomeViewModel, while
 * live replies arrive over a WebSocket whose path carries the user ID. The first history page
 * clears the list and opens the socket, and the open handler enables input and appends a greeting.
 * Sending appends the user's text plus a thinking placeholder, disables input and posts the text
 * through the view model; the next socket message other than the connection notice replaces that
 * placeholder and re-enables input. Every path edits the one data list the adapter renders, and
 * onDestroy stops reconnection before closing the socket.
 */
package com.fenvatec.biz_home.ai

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_answer.answercardcomputer.utils.Utils
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_home.ai.adapter.MessageAdapter
import com.fenvatec.biz_home.ai.bean.MessageBean
import com.fenvatec.biz_home.ai.model.WebSocket
import com.fenvatec.biz_home.databinding.ActivityAiBinding
import com.fenvatec.biz_home.viewmodel.HomeViewModel
import java.net.URI
import kotlin.LazyThreadSafetyMode
import kotlin.concurrent.thread
import org.java_websocket.handshake.ServerHandshake

class AIHelpActivity : ToolbarActivity<ActivityAiBinding>() {
    /**
     * NONE skips locking, so first access must not race across threads.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityAiBinding.inflate(layoutInflater) }
    override val binding: ActivityAiBinding get() = viewBinding
    override val toolbar: MaterialToolbar get() = binding.appbar.toolbar

    //消息集合
    val data: MutableList<MessageBean> = mutableListOf()
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Read once at construction; the socket URI below bakes in this user's ID.
     */
    private var userInfo: UserInfo = UserManager.userInfo
    var messageAdapter: MessageAdapter? = null

    //控制是否自动重连
    var isConnect = true

    //实现客户端和服务器的双通道连接
    private var uri = URI.create("wss://chat.example/zyhs/api/socket/${userInfo.userID}")
    /**
     * The code posts every view and list change from these callbacks through runOnUiThread.
     */
    private val client: WebSocket = object : WebSocket(uri) {
        override fun onOpen(handshakedata: ServerHandshake?) {
            super.onOpen(handshakedata)
            runOnUiThread {
                binding.etMsg.isEnabled = true
                binding.ivFull.isEnabled = true
                val bean = MessageBean()
                // Type 2 marks an assistant message and type 1 the user's, as sendMsg shows.
                bean.type = 2
                bean.msg = "你好，我是考拉AI助手，快来和我对话吧，可以尽量详细的描述你的问题，以获得考拉更好的回答内容。"
                bean.createTime = Utils.LongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
                data.add(bean)
                binding.rvMessage.scrollToPosition(data.size - 1)
                messageAdapter?.updateDataItem(data)
            }
        }

        override fun onMessage(message: String?) {
            super.onMessage(message)
            Log.e("test", "" + message)
            runOnUiThread {
                // The server's connection-success text is skipped so it does not consume the
                // placeholder.
                if ("连接成功" != message) {
                    // After sendMsg the last entry is the thinking placeholder, so the reply takes
                    // its place.
                    data.removeAt(data.size - 1)
                    val bean = MessageBean()
                    bean.type = 2
                    bean.msg = message
                    bean.createTime = Utils.LongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
                    data.add(bean)
                    binding.rvMessage.smoothScrollToPosition(data.size - 1)
                    messageAdapter?.updateDataItem(data)
                    binding.etMsg.isEnabled = true
                    binding.ivFull.isEnabled = true
                }
            }
        }

        override fun onError(ex: Exception?) {
            super.onError(ex)
        }

        override fun onClose(code: Int, reason: String?, remote: Boolean) {
            super.onClose(code, reason, remote)
            // Only close() clears this flag, so a drop while the screen is alive retries every 3 s
            // until the socket reopens.
            if (isConnect) {
                thread {
                    //延迟3s
                    Thread.sleep(3000)
                    // Inside the thread lambda, this is the socket object, not the activity.
                    this.reconnect()
                }
            }

        }
    }


    //当前页码
    private var currentPage = 1
    private val pageSize = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        clickListener()
    }

    private fun initView() {
        messageAdapter = MessageAdapter(LinearLayoutHelper(), data)
        binding.rvMessage.layoutManager = LinearLayoutManager(this)
        binding.rvMessage.adapter = messageAdapter
    }

    private fun initData() {
        binding.etMsg.isEnabled = false
        binding.ivFull.isEnabled = false
        //发送消息
        homeViewModel.send.observe(this) {
        }
        //历史聊天消息
        homeViewModel.history.observe(this) {
            binding.refreshLayout.isRefreshing = false
            // The reset and connect happen only for page 1, so loading older pages never reopens
            // the socket.
            if (currentPage == 1) {
                data.clear()
                //初始化 webSocket
                client.connect()
            }
            // Older pages go in at index 0 so they sit above newer messages; a page of 10 shifts
            // the existing items down 10 places.
            data.addAll(0, it)
            messageAdapter?.updateData(data)
        }
        // Starts the chain: page 1 arrives in the history observer, which then connects the
        // socket.
        homeViewModel.getMsg(userInfo.userID, currentPage, pageSize)
    }

    private fun clickListener() {
        binding.apply {
            //发送消息
            tvSend.setOnClickListener {
                val msg = etMsg.text.toString().trim()
                // Text that is blank after trimming is ignored and the inputs stay enabled.
                if (!TextUtils.isEmpty(msg)) {
                    etMsg.setText("")
                    // The inputs stay disabled until onMessage re-enables them, so only one
                    // question is pending at a time.
                    etMsg.isEnabled = false
                    ivFull.isEnabled = false

                    sendMsg(msg)
                }
            }
            //切换输入框
            ivFull.setOnClickListener {
                llOne.visibility = View.GONE
                llTwo.visibility = View.VISIBLE
                // Copying the text keeps both editors in step, and the selection places the cursor
                // at the end.
                etMsgFull.setText(etMsg.text)
                etMsgFull.requestFocus()
                etMsgFull.setSelection(etMsgFull.text.length)

            }
            ivNormal.setOnClickListener {
                llOne.visibility = View.VISIBLE
                llTwo.visibility = View.GONE
                etMsg.setText(etMsgFull.text)
                etMsg.requestFocus()
                etMsg.setSelection(etMsg.text.length)
            }

            //历史消息加载更多
            refreshLayout.setOnRefreshListener {
                // Pull-to-refresh asks for the next older page; since currentPage is now above 1,
                // the observer prepends without clearing.
                currentPage++
                homeViewModel.getMsg(userInfo.userID, currentPage, pageSize)
            }
        }
    }

    private fun sendMsg(msg: String) {
        val bean = MessageBean()
        bean.type = 1
        bean.msg = msg
        bean.createTime = Utils.LongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        data.add(bean)

        val bean1 = MessageBean()
        bean1.type = 2
        bean1.msg = "考拉AI正在思考中..."
        bean1.createTime = Utils.LongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        data.add(bean1)

        messageAdapter?.updateData(data)
        binding.rvMessage.smoothScrollToPosition(data.size - 1)

        // The reply does not come back through this call's observer, which does nothing, but
        // through the socket's onMessage.
        homeViewModel.send(userInfo.userID, msg)
    }

    override fun onBackPressed() {
        binding.apply {
            // When the full-screen editor is open, back collapses it and carries its text over
            // instead of leaving.
            if (llTwo.visibility == View.VISIBLE) {
                llOne.visibility = View.VISIBLE
                llTwo.visibility = View.GONE
                etMsg.setText(etMsgFull.text)
                etMsg.requestFocus()
                etMsg.setSelection(etMsg.text.length)
            } else {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        close()
    }

    private fun close() {
        // Cleared before closing so the onClose this triggers does not schedule a reconnect.
        isConnect = false
        //关闭 webSocket
        client.closeBlocking()
    }

    override val appbarTitle: String get() {
        return "考拉AI护理助手"
    }

}
