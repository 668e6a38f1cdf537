/*
 * Runs a chat screen about one test question. It reads the answer, a correctness flag and a test
 * ID from the launching intent, then seeds the message list with an opening item. Typed text or
 * one of three preset prompts is sent through sendMsg. Each send appends the user's message and a
 * "thinking" placeholder to the shared data list, passes a parameter map to the view model, and
 * swaps the placeholder for the callback's message when it returns. Leaving by toolbar or back
 * button asks for confirmation, then asks the view model to finish the dialogue and closes.
 */
package com.fenvatec.biz_answer.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_answer.adapter.MessageAdapter
import com.fenvatec.biz_answer.adapter.QuestionAdapter
import com.fenvatec.biz_answer.answercardcomputer.utils.Utils
import com.fenvatec.biz_answer.model.NewBean
import com.fenvatec.biz_answer.databinding.ActivityAiQueBinding
import com.fenvatec.biz_answer.model.MessageBean
import com.fenvatec.biz_answer.viewmodel.AnswerViewModel
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.CustomAlertDialogBuilder
import com.fenvatec.lib_common.util.ToastUtils

class AIQueAnswerActivity : ToolbarActivity<ActivityAiQueBinding>() {

    /**
     * NONE mode skips locking, so the binding must only be touched from the main thread.
     */
    override val binding: ActivityAiQueBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAiQueBinding.inflate(layoutInflater)
    }
    private val answerViewModel: AnswerViewModel by viewModels()

    /**
     * Read once when the activity is constructed and reused for every request and every
     * dialogue-ending call.
     */
    private var userInfo = UserManager.getUserInfo()

    /**
     * Shared by the adapter, initData, sendMsg and the click handlers. Every mutation is followed
     * by updateData and a scroll to the last item.
     */
    private val data = mutableListOf<MessageBean>()
    
    // 请求参数
    private var themeType = 3
    /**
     * Sent as "testID" in every request.
     */
    private var allTestID = 0             //TestID
    private var childTabID = -1
    private var answer = ""
    private var isRightAnswer = 0
    private var messageAdapter: MessageAdapter? = null

    override val toolbar: MaterialToolbar get() {
        return binding.appbar.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The answer's `!!` throws if the intent has no "answer" extra. The Int extras default to
        // 0, so here childTabID becomes 0 rather than keeping its initial -1.
        answer = intent?.getStringExtra("answer")!!
        isRightAnswer = intent?.getIntExtra("isRightAnswer", 0)!!
        allTestID = intent?.getIntExtra("allTestID", 0)!!
        childTabID = intent?.getIntExtra("childTabID", 0)!!
        // initView must run before initData, because initData pushes the seed message through
        // messageAdapter, which stays null until initView creates it.
        initView()

        initData()

        clickListener()
    }

    private fun initView() {
        val binding = binding

        // Preset prompts; tapping one sends its text exactly as if it had been typed.
        val dataHome = arrayListOf(
            NewBean().apply { msg = "解题思路及方法" },
            NewBean().apply { msg = "关联知识点" },
            NewBean().apply { msg = "关键考点掌握" }
        )
        // The callback's position indexes dataHome to pick the prompt text.
        val homeAdapter = QuestionAdapter(dataHome, GridLayoutHelper(dataHome.size)) {
            val msg = dataHome[it].msg!!
            sendMsg(msg, themeType, allTestID, answer, binding.rvMessage)
        }
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvHome.layoutManager = layoutManager
        binding.rvHome.adapter = homeAdapter

        messageAdapter = MessageAdapter(LinearLayoutHelper(), data)
        binding.rvMessage.layoutManager = LinearLayoutManager(this)
        binding.rvMessage.adapter = messageAdapter
    }

    private fun initData() {
        data.clear()
        val questionBeen = MessageBean().apply {
            type = 4
            createTime = Utils.LongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        }
        data.add(questionBeen)
        messageAdapter?.updateData(data)
        // The list holds only the seed item here, so this scrolls to position 0.
        binding.rvMessage.smoothScrollToPosition(data.size - 1)
        // isRightAnswer 1 gives theme 4; any other value, including the default 0, gives theme 3.
        themeType = when (isRightAnswer) {
            1 -> 4
            else -> 3
        }
    }

    private fun clickListener() {
        toolbar.setNavigationOnClickListener { back() }

        val binding = binding
        binding.tvSend.setOnClickListener {
            val msg = binding.etMsg.text.toString().trim()
            if (!TextUtils.isEmpty(msg)) {
                sendMsg(msg, themeType, allTestID, answer, binding.rvMessage)
                binding.etMsg.setText("")
            } else ToastUtils.center("内容不能为空")
        }

        // Adapter codes: -2 ends the dialogue and appends a type 3 notice once the view model
        // calls back, 1 opens the question route, and any other value returns result code 30001
        // and closes.
        messageAdapter?.setItemClickListener {
            when (it) {
                -2 -> {
                    answerViewModel.finishNowDialogue(
                        userInfo.userID, //userID
                        userInfo.guid          //guid
                    ) {
                        val questionBeen = MessageBean().apply {
                            type = 3
                            msg = "对话已终止\n可以开启新对话啦！"
                            createTime = Utils.LongToString(
                                System.currentTimeMillis(),
                                "yyyy-MM-dd HH:mm:ss"
                            )
                        }
                        data.add(questionBeen)
                        messageAdapter?.updateData(data)
                        binding.rvMessage.smoothScrollToPosition(data.size - 1)
                    }

                }
                1 -> HiRoute.startActivity(this, "/ai/question")
                else -> {
                    setResult(30001)
                    finish()
                }
            }
        }
    }

    /**
     * Routes the system back action through the same confirmation dialog as the toolbar.
     */
    override fun onBackPressed() {
        back()
    }

    private fun back() {
        val mDialog = CustomAlertDialogBuilder(this)
            .setMsg(
                "返回题目将结束本次答疑！\n" +
                        "答疑记录可在首页功能去答疑记录功能查看，\n" +
                        "或者在背题模式中答疑记录查看。"
            )
            .setCancelText("取消")
            .setConfirmText("返回题目")
            .setOnCancelListener {
                it.dismiss()
            }
            .setOnConfirmListener {
                // The callback is empty, so the activity finishes without waiting for this call to
                // complete.
                answerViewModel.finishNowDialogue(
                    userInfo.userID, //userID
                    userInfo.guid          //guid
                ) { }
                it.dismiss()
                finish()
            }
            .create()
        mDialog.show()
    }

    /**
     * The parameters theme, allTestID and answer shadow the fields of the same names; callers pass
     * those fields in.
     */
    private fun sendMsg(result: String, theme: Int, allTestID:Int, answer: String,rvMessage: RecyclerView) {
        val question = MessageBean().apply {
            type = 1
            msg = "" + result
            createTime = Utils.LongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        }
        data.add(question)

        val review = MessageBean().apply {
            type = 2
            msg = "考拉AI正在思考中..."
            createTime = Utils.LongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        }
        data.add(review)

        messageAdapter?.updateData(data)
        rvMessage.smoothScrollToPosition(data.size - 1)

        // "type" is fixed at 2. Concatenating appEName onto "" turns a null value into the text
        // "null".
        val param = hashMapOf<String, Any?>()
        param["userID"] = userInfo.userID
        param["guid"] = userInfo.guid
        param["appEName"] = "" + userInfo.appEName
        param["theme"] = theme
        param["msg"] = result
        param["answer"] = answer
        param["type"] = 2
        param["testID"] = allTestID
        // The lambda's result shadows the outer parameter; only errorMsg is shown in the reply.
        answerViewModel.send(param) { result, errorMsg ->
            // replace the "thinking" placeholder with the reply
            val index = data.indexOfFirst { it === review }
            if (index >= 0) {
                // Removes the "thinking" placeholder added by this call, wherever it now sits.
                data.removeAt(index)
            }
            val reviewAfter = MessageBean().apply {
                type = 2
                msg = errorMsg
                createTime = Utils.LongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            }
            // If the placeholder is gone (index -1), the reply is appended at the end instead.
            if (index >= 0) data.add(index, reviewAfter) else data.add(reviewAfter)
            messageAdapter?.updateData(data)
            rvMessage.smoothScrollToPosition(data.size - 1)
        }
    }
}
