/*
 * Shows one post with its first-level comments, and lets the user like, share, delete or report
 * the post and write comments or replies. The post model comes from the "person" extra and backs
 * the header section; the comments fill a second section stacked below it in one RecyclerView.
 * infoCommentList loads a page through AslViewModel, copies the returned post fields into that
 * model and refreshes both sections. Tapping a comment loads its replies and opens a bottom sheet
 * that flattens replies and their childs into one list. Sending first checks isFirst, which can
 * show an agreement sheet, and then checks the ban end time. commentID, curData, currentPage and
 * currentPage2 are shared by the main screen and the reply sheet.
 */
package com.fenvatec.asl.ui

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvatec.asl.adapter.ASLCommentDetailAdapter
import com.fenvatec.asl.adapter.AslCommentDetailItemAdapter
import com.fenvatec.asl.adapter.AslCommentItemDialogAdapter
import com.fenvatec.asl.bean.CommentDetailData
import com.fenvatec.asl.bean.PersonData
import com.fenvatec.asl.model.AslViewModel
import com.fenvatec.asl.view.AslCountdownView
import com.fenvatec.biz_asl.R
import com.fenvatec.biz_asl.databinding.ActivityCommentDetailBinding
import com.fenvatec.biz_asl.databinding.DialogAgreeBinding
import com.fenvatec.biz_asl.databinding.DialogCommentBinding
import com.fenvatec.biz_asl.databinding.DialogDeleteBinding
import com.fenvatec.biz_asl.databinding.DialogReportBinding
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.biz_base.base.LoadingMoreRecyclerOnScrollListener
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_base.utils.CustomAlertDialogBuilder
import com.fenvatec.biz_base.utils.DialogUtil
import com.fenvatec.biz_base.utils.Utils
import com.fenvatec.lib_ability.share.UMShareHelper
import com.fenvatec.lib_common.util.HiRes
import com.fenvatec.lib_common.util.ToastUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList
import kotlin.LazyThreadSafetyMode

/**
 * The screen is opened by this route path, and the caller must put a PersonStateData under
 * "person". onCreate only assigns data when extras exist, and initView reads data straight away.
 */
@Route(path = "/asl/comment/detail")
class ASLCommentDetailActivity : ToolbarActivity<ActivityCommentDetailBinding>() {
    /**
     * Unsynchronized lazy: the first read of binding inflates the layout, and every later read
     * returns that same instance.
     */
    private val bindingLazy =
        lazy(LazyThreadSafetyMode.NONE) { ActivityCommentDetailBinding.inflate(layoutInflater) }

    override val binding: ActivityCommentDetailBinding by bindingLazy

    override val toolbar: MaterialToolbar
        get() = binding.appbar.toolbar

    /**
     * Created directly rather than through a ViewModel provider, so it lives exactly as long as
     * this activity instance. It holds the loaded comment lists that getInfoComData and
     * getInfoComData2 return.
     */
    val aslViewModel = AslViewModel()
    /**
     * Read once when the activity is built; the ban checks, guid and userID below all use this
     * snapshot. showReport reads a fresh copy instead.
     */
    var userInfo: UserInfo = UserManager.getUserInfo()
    /**
     * The post shown in the header. The loaders and the like and share callbacks mutate it in
     * place and then push it back to aslCommentDetailAdapter.
     */
    private lateinit var data: PersonData.PersonStateData
    /**
     * The first-level comment whose reply sheet is open. It is assigned before infoCommentListTwo
     * runs, and showComment and comment2 read it afterwards.
     */
    private lateinit var curData : CommentDetailData.CommentItemDetailData

    private lateinit var layoutManager: VirtualLayoutManager
    private lateinit var delegateAdapter: DelegateAdapter
    /**
     * The order of this list is the display order: header section first, comment list second.
     */
    private val adapters: LinkedList<DelegateAdapter.Adapter<*>> = LinkedList()

    private lateinit var aslCommentDetailAdapter: ASLCommentDetailAdapter
    private lateinit var aslCommentItemAdapter: AslCommentDetailItemAdapter

