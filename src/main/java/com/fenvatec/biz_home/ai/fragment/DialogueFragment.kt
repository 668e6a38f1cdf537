/*
 * Runs a chat screen that keeps its rows in the MessageBean list `data` and hands that list to
 * MessageAdapter after each change. Rows come from two sources: user clicks, and the HomeViewModel
 * LiveData streams `send`, `endDialogue`, `question` and `newData`, which are observed in
 * initData. The companion values AIDS and dialogue_index are shared with AIDHomeActivity's
 * companion and control whether the input box is enabled and how replies are numbered. Every
 * change to the input's enabled state is followed by changeEditHint, because the hint is derived
 * only from that state. onViewCreated must build the adapter before the click listeners are
 * attached to it.
 */
package com.fenvatec.biz_home.ai.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvatec.biz_answer.answercardcomputer.utils.Utils.LongToString
import com.fenvatec.biz_asl.databinding.DialogDeleteBinding
import com.fenvatec.biz_base.base.BindingFragment
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.CustomAlertDialogBuilder
import com.fenvatec.biz_home.ai.AIHomeActivity.Companion.AIDS
import com.fenvatec.biz_home.ai.AIHomeActivity.Companion.dialogue_index
import com.fenvatec.biz_home.ai.adapter.MessageAdapter
import com.fenvatec.biz_home.ai.adapter.QuestionAdapter
import com.fenvatec.biz_home.ai.bean.MessageBean
import com.fenvatec.biz_home.databinding.FragmentDialogueBinding
import com.fenvatec.biz_home.viewmodel.HomeViewModel
import com.fenvatec.lib_common.util.ToastUtils

@SuppressLint("NotifyDataSetChanged")
class DialogueFragment : BindingFragment<FragmentDialogueBinding>() {

    /**
     * Rebuilt each time the question stream delivers a non-empty list, so it always pairs with the
     * latest list.
     */
    private var questionAdapter: QuestionAdapter? = null
    private var messageAdapter: MessageAdapter? = null
    /**
     * Read once when the fragment is constructed. Its useAI field is changed locally only in the
     * "-2" branch, after the server returns 200.
     */
    private var userInfo: UserInfo = UserManager.getUserInfo()
    private val homeViewModel by viewModels<HomeViewModel>()
    /**
     * True only when useAI is exactly 0. A null useAI or any other number gives false. It decides
     * whether lead messages are fetched at start and whether newInit adds its notice row.
     */
    private var isShow = true
    /**
     * Each add or remove is followed by updateData or updateDataItem so that the adapter redraws.
     * Positions reported by the adapter's click listeners index into this list.
     */
    private val data: MutableList<MessageBean> = ArrayList()
    private var questionTitle = ""
    /**
     * Gates showZS. showZS sets it false, and reStart and the endDialogue observer set it back to
     * true.
     */
    private var isFirstZS = true
    /**
     * The last greeting row added by an item click of type 1 or 2. Rows are compared to it by
     * identity, so a row with the same text is not removed.
     */
    private var greeting: MessageBean? = null

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDialogueBinding {

        return FragmentDialogueBinding.inflate(inflater)
    }

    /**
     * The order matters. initView creates messageAdapter before clickListener registers on it. In
     * the reverse order the `?.` calls would skip, and no adapter listeners would exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.e(pageName, "onViewCreated")
        initView()
        initData()
        clickListener()
    }

    private fun initView() {
        // For example, useAI null gives false, 0 gives true, and 1 gives false.
        isShow = if (null != userInfo.useAI && userInfo.useAI == 0) {
            true
        } else false
        messageAdapter = MessageAdapter(LinearLayoutHelper(), data)
        binding.rvMessage.layoutManager = LinearLayoutManager(activity)
        binding.rvMessage.adapter = messageAdapter
        binding.llThree.visibility = View.GONE
        binding.etMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) { // Callback after changing text
                // The expand button appears only above 45 characters: 46 characters show it, 45
                // hide it.
                if (s!!.length > 45) {
                    binding.ivFull.visibility = View.VISIBLE
                } else {
                    binding.ivFull.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Public entry for a reset from outside. The list is cleared here, and the adapter is redrawn
     * the next time a stream delivers rows. The lead messages requested here arrive through
     * newData.
     */
    fun reStart() {
        isFirstZS = true
        questionTitle = ""
        data.clear()
        homeViewModel.getLeadMsg(userInfo.userID, userInfo.guid, "", "3")
        AIDS = ""
        // AIDS was just emptied, so this always disables input and sets the choose-assistant hint.
        binding.etMsg.isEnabled = AIDS.isNotEmpty()
        changeEditHint()
    }

