/*
 * Shows the trend items of the user given by curUserID as a paged RecyclerView list and turns taps
 * on those items into view-model calls or screen launches. onViewCreated builds the list and
 * adapter, loads page 1 through getTrend, then attaches the listeners. getTrend is the one path
 * that fetches data, records currentPage and switches between the list and the empty view. The
 * adapter's click callback hands over a code string and a position string, and clickListener
 * dispatches on the code. The share, lick and delete actions end by calling getTrend again; lick
 * and delete also pass the view model's result on to itemClickListener.
 */
package com.fenvatec.asl.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.asl.adapter.AslDetailAdapter
import com.fenvatec.asl.model.AslViewModel
import com.fenvatec.asl.ui.ReportActivity
import com.fenvatec.biz_asl.databinding.DialogDeleteBinding
import com.fenvatec.biz_asl.databinding.DialogReportBinding
import com.fenvatec.biz_asl.databinding.FragmentStatusBinding
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.biz_base.base.LoadingMoreRecyclerOnScrollListener
import com.fenvatec.biz_base.base.ViewModelFragment
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_base.utils.CustomAlertDialogBuilder
import com.fenvatec.biz_base.utils.DialogUtil
import com.fenvatec.biz_base.utils.Utils
import com.fenvatec.lib_ability.share.UMShareHelper
import com.fenvatec.lib_common.util.ToastUtils

/**
 * curUserID is sent to the server as userid, onClickCallback receives 0 when tvAsl is tapped, and
 * itemClickListener receives whatever the lick and delete callbacks return.
 */
class StatusFragment(val curUserID :Int,val onClickCallback: (Int)->Unit,val itemClickListener: ItemClickListener) :ViewModelFragment<FragmentStatusBinding>() {
    private lateinit var aslDetailAdapter: AslDetailAdapter
    lateinit var aslViewModel: AslViewModel
    /**
     * Number of the last page whose request completed; it starts at 1 and is the page that
     * refreshes reload.
     */
    var currentPage : Int=1
    /**
     * Page size sent as limit with every trend request.
     */
    private val limit = 50
    var userInfo : UserInfo = UserManager.getUserInfo()

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStatusBinding {
        return FragmentStatusBinding.inflate(inflater)
    }