    /**
     * Page of the main comment list. It only grows through load-more, and comment() reloads this
     * same page.
     */
    private var currentPage = 1
    /**
     * Page of the reply sheet; showComment resets it to 1 each time a sheet opens.
     */
    private var currentPage2 = 1
    /**
     * Page size, used for both request types and for the load-more thresholds.
     */
    private val limit: Int = 50
    /**
     * Reply target for the main input. -1 means a comment on the post itself; otherwise it holds
     * the comment_id of the tapped first-level comment.
     */
    private var commentID : Int = -1

    /**
     * The order is required: data must be set before initView hands it to the header adapter, and
     * listeners are attached only after the adapters exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.extras?.let {
            data = it.getSerializable("person") as PersonData.PersonStateData
        }
        initView()
        initData()
        clickListener()
    }

    private fun initView() {
        layoutManager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(layoutManager)

        //adapter添加
        adapters.clear()

        // Each section gets its own LinearLayoutHelper, and the VirtualLayoutManager lays out each
        // adapter's range with that helper.
        val helper0 = LinearLayoutHelper()
        aslCommentDetailAdapter = ASLCommentDetailAdapter(helper0,data)

        val helper1 = LinearLayoutHelper()
        aslCommentItemAdapter = AslCommentDetailItemAdapter(helper1)

        adapters.add(aslCommentDetailAdapter)
        adapters.add(aslCommentItemAdapter)

        // The delegate adapter joins the sections' item ranges into one position space for rvHome.
        delegateAdapter.addAdapters(adapters)

        //给RecyclerView设置LayoutManager和Adpater
        binding.rvHome.layoutManager = layoutManager
        binding.rvHome.adapter = delegateAdapter
    }

    private fun initData(){
        //弹出输入键盘
        showInput()
        // Loads page 1 with comment_id -1, the same value commentID uses for "no parent comment".
        infoCommentList(data.id, -1, currentPage) {
            aslCommentDetailAdapter.updateData(data)
        }
    }

    private fun clickListener(){
        //详情数据点击事件
        aslCommentDetailAdapter.setOnClickListener { type, id ->
            if (type == null){
                return@setOnClickListener
            }
            when (type) {
                //删除或举报
                "0" -> {
                    // Only the post's author gets the delete sheet; everyone else gets the report
                    // sheet, with tab "0" for a post. Comments are reported with tab "1".
                    if (data.userid == userInfo.userID){
                        showDelete(id!!)
                    }else{
                        showReport(id, "0")
                    }
                }
                //分享（友盟组件）
                "1" -> {
                    // The share payload is a fixed link, title, image and description; nothing
                    // here is taken from the post itself.
                    var map : MutableMap<String,String> = LinkedHashMap()
                    map["url"] = "https://www.pgyer.com/4tdS"
                    map["title"] = "【轻松护考拉】护考考试一条龙！"
                    map["imgUrl"] = "https://img.example/images/collect/888/about.png"
                    map["desc"] = "示例16年专注护考考试,题库+考点视频，用过的都说好"
                    UMShareHelper.umShare(this, map) { inputText ->
                        if (inputText) {
                            //分享成功
                            ToastUtils.center("分享成功")
                            // The share counter is raised locally only after the view model's
                            // share call reports success, and is not reloaded from the server.
                            aslViewModel.share(id!!, userInfo.guid) {
                                data.share_num = data.share_num + 1
                                aslCommentDetailAdapter.updateData(data)
                            }
                        } else {
                            //分享失败
                            ToastUtils.center("分享失败")
                        }
                    }
                }
                //评论弹框外部-回复按钮点击事件
                "2" -> {
                    // Returns the main input to post level, so the next send is a top-level
                    // comment.
                    commentID = -1
                    binding.etContent.hint = "友善评论，文明发言"
                    //弹出输入键盘
                    showInput()
                }
                //点赞
                "3" -> {
                    //点赞成功
                    aslViewModel.lick(1,id!!,userInfo.guid){
                        // Like count +1 locally on success (action 1); action 0 below subtracts 1
                        // the same way.
                        data.like_num = data.like_num + 1
                        aslCommentDetailAdapter.updateData(data)
                    }
                }
                //取消点赞
                "4" -> {
                    //取消点赞成功
                    aslViewModel.lick(0,id!!,userInfo.guid){
                        data.like_num = data.like_num - 1
                        aslCommentDetailAdapter.updateData(data)
                    }
                }
                //个人资料
                "6" -> {
                    val bundle = Bundle()
                    // The id must be numeric, because toInt throws on anything else. Request code
                    // 1050 comes back through onActivityResult, which forwards every result to the
                    // share helper.
                    bundle.putInt("curUserID", id!!.toInt())
                    HiRoute.startActivity(this@ASLCommentDetailActivity,
                        bundle,
                        "/profile/profile",
                        1050)
                }
            }
        }

        //评论区点击事件
        aslCommentItemAdapter.setOnScrollListener { type, position ->
            if (type == null){
                return@setOnScrollListener
            }
            when (type) {
                //举报
                "0" -> {
                    showReport(position, "1")
                }
                //item点击事件
                "2" -> {
                    // The ban check compares the current time with bannedEndTime parsed as a
                    // Beijing-time date. An end time still ahead shows the ban dialog and stops; a
                    // past or null end time lets the tap through.
                    val bannedEndTime = userInfo.bannedEndTime
                    if (bannedEndTime != null) {
                        val currentTimeMillis2 = System.currentTimeMillis()
                        val formatToBJDate = Utils.formatToBJDate(userInfo.bannedEndTime)
                        val timeStamp2 = formatToBJDate.time
                        if (currentTimeMillis2 <= timeStamp2) {
                            //被禁言
                            val time = Utils.LongToString(timeStamp2, "yyyy-MM-dd HH:mm")
                            DialogUtil.titleHint(
                                "",
                                "你的账号已被禁言，禁言结束时间:\n\n$time",
                                true,
                                "确认"
                            ){
                            }

                        } else {
                            //正常
                            curData = aslViewModel.getInfoComData()[position.toInt()]
                            // Loads page 1 of this comment's replies, then opens the sheet with
                            // the view model's reply list.
                            infoCommentListTwo(data.id,curData.comment_id,1){
                                //展示二层评论弹框
                                showComment(aslViewModel.getInfoComData2())
                            }
                        }
                    } else {
                        //正常
                        curData = aslViewModel.getInfoComData()[position.toInt()]
                        infoCommentListTwo(data.id,curData.comment_id,1){
                            //展示二层评论弹框
                            showComment(aslViewModel.getInfoComData2())
                        }
                    }
                }
                //个人资料
                "6" -> {
                    val bundle = Bundle()
                    bundle.putInt("curUserID", position!!.toInt())
                    HiRoute.startActivity(this@ASLCommentDetailActivity,
                        bundle,
                        "/profile/profile",
                        1050)
                }
            }
        }

        //评论列表item点击事件
        aslCommentItemAdapter.setOnItemClickListener {position->
            //弹出输入键盘
            showInput()
            // This local shadows the userInfo field; it is the tapped comment, and its comment_id
            // becomes the reply target for the main send button.
            val userInfo = aslViewModel.getInfoComData()[position]
            binding.etContent.hint = "@"+userInfo.nickName+":"
            commentID = userInfo.comment_id
        }

        //提交按钮点击事件
        binding.tvSend.setOnClickListener {
            val map = HashMap<String, Any>()
            map["userID"] = userInfo.userID
            map["guid"] = userInfo.guid
            // isFirst is asked on every send. A result of 0 only shows the agreement sheet and
            // posts nothing, so the user has to press send again.
            aslViewModel.isFirst(map){
                if (it == 0){
                    showAgreement()
                }else{
                    // Same ban-window check as the comment tap above, now guarding the send.
                    if (userInfo.bannedEndTime != null) {
                        val currentTimeMillis2 = System.currentTimeMillis()
                        val formatToBJDate = Utils.formatToBJDate(userInfo.bannedEndTime)
                        val timeStamp2 = formatToBJDate.time
                        if (currentTimeMillis2 <= timeStamp2) {
                            //被禁言
                            val time = Utils.LongToString(timeStamp2, "yyyy-MM-dd HH:mm")
                            DialogUtil.titleHint(
                                "",
                                "你的账号已被禁言，禁言结束时间:\n\n$time",
                                true,
                                "确认"
                            ){
                            }
                        } else {
                            //正常
                            comment(data.id.toInt(), commentID,binding.etContent.text.toString())
                        }
                    } else {
                        //正常
                        comment(data.id.toInt(), commentID,binding.etContent.text.toString())
                    }
                }
            }
        }

        //上拉加载
        binding.rvHome.addOnScrollListener(object : LoadingMoreRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // Fetches more only while fewer items have been requested than the total. With
                // limit 50 and a count of 120: page 1 gives 50<120, so page 2 loads; page 2 gives
                // 100<120, so page 3 loads; page 3 gives 150, which is not below 120, so loading
                // stops.
                if (currentPage * limit < aslViewModel.getInfoComCount()) {
                    currentPage++
                    infoCommentList(data.id, -1, currentPage)
                }
            }
        })

    }

    /**
     * Bottom sheet with the user agreement page and an agree button driven by a countdown; tapping
     * the button closes the sheet.
     */
    private fun showAgreement() {
        val dialog = BottomSheetDialog(this@ASLCommentDetailActivity, R.style.BottomSheetDialog)
        val viewDialog = DialogAgreeBinding.inflate(layoutInflater)
        dialog.setContentView(viewDialog.root)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val tvAgree = viewDialog.tvAgree
        val webView = viewDialog.webView
        tvAgree.setOnClickListener {
            dialog.dismiss()
        }
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // A 5-second countdown. run shows the remaining seconds in grey, and stop restores the
        // normal style, text and enabled state.
        tvAgree.setTotalTime(5)
        tvAgree.setASLClickListener(object : AslCountdownView.ASLClickListener {
            override fun run(sec: Int) {
                tvAgree.text = "我已阅读并同意（${sec}s）"
                tvAgree.setTextColor(HiRes.getColor(R.color.color_999))
                tvAgree.background = HiRes.getDrawable(R.drawable.shape_ffd_radius50)
            }
            override fun stop() {
                tvAgree.setTextColor(HiRes.getColor(R.color.color_333))
                tvAgree.background = HiRes.getDrawable(R.drawable.shape_submit_title_bg_nor)
                tvAgree.text = "我已阅读并同意"
                tvAgree.isEnabled = true
            }
        })
        tvAgree.start()
        // Lets the WebView be inspected remotely only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled(0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        webView.requestFocus()
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        val s = webView.settings
        s.textZoom = 100
        s.domStorageEnabled = true
        s.blockNetworkImage = false
        s.allowFileAccess = true
        s.javaScriptEnabled = true
        s.useWideViewPort = true
        s.loadWithOverviewMode = true
        s.setSupportZoom(true) // 设置支持缩放
        s.builtInZoomControls = true // 启用内置缩放装置
        s.displayZoomControls = false // 不显示缩放按钮
        // 允许加载http和https混合内容
        s.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // 硬件加速
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.loadUrl("https://app.example/xieyi/userAgrm.html")
        tvAgree.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * tabId is the post or comment id and tab is its kind ("0" post, "1" comment); both are passed
     * to the report screen.
     */
    private fun showReport(tabId: String, tab: String) {
        val userInfo = UserManager.getUserInfo()
        // Visitors cannot report: they get a toast and are logged out, and the sheet is not shown.
        if (userInfo.isVisitor) {
            ToastUtils.show("登录或者绑定手机号后才能举报")
            AppUtils.logout()
            return
        }
        val dialog = BottomSheetDialog(this@ASLCommentDetailActivity)
        val dialogBinding = DialogReportBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.tvReport.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id", tabId)
            bundle.putString("tab", tab)
            HiRoute.startActivity(this@ASLCommentDetailActivity,
                bundle,
                "/asl/report")
            dialog.dismiss()
        }
        dialogBinding.tvCancel.setOnClickListener {
            ToastUtils.center("取消")
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Deletion is two-step: the sheet opens a confirm dialog and then closes itself, so the dialog
     * handles the rest.
     */
    private fun showDelete(tabId: String) {
        val dialog = BottomSheetDialog(this@ASLCommentDetailActivity)
        val dialogBinding = DialogDeleteBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.tvReport.setOnClickListener {
            val alertDialog = CustomAlertDialogBuilder(this@ASLCommentDetailActivity)
                .setMsg("删除确认\n\n确认删除这条动态吗？")
                .setCancelText("取消")
                .setConfirmText("删除")
                .setOnCancelListener { it ->
                    it.dismiss()
                }
                .setOnConfirmListener {
                    it.dismiss()
                    // The screen finishes only when the delete succeeds, because there is no post
                    // left to show.
                    aslViewModel.delete(tabId,userInfo.guid){
                        finish()
                    }
                }
                .create()
            alertDialog.show()
            dialog.dismiss()
        }
        dialogBinding.tvCancel.setOnClickListener {
            ToastUtils.center("取消")
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Builds the list request. On success it syncs the header fields from trendInfo, pushes the
     * comments and total count to the list section, then calls the optional listener with 0.
     */
    private fun infoCommentList(trendID:String,pid:Int,curPage:Int,itemClickListener: ItemClickListener? = null){
        val map = HashMap<String,Any>()
        map["appEName"] = ""+ userInfo.appEName
        map["guid"] = ""+ userInfo.guid
        map["trend_id"] = trendID
        map["comment_id"] = pid
        map["limit"] = limit
        map["page"] = curPage
        aslViewModel.infoCommentList(map,curPage){
            data.avatar = aslViewModel.trendInfo.avatar
            data.userid = aslViewModel.trendInfo.userid
            data.picture = aslViewModel.trendInfo.picture
            data.content = aslViewModel.trendInfo.content
            data.enable = aslViewModel.trendInfo.enable
            // comment_num and like_num are replaced here, so the local ±1 counter changes last
            // only until the next load.
            data.comment_num = aslViewModel.trendInfo.comment_num
            data.like_num = aslViewModel.trendInfo.like_num
            data.share_num = aslViewModel.trendInfo.share_num
            data.isVip = aslViewModel.trendInfo.isVip
            aslCommentDetailAdapter.updateData(data)
            aslCommentItemAdapter.upData(aslViewModel.getInfoComData(),aslViewModel.getInfoComCount())
            itemClickListener?.clickListener(0)
        }
    }

    /**
     * The same request shape as infoCommentList, but for one comment's replies; the listener is
     * required and receives whatever value the view model passes back.
     */
    private fun infoCommentListTwo(trendID:String,comment_id:Int,curPage:Int,itemClickListener: ItemClickListener){
        val map = HashMap<String,Any>()
        map["appEName"] = ""+ userInfo.appEName
        map["guid"] = ""+ userInfo.guid
        map["trend_id"] = trendID
        map["comment_id"] = comment_id
        map["limit"] = limit
        map["page"] = curPage
        aslViewModel.infoCommentList2(map,curPage){
            itemClickListener.clickListener(it)
        }
    }

    /**
     * After posting, it reloads currentPage (not page 1), clears the main input and hides the
     * keyboard.
     */
    private fun comment(trendID: Int, commentID: Int, content: String) {
        aslViewModel.comment(trendID, commentID, userInfo.guid, content) {
            ToastUtils.center("评论成功")
            infoCommentList(data.id, -1, currentPage)
            binding.etContent.setText("")
            //隐藏输入框
            hideInput()
        }
    }

    /**
     * Used by the reply sheet. After posting it reloads the main list, refreshes curData.num from
     * the reloaded copy of that comment, reloads the replies at currentPage2, and only then calls
     * back so the sheet can rebuild.
     */
    private fun comment2(trendID: Int, commentID: Int, content: String,itemClickListener: ItemClickListener) {
        aslViewModel.comment(trendID, commentID, userInfo.guid, content) {
            ToastUtils.center("评论成功")
            infoCommentList(data.id, -1, currentPage){
                for (i in aslViewModel.getInfoComData()) {
                    // The match needs both the same author and the same comment_id. If nothing
                    // matches, curData.num keeps its old value.
                    if (i.userid == curData.userid){
                        if (i.comment_id == curData.comment_id){
                            curData.num = i.num
                            break
                        }
                    }
                }

                infoCommentListTwo(data.id,curData.comment_id,currentPage2){
                    itemClickListener.clickListener(0)
                }
            }
            //隐藏输入框
            hideInput()
        }
    }

    //显示键盘
    private fun showInput() {
        // The field must be focusable and focused before showSoftInput, or the keyboard request is
        // ignored.
        binding.etContent.isFocusableInTouchMode = true
        binding.etContent.isFocusable = true
        binding.etContent.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etContent, 0)
    }

    //隐藏软键盘
    private fun hideInput() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(binding.etContent.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    //弹出评论二层的dialog
    private fun showComment(dataChilds: ArrayList<CommentDetailData.CommentItemDetailData>) {
        // This local shadows the activity's commentID, so replies in the sheet never change the
        // main input's target. It starts at the opened comment.
        var commentID = curData.comment_id
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val viewDialog = DialogCommentBinding.inflate(layoutInflater)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.setContentView(viewDialog.root)
        dialog.show()

        val cLayoutContent = viewDialog.cLayoutContent
        val tvTitleDialog = viewDialog.tvTitleDialog
        val ivClose = viewDialog.ivClose
        val ivNiceImage = viewDialog.ivNiceImage
        val tvTitle = viewDialog.tvTitle
        val ivVip = viewDialog.ivVip
        val tvTime = viewDialog.tvTime
        val ivReport = viewDialog.ivReport
        val tvReview = viewDialog.tvReview
        val tvCommentContent = viewDialog.tvCommentContent
        val etContent = viewDialog.etContent
        val tvSend = viewDialog.tvSend
        val rvDialogHome = viewDialog.rvDialogHome

        //二层评论列表适配器
        val aslAdapter = AslCommentItemDialogAdapter(LinearLayoutHelper())
        //自定义列表集合
        var list = ArrayList<CommentDetailData.CommentItemDetailData>()
        list.clear()
        // Flattening: each reply is followed by its childs, converted with id copied to comment_id
        // and content copied to comment_content. For example, two replies where the first has
        // three childs give R1, C1, C2, C3, R2.
        dataChilds.forEach {
            list.add(it)
            if(it.childs.size != 0){
                it.childs.forEach {//子评论数据
                    var item2 = CommentDetailData().CommentItemDetailData()
                    item2.comment_id = it.id
                    item2.comment_content = it.content
                    item2.trend_id = it.trend_id
                    item2.pid = it.pid
                    item2.cid = it.cid
                    item2.userid = it.userid
                    item2.p_nickName = it.p_nickName
                    item2.nickName = it.nickName
                    item2.avatar = it.avatar
                    item2.time = it.time
                    item2.isVip = it.isVip
                    list.add(item2)
                }
            }
        }
        rvDialogHome.layoutManager = LinearLayoutManager(this)
        rvDialogHome.adapter = aslAdapter

        // Reset so that paging in this sheet starts from page 1 again.
        currentPage2 = 1
        tvTitleDialog.text = "${curData.nickName}" + "的回复"

        Glide.with(this).load(curData.avatar).into(ivNiceImage)
        tvTitle.text = curData.nickName
        ivVip.visibility = if (!curData.isVip) View.GONE else View.VISIBLE
        // The server time string is parsed as Beijing time, reformatted, and then turned into
        // display text by getDateComment.
        tvTime.text = Utils.getDateComment(
            Utils.LongToString(Utils.formatToBJDate(curData.time).time, "yyyy-MM-dd HH:mm:ss")
        )
        tvCommentContent.text = curData.comment_content
        Log.e("test","num = ${curData.num}")
        //给适配器赋值数据
        aslAdapter.upData(list, curData.num + 1)

        ivReport.setOnClickListener {
            showReport("" + curData.comment_id, "1")
        }
        tvReview.text = "" + curData.num + "条回复"
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        aslAdapter.setOnItemClickListener { position ->
            Log.e("test", "position = $position")
            // Works for child rows too, because their id was copied into comment_id while
            // flattening.
            commentID = list[position].comment_id
            Log.e("test", "commentID aslAdapter =$commentID")
            etContent.hint = "回复@" + list[position].nickName + ":"
            etContent.isFocusableInTouchMode = true
            etContent.isFocusable = true
            etContent.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(etContent, 0)

        }
        aslAdapter.setOnItemStringListener { type, position ->
            if (type == "0") {
                // Rows report with tab "1", the same as comments in the main list.
                showReport(position, "1")
            }
        }
        // Tapping the opened comment's area points replies back at that comment itself.
        cLayoutContent.setOnClickListener {
            commentID = curData.comment_id
            Log.e("test", "commentID cLayout =$commentID")
            etContent.hint = "友善评论，文明发言"
            etContent.isFocusableInTouchMode = true
            etContent.isFocusable = true
            etContent.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(etContent, 0)
        }
        tvSend.setOnClickListener {
            // The callback runs after comment2 has reloaded both lists and updated curData.num. It
            // rebuilds the flat list from the new reply data in the same way and refreshes the
            // count label.
            comment2(curData.trend_id, commentID, etContent.text.toString()){
                var list2 = ArrayList<CommentDetailData.CommentItemDetailData>()
                list2.clear()
                aslViewModel.getInfoComData2().forEach {
                    list2.add(it)
                    if(it.childs.size != 0){
                        it.childs.forEach {//子评论数据
                            var item2 = CommentDetailData().CommentItemDetailData()
                            item2.comment_id = it.id
                            item2.comment_content = it.content
                            item2.trend_id = it.trend_id
                            item2.pid = it.pid
                            item2.cid = it.cid
                            item2.userid = it.userid
                            item2.p_nickName = it.p_nickName
                            item2.nickName = it.nickName
                            item2.avatar = it.avatar
                            item2.time = it.time
                            item2.isVip = it.isVip
                            list2.add(item2)
                        }
                    }
                }

                tvReview.text = "" + curData.num + "条回复"
                aslAdapter.upData(list2, curData.num + 1)
            }
            // Cleared at once, before the post request finishes.
            etContent.setText("")
        }

        //上拉加载
        rvDialogHome.addOnScrollListener(object : LoadingMoreRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // Same threshold rule as the main list, using currentPage2 and the reply total.
                // Each page triggers a rebuild of the sheet from the view model's whole reply
                // list.
                if (currentPage2 * limit < aslViewModel.getInfoComCount2()) {
                    currentPage2++
                    infoCommentListTwo(data.id, curData.comment_id,currentPage2){
                        var list2 = ArrayList<CommentDetailData.CommentItemDetailData>()
                        list2.clear()
                        aslViewModel.getInfoComData2().forEach {
                            list2.add(it)
                            if(it.childs.size != 0){
                                it.childs.forEach {//子评论数据
                                    var item2 = CommentDetailData().CommentItemDetailData()
                                    item2.comment_id = it.id
                                    item2.comment_content = it.content
                                    item2.trend_id = it.trend_id
                                    item2.pid = it.pid
                                    item2.cid = it.cid
                                    item2.userid = it.userid
                                    item2.p_nickName = it.p_nickName
                                    item2.nickName = it.nickName
                                    item2.avatar = it.avatar
                                    item2.time = it.time
                                    item2.isVip = it.isVip
                                    list2.add(item2)
                                }
                            }
                        }
                        //给适配器赋值数据
                        aslAdapter.upData(list2, curData.num + 1)
                    }
                }
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result to the share helper so it can finish flows it started; this includes
        // results for request code 1050 from the profile screen.
        UMShareHelper.onActivityResult(this, requestCode, resultCode, data)
    }
}