    private fun initData() {
        // Input starts disabled. Later code enables it once AIDS is non-empty.
        binding.etMsg.isEnabled = false
        binding.ivFull.isEnabled = false
        changeEditHint()
        // Each send result replaces the thinking placeholder. A 200 code appends the reply and
        // re-enables input. A 205 code appends the turn-limit notice. Any other code removes the
        // placeholder and re-enables input so the question can be sent again.
        homeViewModel.send.observe(viewLifecycleOwner) { bean ->
            val thinking = data.indexOfFirst { it.type == 2 && it.msg == "考拉AI正在思考中..." }
            if (thinking >= 0) data.removeAt(thinking)
            when (bean.code) {
                200 -> {
                    binding.etMsg.isEnabled = true
                    binding.ivFull.isEnabled = true
                    changeEditHint()
                    // dialogue_index is incremented before the row is built, so the reply takes
                    // the previous value. For example, 1 becomes 2 and the reply gets index 1.
                    dialogue_index++
                    val message = MessageBean()
                    message.type = 2
                    message.msg = "" + bean.data
                    message.id = bean.id
                    // The reply's number in this dialogue, shown in its count badge.
                    message.index = dialogue_index - 1
                    message.createTime = LongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
                    data.add(message)
                    binding.rvMessage.smoothScrollToPosition(data.size - 1)
                    messageAdapter?.updateDataItem(data)
                }

                // This notice gets no id or index and leaves dialogue_index unchanged. Because its
                // id stays unset, the report menu at type 100 skips it if the id is 0.
                205 -> {
                    val message = MessageBean()
                    message.type = 2
                    message.msg = "连续对话到达上限了！点击这里，切换话题继续聊！"
                    message.createTime = LongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
                    data.add(message)
                    binding.rvMessage.smoothScrollToPosition(data.size - 1)
                    messageAdapter?.updateDataItem(data)
                    binding.etMsg.isEnabled = true
                    binding.ivFull.isEnabled = true
                    changeEditHint()
                }

                else -> {
                    // Only redraws after the placeholder removal. No reply row is added.
                    messageAdapter?.updateData(data)
                    binding.etMsg.isEnabled = true
                    binding.ivFull.isEnabled = true
                    changeEditHint()
                }
            }
        }
        // Ends the dialogue locally: it appends a type-3 row, resets dialogue_index to 1 and
        // clears AIDS, so input is disabled. It then sets isFirstZS so that showZS appends its
        // row, since AIDS is now empty.
        homeViewModel.endDialogue.observe(viewLifecycleOwner) {
            val message = MessageBean()
            message.type = 3
            message.msg = "对话已终止\n可以开启新对话啦！"
            message.createTime = LongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            data.add(message)
            messageAdapter?.updateData(data)
            binding.rvMessage.smoothScrollToPosition(data.size - 1)
            dialogue_index = 1
            AIDS = ""
            binding.etMsg.isEnabled =  AIDS.isNotEmpty()
            changeEditHint()
            isFirstZS = true
            showZS()
        }
        // An empty list hides the question strip. A non-empty list builds a horizontal strip whose
        // grid helper is sized to the list length.
        homeViewModel.question.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                binding.llThree.visibility = View.VISIBLE
                // The lambda captures this list, so `position` indexes the list that was delivered
                // with this adapter. Sending disables input, and the send observer enables it
                // again when the result arrives.
                questionAdapter = QuestionAdapter(list, GridLayoutHelper(list.size), ItemClickListener { position ->
                    if (TextUtils.isEmpty(AIDS)) {
                        ToastUtils.center("请先选择你的对话助手")
                    } else {
                        binding.etMsg.isEnabled = false
                        binding.ivFull.isEnabled = false
                        sendMsg(list[position].msg)
                    }
                })
                val mLayoutManager = LinearLayoutManager(context)
                mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                binding.rvHome.layoutManager = mLayoutManager
                binding.rvHome.adapter = questionAdapter
            } else binding.llThree.visibility = View.GONE
        }
        // Each incoming item becomes a type-2 row with trimmed text and its children. All rows in
        // one batch share one timestamp, computed once before the loop.
        homeViewModel.newData.observe(viewLifecycleOwner) { list ->
            val arrayList = ArrayList<MessageBean>()
            val s = LongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            for (bean in list) arrayList.add(MessageBean(bean.msg.trim(), userInfo.userID, 2, s, bean.children))
            data.addAll(arrayList)
            // Redraws only when rows exist. If the list is empty and stays empty, nothing is
            // drawn.
            if (data.size > 0) {
                messageAdapter?.updateData(data)
                binding.rvMessage.smoothScrollToPosition(data.size - 1)
            }
        }
        // Without lead messages, input is first enabled and then re-derived from AIDS. The net
        // effect is enabled only when AIDS is non-empty. For example, AIDS "" leaves it disabled
        // with the choose-assistant hint.
        if (isShow) homeViewModel.getLeadMsg(userInfo.userID, userInfo.guid, "", "3")
        else {
            binding.etMsg.isEnabled = true
            binding.ivFull.isEnabled = true
            changeEditHint()
            binding.etMsg.isEnabled =  AIDS.isNotEmpty()
            changeEditHint()
            dialogue_index = 1
            if (isFirstZS) showZS()
        }
    }

    private fun clickListener() {
        binding.tvSend.setOnClickListener {
            // Text that is empty or whitespace-only is ignored, and the field is left untouched.
            val s = binding.etMsg.text.toString().trim()
            if (!TextUtils.isEmpty(s)) {
                binding.etMsg.setText("")
                binding.etMsg.isEnabled = false
                binding.ivFull.isEnabled = false
                changeEditHint()
                sendMsg(s)
            }
        }
        // Switches to the full-size editor, copies the text across and puts the cursor at the end.
        // ivNormal and onBackPressed perform the reverse copy.
        binding.ivFull.setOnClickListener {
            binding.llOne.visibility = View.GONE
            binding.llTwo.visibility = View.VISIBLE
            binding.etMsgFull.setText(binding.etMsg.text)
            binding.etMsgFull.requestFocus()
            binding.etMsgFull.setSelection(binding.etMsgFull.text.length)
        }
        binding.ivNormal.setOnClickListener {
            binding.llOne.visibility = View.VISIBLE
            binding.llTwo.visibility = View.GONE
            binding.etMsg.setText(binding.etMsgFull.text)
            binding.etMsg.requestFocus()
            binding.etMsg.setSelection(binding.etMsg.text.length)
        }
        // An empty toID runs newInit. "-2" reports AI use to the server and sends the title as a
        // message. "-1" does nothing. Any other toID is parsed with toInt, so a non-numeric value
        // throws NumberFormatException; it then adds a user row and requests questions and lead
        // messages for that id.
        messageAdapter?.setItemTwoClickListener { toID, title ->
            LogUtils.e("test2", "toID = $toID,title = $title")
            if (TextUtils.isEmpty(toID)) {
                newInit()
            } else {
                when (toID) {
                    "-2" -> {
                        // the listener gets the server's status, success or not
                        homeViewModel.useAI(userInfo.userID, userInfo.guid) {
                            if (it == 200) {
                                // Persisted only on status 200, so a failed call leaves the stored
                                // user unchanged.
                                userInfo.useAI = 1
                                UserManager.updateUserInfo(userInfo)
                            }
                        }
                        questionTitle = title
                        sendMsg(title)
                    }
                    "-1" -> { }
                    else -> {
                        val message = MessageBean()
                        message.type = 1
                        message.msg = title
                        message.createTime = LongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
                        message.id = toID.toInt()
                        data.add(message)
                        // A title other than these two leaves AIDS as it was, and input enablement
                        // then follows the earlier value.
                        when (title) {
                            "答疑助手" -> { AIDS = "1" }
                            "工作助手" -> { AIDS = "2" }
                        }
                        binding.etMsg.isEnabled = AIDS.isNotEmpty()
                        changeEditHint()
                        homeViewModel.getLeadMsgQuestion(userInfo.userID, userInfo.guid, "4", AIDS)
                        homeViewModel.getLeadMsg(userInfo.userID, userInfo.guid, toID, "3")
                    }
                }
            }
        }
        // Types 1 and 2 pick an assistant and post its greeting. Type 100 opens the report sheet.
        // Any other type acts only for the last row, where it ends the current dialogue on the
        // server.
        messageAdapter?.setItemClickListener { position, type ->
            when (type) {
                2 -> {
                    if (!TextUtils.isEmpty(AIDS)) {
                        // When an assistant was already chosen, its earlier greeting row is
                        // swapped for the new one, so switching assistants leaves one greeting
                        // rather than a stack.
                        data.removeAll { it === greeting }
                    }
                    AIDS = "2"
                    val item = MessageBean()
                    item.type = 2
                    item.msg = "您好，我是工作助手，您在护理工作中遇到了哪些问题或挑战呢？让我帮助您解决，让工作变得更轻松。"
                    item.createTime = LongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
                    data.add(item)
                    greeting = item
                    messageAdapter?.updateData(data)
                    binding.rvMessage.smoothScrollToPosition(data.size - 1)
                    binding.etMsg.isEnabled = AIDS.isNotEmpty()
                    changeEditHint()
                    homeViewModel.getLeadMsgQuestion(userInfo.userID, userInfo.guid, "4", AIDS)
                }
                1 -> {
                    if (!TextUtils.isEmpty(AIDS)) {
                        data.removeAll { it === greeting }
                    }
                    AIDS = "1"
                    val item = MessageBean()
                    item.type = 2
                    item.msg = "您好，我是AI答疑助手，无论您遇到的是学习内容的疑惑还是具体的题目问题，都可以向我提问。我会尽我所能为您解答，帮助您更好地掌握知识点和答题技巧！"
                    item.createTime = LongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
                    data.add(item)
                    greeting = item
                    messageAdapter?.updateData(data)
                    binding.rvMessage.smoothScrollToPosition(data.size - 1)
                    binding.etMsg.isEnabled = AIDS.isNotEmpty()
                    changeEditHint()
                    homeViewModel.getLeadMsgQuestion(userInfo.userID, userInfo.guid, "4", AIDS)
                }
                // The bounds check guards against a stale position. Rows whose id is 0 get no
                // report sheet.
                100 -> if (data.size > position && data[position].id != 0) showReport(position)
                else -> if (position == data.size - 1) homeViewModel.finishNowDialogue(userInfo.userID, userInfo.guid)
            }
        }
        binding.ivAiEnd.setOnClickListener {
            endDialogue("终止对话提示", "终止对话后，你将无法继续之前的内容进行聊天", "确认终止", null)
        }
        binding.ivAiHistory.setOnClickListener {
            HiRoute.startActivity(activity, "/ai/history")
        }
    }

    /**
     * Cancel only dismisses the dialog. Confirm ends the dialogue on the server and then calls the
     * optional listener with 200. The one caller passes null.
     */
    private fun endDialogue(title: String, content: String, ok: String, itemClickListener: ItemClickListener?) {
        CustomAlertDialogBuilder(requireContext()).setTitle(title)
            .setMsg(content)
            .setCancelText("取消")
            .setConfirmText(ok)
            .setOnCancelListener { dialog ->
                dialog.dismiss()
            }
            .setOnConfirmListener { dialog ->
                dialog.dismiss()
                homeViewModel.finishNowDialogue(userInfo.userID, userInfo.guid)
                itemClickListener?.clickListener(200)
            }
            .create()
            .show()
    }

    /**
     * Acts only while AIDS is empty and clears isFirstZS. Callers that check isFirstZS therefore
     * add at most one type-4 row until a reset sets the flag again.
     */
    private fun showZS() {
        if (AIDS.isEmpty()) {
            isFirstZS = false
            val item = MessageBean()
            item.type = 4
            item.createTime = LongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            data.add(item)
            messageAdapter?.updateData(data)
            binding.rvMessage.smoothScrollToPosition(data.size - 1)
        }
    }

    /**
     * The user message and the "thinking" placeholder are added together. The send observer removes
     * the earliest placeholder still shown when the result arrives.
     */
    private fun sendMsg(msg: String) {
        val message = MessageBean()
        message.type = 1
        message.msg = msg
        message.createTime = LongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        val item = MessageBean()
        item.type = 2
        item.msg = "考拉AI正在思考中..."
        item.createTime = LongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        data.add(message)
        data.add(item)
        messageAdapter?.updateData(data)
        binding.rvMessage.smoothScrollToPosition(data.size - 1)
        homeViewModel.sendNew(userInfo.userID, userInfo.guid, msg, AIDS)
    }


    /**
     * Does nothing once the fragment is detached from its activity. Like initData, it enables
     * input and then re-derives the state from AIDS. The notice row appears only when isShow was
     * true at start.
     */
    private fun newInit() {
        if (activity != null) {
            binding.etMsg.isEnabled = true
            binding.ivFull.isEnabled = true
            changeEditHint()
            if (isShow) {
                val item = MessageBean()
                item.type = 3
                item.msg = "新手引导已结束\n可以开启新对话啦！"
                item.createTime = LongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
                data.add(item)
                // Jumps without animation before the adapter update, unlike the other appends.
                binding.rvMessage.scrollToPosition(data.size - 1)
                messageAdapter?.updateDataItem(data)
            }
            binding.etMsg.isEnabled = AIDS.isNotEmpty()
            changeEditHint()
            dialogue_index = 1
            if (isFirstZS) showZS()
        }
    }

    /**
     * Ends the current dialogue on the server every time the fragment is destroyed, whether or not
     * a dialogue was active.
     */
    override fun onDestroy() {
        super.onDestroy()
        homeViewModel.finishNowDialogue(userInfo.userID, userInfo.guid)
    }

    /**
     * Reads only isEnabled. Calling this before an enablement change would leave a stale hint.
     */
    private fun changeEditHint() {
        if (binding.etMsg.isEnabled) binding.etMsg.hint = "请输入内容"
        else binding.etMsg.hint = "请选择对话助手"
    }

    /**
     * Called by the host. While the full editor is open, a back press collapses it and keeps the
     * text. Otherwise it finishes the activity.
     */
    fun onBackPressed() {
        if (binding.llTwo.visibility == View.VISIBLE) {
            binding.llOne.visibility = View.VISIBLE
            binding.llTwo.visibility = View.GONE
            binding.etMsg.setText(binding.etMsgFull.text)
            binding.etMsg.requestFocus()
            binding.etMsg.setSelection(binding.etMsg.text.length)
        } else activity?.finish()
    }

    private fun showReport(position: Int) {
        // The row is captured when the sheet opens, so the id and text sent to "/ai/report" are
        // those of that row even if the list changes later.
        val messageBean = data[position]
        val dialog = BottomSheetDialog(requireActivity())
        val mBinding = DialogDeleteBinding.inflate(layoutInflater)
        dialog.setContentView(mBinding.root)
        mBinding.tvReport.text = "内容举报"
        mBinding.tvReport.setOnClickListener {
            HiRoute.startActivity(requireActivity(), Bundle().apply {
                putInt("id", messageBean.id)
                putString("data", messageBean.msg)
            }, "/ai/report")
            dialog.dismiss()
        }
        mBinding.tvCancel.setOnClickListener {
            ToastUtils.center("取消")
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Also used as the log tag in onViewCreated.
     */
    override val pageName get() = "对话"

    override fun getScreenUrl() = "ai_dialogue"
}