    override fun onCreateViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, so trendData and
        // trendCount belong to this fragment's list.
        aslViewModel = ViewModelProvider(this)[AslViewModel::class.java]
    }

    /**
     * initView must run first, because getTrend's callback and clickListener both use the lateinit
     * aslDetailAdapter that it creates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        clickListener()
    }

    private fun initView(){
        binding.rvHome.layoutManager = LinearLayoutManager(requireActivity())
        aslDetailAdapter = AslDetailAdapter()
        binding.rvHome.adapter = aslDetailAdapter
    }



    private fun initData(){
        getTrend(currentPage,curUserID)
    }

    private fun clickListener(){

        binding.rvHome.addOnScrollListener(object :
            LoadingMoreRecyclerOnScrollListener() {

            override fun onLoadMore() {
                //加载更多
                // currentPage moves on only when the page has loaded, so a page whose request
                // failed is asked for again on the next scroll.
                getTrend(currentPage + 1,curUserID)
            }
        })

        // The first argument is an action code and the second a position string; codes with no
        // branch here, such as "6", are ignored because the when has no else.
        aslDetailAdapter.setOnClickListener { s, position ->
            when (s) {
                "0" -> {
                    showReport(position)
                }

                "1" -> {
                    val map = LinkedHashMap<String, String>()
                    map["url"] = "https://app.example/download"
                    map["title"] = "【星禾题库】护考考试一条龙！"
                    map["imgUrl"] = "https://static.example/images/collect/888/about.png"
                    map["desc"] = "星禾16年专注护考考试,题库+考点视频，用过的都说好"

                    UMShareHelper.umShare(
                        requireActivity(), map
                    ) { boolean ->
                        if (boolean) {
                            ToastUtils.center("分享成功")
                            // The share is recorded only when the share SDK reports success, and
                            // the list is then reloaded at currentPage so the change shows up.
                            aslViewModel.share(position, userInfo.guid) {
                                getTrend(currentPage, curUserID)
                            }
                        } else {
                            ToastUtils.center("分享失败")
                        }
                    }
                }

                "2" -> {
                    // The comment screen is blocked only while the ban is running: if
                    // bannedEndTime parses to 18:00 and the time is now 17:59, the dialog is
                    // shown; from 18:00:01 on, the detail screen opens as if there were no ban.
                    if (userInfo.bannedEndTime != null) {   //处于禁言中，不允许进入评论区
                        val time = System.currentTimeMillis()
                        val banTime = Utils.formatToBJDate(userInfo.bannedEndTime).time
                        if (time <= banTime) {

                            DialogUtil.titleHint(
                                "", "你的账号已被禁言，禁言结束时间:\n\n${
                                    Utils.LongToString(
                                        banTime,
                                        "yyyy-MM-dd HH:mm"
                                    )
                                }", true, "确认"
                            ) { }

                        } else {
                            // The position string is parsed as an index into the view model's
                            // trendData, so it must be numeric and within the loaded items.
                            val data = aslViewModel.trendData[position.toInt()]
                            val bundle = Bundle()
                            bundle.putSerializable("person", data)
                            HiRoute.startActivity(requireActivity(), bundle, "/asl/comment/detail")
                        }
                    } else {
                        val data = aslViewModel.trendData[position.toInt()]
                        val bundle = Bundle()
                        bundle.putSerializable("person", data)
                        HiRoute.startActivity(requireActivity(), bundle, "/asl/comment/detail")
                    }
                }

                "3" -> {
                    // Cases "3" and "4" differ only in the first argument to lick, 1 or 0; both
                    // reload currentPage and then forward the callback's value.
                    aslViewModel.lick(1, position, userInfo.guid) {
                        getTrend(currentPage, curUserID)
                        itemClickListener.clickListener(it)
                    }
                }

                "4" -> {
                    aslViewModel.lick(0, position, userInfo.guid) {
                        getTrend(currentPage, curUserID)
                        itemClickListener.clickListener(it)
                    }
                }


                "5" -> {
                    // Unlike case "2", this branch opens the comment detail without any ban check.
                    val data = aslViewModel.trendData[position.toInt()]
                    val bundle = Bundle()
                    bundle.putSerializable("person", data)
                    HiRoute.startActivity(context, bundle, "/asl/comment/detail")
                }

                "7" -> {
                    // The position string is passed on as the id of the item to delete.
                    showDelete(position)
                }
            }
        }

        binding.tvAsl.setOnClickListener {
            onClickCallback.invoke(0)
        }
    }

    /**
     * 获取动态数据
     */
    fun getTrend(page : Int, curUserID :Int){

        // Request parameters for one page: with page 2 and limit 50, the server is asked for the
        // second block of 50 items for curUserID.
        val paramMap1 = HashMap<String, Any?>()
        paramMap1["appEName"] = userInfo.appEName.toString()+""
        paramMap1["guid"] = userInfo.guid
        paramMap1["limit"] = limit
        paramMap1["page"] = page
        paramMap1["userid"] = curUserID

        WaitDialog.show("")
        aslViewModel.trendList(paramMap1,0,page){
            // currentPage is set only in this success callback, so a refresh after a more-load
            // asks for the latest loaded page, not page 1.
            currentPage = page
            // A total count of 0 hides the list and shows llEmpty; both branches below do the same
            // for the current user and for other users.
            if(aslViewModel.trendCount==0){

                if(curUserID==userInfo.userID){
                    binding.rvHome.visibility = View.GONE
                    binding.llEmpty.visibility = View.VISIBLE
                }else{
                    binding.rvHome.visibility = View.GONE
                    binding.llEmpty.visibility = View.VISIBLE
                }

            }else{
                binding.rvHome.visibility = View.VISIBLE
                binding.llEmpty.visibility = View.GONE
                // The adapter gets the view model's full trendData together with the total count.
                val trendData = aslViewModel.trendData
                aslDetailAdapter.updateData(trendData,aslViewModel.trendCount)
            }

        }
    }

    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * being created, before it is started; the result callback does nothing.
     */
    private val getMsgResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }

    /**
     * 举报
     */
    private fun showReport(tabId : String){

        //游客禁止使用
        if(UserManager.getUserInfo().isVisitor){ //是否为游客，游客不能购买
            ToastUtils.show("登录或者绑定手机号后才能举报")
            AppUtils.logout()
            return
        }

        val dialog = BottomSheetDialog(requireActivity())
        val binding = DialogReportBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        // 设置监听器
        binding.tvReport.setOnClickListener {
            // ReportActivity is started through getMsgResult with the item id and "0", and the
            // sheet closes right away.
            getMsgResult.launch(ReportActivity.createIntent(requireActivity(), tabId, "0"))
            dialog.dismiss()
        }

        binding.tvCancel.setOnClickListener {
            ToastUtils.center("取消")
            dialog.dismiss()
        }
        // 显示底部弹出框
        dialog.show()
    }


    /**
     * 删除
     */
    private fun showDelete(tabId : String){
        val dialog = BottomSheetDialog(requireActivity())
        val binding = DialogDeleteBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        // 设置监听器
        binding.tvReport.setOnClickListener {
            val alertDialog = CustomAlertDialogBuilder(requireActivity())
                .setMsg("删除确认\n\n确认删除这条动态吗？")
                .setCancelText("取消")
                .setConfirmText("删除")
                .setOnCancelListener {
                    it.dismiss()
                }
                .setOnConfirmListener { it ->
                    it.dismiss()
                    // The delete runs only after the second confirmation dialog; the bottom sheet
                    // has already been dismissed at that point.
                    aslViewModel.delete(tabId, userInfo.guid) {
                        // After a delete, paging restarts at page 1 rather than reloading the
                        // current page.
                        currentPage = 1
                        getTrend(currentPage,curUserID)
                        itemClickListener.clickListener(it)
                    }
                }.create()

            alertDialog.show()

            dialog.dismiss()
        }

        binding.tvCancel.setOnClickListener {
            ToastUtils.center("取消")
            dialog.dismiss()
        }
        // 显示底部弹出框
        dialog.show()
    }

    /**
     * Fixed values handed to the base class for this screen.
     */
    override val pageName: String get() {
        return "帖子"
    }

    override fun getScreenUrl(): String {
        return "fragment_status"
    }
}
