/*
 * Drives a paged question screen: a ViewPager2 shows one question per page from an activity-scoped
 * AnswerViewModel, fetches the current and neighbouring questions lazily as pages are selected,
 * and restores the saved position whenever new data arrives. The ViewModel's answerMode picks one
 * of three bottom bars (practice or memorisation, timed mock exam, mock result), and syncBottomBar
 * keeps the favourite and note icons in step with the selected page. The pager adapter's callbacks
 * pass answers back to the ViewModel, open images and load VIP menus. Purchases run from
 * showVipDialog through pay(sku) and createOrder, and pay(mode, orderData) dispatches to Alipay,
 * WeChat or Huawei pay. A successful payment shows a dialog, reloads VIP and learner info into the
 * shared UserInfo and redraws the pages; Huawei results come back through onActivityResult, which
 * uses the orderData kept by payByHwPay.
 */
package com.fenvatec.biz_answer.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvatec.biz_answer.adapter.MessageAdapter
import com.fenvatec.biz_answer.adapter.PrivilegeVipAdapter
import com.fenvatec.biz_answer.adapter.SkuVipAdapter
import com.fenvatec.biz_answer.databinding.DialogAnswerNoteBinding
import com.fenvatec.biz_answer.databinding.DialogAnswerVipBinding
import com.fenvatec.biz_answer.databinding.FragmentAnswerBinding
import com.fenvatec.biz_answer.model.AnswerUiData
import com.fenvatec.biz_answer.model.MessageBean
import com.fenvatec.biz_answer.viewmodel.AnswerViewModel
import com.fenvatec.biz_base.base.ViewModelFragment
import com.fenvatec.biz_base.config.AppConfig
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.enum_.WebType
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.model.test.UserNote
import com.fenvatec.biz_base.net.basenet.OppoHelper
import com.fenvatec.biz_base.net.basenet.XiaoMiHelper
import com.fenvatec.biz_base.other.ImageDialogFragment
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_base.utils.ChannelNameUtil
import com.fenvatec.biz_base.utils.CustomAlertDialogBuilder
import com.fenvatec.biz_vip.api.RechargeApi
import com.fenvatec.biz_vip.databinding.LayoutDialogPayBinding
import com.fenvatec.biz_vip.model.LearnerInfo
import com.fenvatec.biz_vip.model.MenuData
import com.fenvatec.biz_vip.model.OrderData
import com.fenvatec.biz_vip.model.VipSkuData
import com.fenvatec.lib_ability.pay.alipay.AlipayHelper
import com.fenvatec.lib_ability.pay.alipay.AlipayResult
import com.fenvatec.lib_ability.pay.hw.HWPayHelper
import com.fenvatec.lib_ability.pay.wechat.WxPayHelper
import com.fenvatec.lib_common.util.Md5Tool
import com.fenvatec.lib_common.util.ToastUtils

import kotlinx.coroutines.launch

class AnswerFragment : ViewModelFragment<FragmentAnswerBinding>() {

    /**
     * Taken from the activity's ViewModelProvider in onCreateViewModel, so mode, position, timer
     * values and loaded data outlive this fragment's view and are shared with anything else in the
     * activity that asks for AnswerViewModel.
     */
    lateinit var answerViewModel: AnswerViewModel
    private lateinit var answerPagerAdapter: AnswerPagerAdapter
    private lateinit var messageAdapter: MessageAdapter
    /**
     * Set only by payByHwPay and read in onActivityResult, where a null value means the Huawei
     * result is ignored.
     */
    var orderData: OrderData? = null

    private val data = ArrayList<MessageBean>()
    /**
     * Read once when the fragment is built; updateUserInfo mutates this same object and writes it
     * back through UserManager, while the visitor check in pay(sku) asks UserManager again.
     */
    val userInfo: UserInfo = UserManager.getUserInfo()


    override fun onCreateViewModel() {
        answerViewModel = ViewModelProvider(requireActivity()).get(AnswerViewModel::class.java)
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAnswerBinding {
        return FragmentAnswerBinding.inflate(inflater)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomBar.apply {
            // Visitors get no favourite or note buttons, and the separators beside them are hidden
            // too.
            if (userInfo.isVisitor){
                fav.visibility = View.GONE
                note.visibility = View.GONE
                line1.visibility = View.GONE
                line2.visibility = View.GONE
            }else{
                fav.visibility = View.VISIBLE
                note.visibility = View.VISIBLE
                line1.visibility = View.VISIBLE
                line2.visibility = View.VISIBLE
            }
        }


        answerPagerAdapter = AnswerPagerAdapter(
            answerViewModel.key,
            context,
            answerViewModel.answerMode,
            { testResult ->
                answerViewModel.saveTestHistory(testResult)

                //代表是模考模式
                if(answerViewModel.answerMode==AnswerMode.MOCK){
                    // In mock mode an answered question moves the pager on by one page, animated,
                    // unless it was the last; e.g. answering index 3 of 5 items goes to index 4,
                    // while answering index 4 does nothing.
                    val currentItem = binding.answerPager.currentItem
                    val index = currentItem + 1
                    if(index<answerPagerAdapter.itemCount) {
                        binding.answerPager.setCurrentItem(index,true)
                    }

                }

                // Result code 101 is set after every answer, in any mode.
                activity?.setResult(101)
            },
            { url ->
                ImageDialogFragment.create(arrayListOf(url), 0).show(childFragmentManager, "knowledge_image")
            },
            {
                // The privileges come first; VipMenuCallback then loads the prices and opens the
                // VIP dialog with both lists.
                answerViewModel.getVipMenus(userInfo.userID, userInfo.guid, userInfo.appEName!!)
                    .observe(viewLifecycleOwner) {
                        // A null menu list from the LiveData is turned into an empty list before
                        // VipMenuCallback receives it.
                        VipMenuCallback(this)(it ?: arrayListOf())
                    }
            }
        )

        binding.answerPager.adapter = answerPagerAdapter

        answerViewModel.data.observe(viewLifecycleOwner) { testData ->
            answerPagerAdapter.updateData(answerViewModel.key, testData)
            // Each new data set is pushed to the adapter, and then the pager jumps without
            // animation to the position kept in the ViewModel, so a rebuilt view lands on the same
            // question; the bar is synced only when at least one item exists.
            val position = answerViewModel.position
            if (answerPagerAdapter.itemCount > 0) {
                if (binding.answerPager.currentItem!=position) {
                    binding.answerPager.setCurrentItem(position, false)
                }
                syncBottomBar(answerPagerAdapter.getAnswer(position))
            }
        }

        answerViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.loadingLayout.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            // The practice bar is only ever shown in the practice and memorisation modes.
            val isMockBar = answerViewModel.answerMode == AnswerMode.MOCK || answerViewModel.answerMode == AnswerMode.MOCK_RESULT
            // The practice bar's inner container is hidden while loading and always in MOCK and
            // MOCK_RESULT; setupBottomBar separately decides which whole bar is visible.
            binding.bottomBar.container.visibility = if (isLoading || isMockBar) View.GONE else View.VISIBLE
        }

        binding.answerPager.registerOnPageChangeCallback(object:ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                // Position and currentIds are stored on the ViewModel before any fetch is started
                // for this selection.
                answerViewModel.position = position
                val answerUiData = answerPagerAdapter.getAnswer(position)
                answerViewModel.currentIds = answerUiData.ids
                if (answerUiData.testItem == null) {
                    // The selected page's test is fetched with only the user arguments when it has
                    // no testItem yet, unlike the neighbours below, which pass their own ids.
                    answerViewModel.fetchTest("" + userInfo.userID, userInfo.guid, userInfo.appEName!!)
                }
                //查询下一道题
                val currentIndex = position + 1
                // The next and previous pages are prefetched when their testItem is missing; the
                // bounds checks skip index -1 and an index equal to the list size.
                if (currentIndex < answerPagerAdapter.getAnswer().size) {
                    val answerUiDataNext = answerPagerAdapter.getAnswer(currentIndex)
                    if (answerUiDataNext.testItem == null) {
                        answerViewModel.fetchTest(
                            "" + userInfo.userID,
                            userInfo.guid,
                            userInfo.appEName!!,
                            answerUiDataNext.ids.cptID,
                            answerUiDataNext.ids.allTestID,
                            answerUiDataNext.ids.childTableID
                        )
                    }
                }
                //查询上一道题
                val neIndex = position - 1
                if (neIndex >= 0) {
                    val answerUiDataNext = answerPagerAdapter.getAnswer(neIndex)
                    if (answerUiDataNext.testItem == null) {
                        answerViewModel.fetchTest(
                            "" + userInfo.userID,
                            userInfo.guid,
                            userInfo.appEName!!,
                            answerUiDataNext.ids.cptID,
                            answerUiDataNext.ids.allTestID,
                            answerUiDataNext.ids.childTableID
                        )
                    }
                }
                syncBottomBar(answerUiData)

                // For visitors the login prompt appears on every selection of index 10 or beyond,
                // i.e. from the eleventh question on; confirming logs out through AppUtils.logout.
                if(userInfo.isVisitor && position>=10){

                    CustomAlertDialogBuilder(activity!!)
                        .setMsg("您还未登录\n\n授权登录即可查看更多精彩内容哦！")
                        .setIcon(com.fenvatec.biz_base.R.mipmap.icon_unlogin)
                        .setCancelText("残忍放弃")
                        .setConfirmText("立即登录")
                        .setOnCancelListener{
                            it.dismiss()
                        }
                        .setOnConfirmListener{
                            it.dismiss()
                            AppUtils.logout()
                        }
                        .create().show()

                }
            }
        })

        messageAdapter = MessageAdapter(LinearLayoutHelper(), data)

        // Data is requested only when there is no saved state; otherwise no fetch happens here,
        // and the pager is filled by the data observer from what the ViewModel holds.
        if (savedInstanceState == null) {
            answerViewModel.fetchData("" + userInfo.userID, userInfo.guid, userInfo.appEName!!)
        }

        setupBottomBar(view)
    }

    override fun onResume() {
        super.onResume()
        // Pages are asked to redraw on every resume; updateUserInfo calls the same method after a
        // purchase.
        answerPagerAdapter.updateView()
    }

    private fun setupBottomBar(view: View) {

        // Exactly one of the three bars stays visible: MOCK and MOCK_RESULT get their own bars,
        // and every other mode gets the practice bar.
        when (answerViewModel.answerMode) {
            AnswerMode.MOCK -> {
                binding.bottomBarMock.root.visibility = View.VISIBLE
                binding.bottomBarMockResult.root.visibility = View.GONE
                binding.bottomBar.root.visibility = View.GONE

                val timer = binding.bottomBarMock.timer

                // The chronometer base comes from the ViewModel and is written back on each tick,
                // so a rebuilt view continues the same count instead of starting again from zero.
                timer.base = answerViewModel.testTime
                timer.format = "%s"
                timer.setOnChronometerTickListener {
                    answerViewModel.testTime = it.base
                    // useTime is measured from testStartTime, not from base; at 90 * 60 * 1000 =
                    // 5,400,000 ms the chronometer is stopped, which freezes the display at 90
                    // minutes.
                    val time = SystemClock.elapsedRealtime() - answerViewModel.testStartTime
                    answerViewModel.useTime = time
                    if (time >= (90 * 60 * 1000).toLong()) {
                        it.stop()
                    }
                }
                // Ticks, and with them the writes to testTime and useTime, happen only while the
                // chronometer runs.
                timer.start()
            }
            AnswerMode.MOCK_RESULT -> {
                binding.bottomBarMock.root.visibility = View.GONE
                binding.bottomBarMockResult.root.visibility = View.VISIBLE
                binding.bottomBar.root.visibility = View.GONE
            }
            else -> {
                binding.bottomBarMock.root.visibility = View.GONE
                binding.bottomBarMockResult.root.visibility = View.GONE
                binding.bottomBar.root.visibility = View.VISIBLE
                // The label follows the kept mode when the view is made again (back from the card).
                binding.bottomBar.textMode.text =
                    if (answerViewModel.answerMode == AnswerMode.MEMORIZATION) "背题模式" else "练习模式"
            }
        }

        binding.bottomBar.apply {
            //点击 favorite
            fav.setOnClickListener {
                if (answerPagerAdapter.itemCount > 0) {
                    // iconFav.isActivated, which syncBottomBar sets from the page's isFav, decides
                    // between add and remove; neither call is passed ids here, and the only
                    // per-question value this fragment gives the ViewModel is currentIds from
                    // onPageSelected.
                    if (iconFav.isActivated) {
                        answerViewModel.removeTestFav()
                    } else {
                        answerViewModel.addTestFav()
                    }
                }
            }
            //点击 answerCard
            card.setOnClickListener {
                openCard(view)
            }
            //点击 mode
            mode.setOnClickListener {
                switchAnswerMode()
            }

            note.setOnClickListener {
                if (answerPagerAdapter.itemCount > 0) {
                    // The note dialog opens for the pager's current item rather than
                    // answerViewModel.position, although onPageSelected keeps the two equal.
                    showNoteDialog(answerPagerAdapter.getAnswer(binding.answerPager.currentItem))
                }
            }
        }

        // In mock mode the bar offers only the answer card and submitting.
        binding.bottomBarMock.apply {
            card.setOnClickListener {
                openCard(view)
            }
            submit.setOnClickListener {
                submit(view)
            }
        }

        // The mock result bar repeats the favourite and note actions of the practice bar and adds
        // the link to the result page.
        binding.bottomBarMockResult.apply {
            //点击 favorite
            fav.setOnClickListener {
                if (answerPagerAdapter.itemCount > 0) {
                    if (iconFav.isActivated) {
                        answerViewModel.removeTestFav()
                    } else {
                        answerViewModel.addTestFav()
                    }
                }
            }
            note.setOnClickListener {
                if (answerPagerAdapter.itemCount > 0) {
                    showNoteDialog(answerPagerAdapter.getAnswer(binding.answerPager.currentItem))
                }
            }

            result.setOnClickListener {
                openResult(view)
            }
        }
    }


    private fun submit(view: View) {

        // isAnsweredAll picks the dialog: with unanswered questions, cancel leads to the card and
        // confirm to the result; otherwise cancel only closes the dialog.
        if (!answerPagerAdapter.isAnsweredAll) {
            CustomAlertDialogBuilder(requireContext())
                .setTitle("交卷")
                .setMsg("检测到您还有未答试题\n确定交卷吗？")
                .setConfirmText("确定")
                .setCancelText("去查看未答试题")
                .setOnCancelListener {
                    openCard(view)
                    it.dismiss()
                }
                .setOnConfirmListener {
                    openResult(view)
                    it.dismiss()
                }
                .create()
                .show()
        } else {
            CustomAlertDialogBuilder(requireContext())
                .setTitle("交卷")
                .setMsg("确定要交卷吗？")
                .setConfirmText("确定")
                .setCancelText("取消")
                .setOnCancelListener {
                    it.dismiss()
                }
                .setOnConfirmListener {
                    openResult(view)
                    it.dismiss()
                }
                .create()
                .show()
        }
    }

    private fun openCard(view: View) {
        // Both navigation actions do nothing while the pager is empty.
        if (answerPagerAdapter.itemCount > 0) {
            Navigation.findNavController(view).navigate(AnswerFragmentDirections.actionOpenAnswerCard())
        }
    }

    private fun openResult(view: View) {
        // Like the card, the result page opens as soon as there is an item.
        if (answerPagerAdapter.itemCount > 0) {
            Navigation.findNavController(view).navigate(AnswerFragmentDirections.actionOpenAnswerResult())
        }
    }


    private fun showNoteDialog(answer: AnswerUiData) {
        val dialog = BottomSheetDialog(requireContext(), com.fenvatec.biz_answer.R.style.NoteDialogStyle)

        val binding = DialogAnswerNoteBinding.inflate(layoutInflater)

        dialog.setContentView(binding.root)

        binding.close.setOnClickListener {
            dialog.dismiss()
        }
        // Edits work on answer.note.copy(), so typed text reaches the ViewModel only through
        // saveNote or removeNote; closing the sheet leaves the page's note as it was.
        val note: UserNote? = answer.note?.copy()

        binding.noteEdit.setText(note?.note)

        binding.save.setOnClickListener {
            // The text is trimmed, and a null editor text counts as empty.
            val content = binding.noteEdit.text?.toString()?.trim() ?: ""
            var userNote = note
            if (userNote != null) {
                userNote.note = content
            } else {
                // With no existing note, a new UserNote is built from the page's ids and the
                // ViewModel's type as a string.
                userNote =
                    UserNote(note = content,childID = answer.ids.childTableID,cptID = answer.ids.cptID,testID = answer.ids.allTestID,types=answerViewModel.type.toString())
            }
            // A note that is empty after trimming is removed instead of saved; e.g. typing only
            // spaces over an existing note calls removeNote with its note set to the empty string.
            if(TextUtils.isEmpty(userNote.note)){
                answerViewModel.removeNote(userNote)
            }else{
                answerViewModel.saveNote(userNote)
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun syncBottomBar(answer: AnswerUiData) {
        // Both bars are updated whatever the mode; a null note or null note text leaves the note
        // icon off.
        binding.bottomBar.iconFav.isActivated = answer.isFav
        binding.bottomBar.iconNote.isActivated = !answer.note?.note.isNullOrEmpty()

        //做题结果favorite也有
        binding.bottomBarMockResult.iconFav.isActivated = answer.isFav
        binding.bottomBarMockResult.iconNote.isActivated = !answer.note?.note.isNullOrEmpty()
    }


    private fun switchAnswerMode() {
        // Any mode other than PRACTICE, including MEMORIZATION, switches to PRACTICE; the mode,
        // the label and the adapter are changed together in each branch.
        if (answerViewModel.answerMode == AnswerMode.PRACTICE) {
            answerViewModel.answerMode = AnswerMode.MEMORIZATION
            binding.bottomBar.textMode.text = "背题模式"
            answerPagerAdapter.updateAnswerMode(AnswerMode.MEMORIZATION)
        } else {
            answerViewModel.answerMode = AnswerMode.PRACTICE
            binding.bottomBar.textMode.text = "练习模式"
            answerPagerAdapter.updateAnswerMode(AnswerMode.PRACTICE)
        }
    }


    internal fun showVipDialog(dataList: ArrayList<MenuData>, vipPriceList: List<VipSkuData>) {

        val dialog = BottomSheetDialog(requireContext(), com.fenvatec.biz_answer.R.style.NoteDialogStyle)
        val binding = DialogAnswerVipBinding.inflate(layoutInflater)
        val rvHomeVip = binding.rvHomeVip
        val rvHomeVip2 = binding.rvHomeVip2
        val tvVipExp = binding.tvVipExp
        val tvVipContent2 = binding.tvVipContent2
        val save = binding.save
        val tips = binding.tips
        // The heading counts every privilege in dataList even though at most three rows are
        // listed; e.g. 7 menus show 7 in the text but only 3 rows.
        tvVipExp.text = "享深度解析等" + dataList.size + "项特权"

        val adapter1 = PrivilegeVipAdapter()
        rvHomeVip.adapter = adapter1

        // show at most the first three entries
        adapter1.update(dataList.subList(0, minOf(3, dataList.size)))

        val adapter2 = SkuVipAdapter()
        rvHomeVip2.adapter = adapter2
        // Prices are also cut to at most three; using minOf with subList keeps the range valid for
        // shorter lists, including an empty one.
        adapter2.updateData(vipPriceList.subList(0, minOf(3, vipPriceList.size)))

        // The button price comes from the SKU the adapter reports as selected right after
        // updateData, and the adapter's click listener refreshes it from the same getter.
        val selectedSku = adapter2.getSelectedSku()
        save.text = "确认协议并支付 ¥${selectedSku!!.price}"

        val builder = SpannableStringBuilder()
        builder.append("开通前请仔细阅读《K会员付费服务协议》")
        // The span covers characters 8 up to, but not including, 19 of the fixed text; tapping it
        // sets AppConfig.webType before routing to the web page, and updateDrawState removes the
        // underline.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {

                AppConfig.webType = WebType.VIP_POLICY
                HiRoute.startActivity(activity, "/base/web")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 8, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tips.text = builder
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        tips.movementMethod = LinkMovementMethod.getInstance()

        adapter2.setOnclickListener {
            val currentSku = adapter2.getSelectedSku()
            save.text = "确认协议并支付 ¥${currentSku!!.price}"
        }


        dialog.setContentView(binding.root)

        binding.close.setOnClickListener {
            dialog.dismiss()
        }

        tvVipContent2.setOnClickListener {
            // This path leaves the dialog for the VIP home route instead of paying here.
            HiRoute.startActivity(context, "/vip/home")
            dialog.dismiss()
        }

        save.setOnClickListener {
            val currentSku = adapter2.getSelectedSku()
            // The sheet closes right after pay(sku) is called; the payment continues from there.
            pay(currentSku!!)
            dialog.dismiss()
        }
        dialog.show()
    }


    private fun pay(sku: VipSkuData) {
        // Visitors are told to log in and are logged out instead of getting an order.
        if (UserManager.getUserInfo().isVisitor) {
            ToastUtils.show("登录或者绑定手机号后才能购买")
            AppUtils.logout()
            return
        }

        // On the android_huawei channel the payment method sheet is skipped and an HWPAY order is
        // created directly; every order here passes version 45.
        if(ChannelNameUtil.getChannelName(activity) == "android_huawei"){
            // 华为渠道
            createOrder(sku,RechargeApi.PayMode.HWPAY,45)
        }else{
            val dialog = BottomSheetDialog(requireContext())
            val binding = LayoutDialogPayBinding.inflate(layoutInflater)
            dialog.setContentView(binding.root)
            // The sku price is formatted into the pay button's string resource.
            binding.pay.text = String.format(getString(com.fenvatec.biz_vip.R.string.k_vip_recharge_pay), sku.price.toString())

            binding.pay.setOnClickListener {
                createOrder(
                    sku,
                    when (binding.payContainer.checkedRadioButtonId) {
                        com.fenvatec.biz_vip.R.id.alipay -> {
                            RechargeApi.PayMode.ALIPAY
                        }
                        com.fenvatec.biz_vip.R.id.wechat -> {
                            RechargeApi.PayMode.WECHAT
                        }
                        else -> {
                            RechargeApi.PayMode.HWPAY
                        }
                    },45
                )
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    private fun createOrder(sku: VipSkuData, payMode: RechargeApi.PayMode,version:Int) {
        // The coroutine runs in lifecycleScope, so it is cancelled when the fragment's lifecycle
        // is destroyed.
        lifecycleScope.launch {
            createOrderCoroutine(sku, payMode,version)
        }
    }

    internal suspend fun pay(mode: RechargeApi.PayMode, orderData: OrderData) {
        when (mode) {
            RechargeApi.PayMode.ALIPAY -> {
                // Only resultStatus is used: 9000 leads to the success path, 6001 to a cancel
                // toast, and every other value to a failure toast; alipay must be non-null in this
                // mode.
                val resultStatus = payByAlipay(orderData.alipay!!).resultStatus
                if(resultStatus == "9000"){
                    //支付成功
                    showPaySuccessDialog()
                    //小米统计渠道支付成功
                    val payDesc: String = if (UserManager.getUserInfo().payList != null && UserManager.getUserInfo().payList!!.isNotEmpty()){
                        "APP_PAY"
                    }else{
                        "APP_FIRST_PAY"
                    }
                    XiaoMiHelper.getMillet(activity, Md5Tool.encode(Settings.uuid),"${System.currentTimeMillis()}",payDesc)
                    //Oppo统计
                    if ("android_xiaomi" == ChannelNameUtil.getChannelName(activity)){
                        OppoHelper().getOppo(lifecycleScope,Settings.uuid, 7)
                    }
                }else if(resultStatus == "6001"){
                    ToastUtils.show("支付取消")
                }else{
                    ToastUtils.show("支付失败，请稍后重试")
                }
            }
            RechargeApi.PayMode.WECHAT -> {
                // WeChat receives the order's wxpay fields as a HashMap, and the outcome is
                // handled in payByWechat's callback.
                payByWechat(orderData.wxpay!!.toHashMap())
            }
            else -> {
                payByHwPay(orderData)
            }
        }
    }

    private suspend fun payByAlipay(orderInfo: String): AlipayResult {
        Log.e("test", "orderInfo = $orderInfo")
        // AlipayHelper.pay is suspended on, so the caller reads the result only after the Alipay
        // flow returns.
        return AlipayHelper.pay(requireActivity() as Activity, orderInfo)
    }

    private fun showPaySuccessDialog() {
        val dialog = CustomAlertDialogBuilder (requireContext())
            .setMsg(com.fenvatec.biz_vip.R.string.k_vip_pay_success)
            .setIcon(com.fenvatec.biz_vip.R.drawable.ic_pay_success)
            .setConfirmText(com.fenvatec.biz_vip.R.string.k_vip_pay_success_confirm)
            .setOnConfirmListener {
                it.dismiss()
            }
            .createVipNew()
        dialog.show()

        // The refresh is chained: learner info is requested only after loadVipInfo emits, and each
        // learner info emission goes through updateUserInfo; both observers are bound to the view
        // lifecycle.
        answerViewModel.loadVipInfo(userInfo.userID,userInfo.guid,userInfo.appEName!!).observe(viewLifecycleOwner){
            answerViewModel.loadLearnerInfo().observe(viewLifecycleOwner) { learnerInfo ->
                updateUserInfo(learnerInfo)
            }
        }
        // Handler() uses the calling thread's Looper; the dialog is dismissed after 2000 ms unless
        // the confirm button closed it first.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                dialog.dismiss()
            }
        }, 2000)

    }
    private suspend fun payByWechat(parameters: HashMap<String, String>): Boolean {


        // The lambda receives the WeChat result code; only 0 triggers the success toast, the
        // dialog and the same Xiaomi and Oppo reporting as the Alipay path, and other codes are
        // only logged.
        return WxPayHelper.wxPay(requireActivity() as Activity, parameters){
            Log.e("test", "code = $it")
            if (it == 0) {
                ToastUtils.show("支付成功");
                showPaySuccessDialog()
                //小米统计渠道支付成功
                val payDesc: String = if (UserManager.getUserInfo().payList != null && UserManager.getUserInfo().payList!!.isNotEmpty()){
                    "APP_PAY"
                }else{
                    "APP_FIRST_PAY"
                }
                XiaoMiHelper.getMillet(requireActivity() as Activity, Md5Tool.encode(Settings.uuid),"${System.currentTimeMillis()}",payDesc)

                //Oppo统计
                if ("android_xiaomi" == ChannelNameUtil.getChannelName(requireActivity() as Activity)){
                    OppoHelper().getOppo(lifecycleScope,Settings.uuid, 7)
                }
            }
        }
    }

    internal fun updateUserInfo(learnerInfo: LearnerInfo) {

        // Info for a different appEName is ignored, so another app's learner record does not
        // overwrite this user.
        if(learnerInfo.appEName!=userInfo.appEName){
            return
        }
        // isVip follows whether learnerInfo.vipExpire is non-empty, while the stored expiry value
        // is taken from endTime.
        userInfo.isVip = !learnerInfo.vipExpire.isNullOrEmpty()
        userInfo.vipExpire = learnerInfo.endTime
        userInfo.activeDays = learnerInfo.activeDays
        userInfo.avatar = learnerInfo.avatar
        userInfo.nickName = learnerInfo.nickName
        userInfo.introduction = learnerInfo.introduction
        // An empty or null telephone keeps the old userName.
        if (!learnerInfo.telephone.isNullOrEmpty()) {
            userInfo.userName = learnerInfo.telephone
        }
        // The user is persisted first, and then the pages are redrawn so they reflect the new user
        // state.
        UserManager.updateUserInfo(userInfo)
        answerPagerAdapter.updateView()
    }

    private fun payByHwPay(orderInfo: OrderData) {
        // The order is kept for onActivityResult, which needs productID and developerPayload;
        // productID and priceType must be non-null here.
        orderData = orderInfo
        HWPayHelper.isEnvReady(requireActivity() as Activity,orderInfo.productID!!,orderInfo.priceType!!,"${orderInfo.developerPayload}")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result code 30001 sets PRACTICE and then calls switchAnswerMode, which flips it, so the
        // screen ends in MEMORIZATION with the label and adapter updated.
        if (resultCode == 30001){
            answerViewModel.answerMode = AnswerMode.PRACTICE
            switchAnswerMode()
        }else{
            // All other results go to HWPayHelper, and its callback acts only if payByHwPay stored
            // an order.
            HWPayHelper.onActivityResult(requestCode, resultCode, data) { purchaseData, orderId ->
                if (orderData != null) {
                    answerViewModel.payRetroactively(
                        purchaseData,
                        orderData!!.productID!!,
                        0,
                        orderData!!.developerPayload!!,
                        orderId
                    ) { it, code ->
                        HWPayHelper.consumeOwnedPurchaseUse(requireActivity() as Activity, purchaseData)
                        // The purchase is consumed once payRetroactively answers, whatever the
                        // code; only code "0" shows the success dialog and triggers the user
                        // refresh.
                        if (code == "0"){
                            showPaySuccessDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * Both the page name and the screen URL are fixed strings returned to ViewModelFragment.
     */
    override val pageName: String? get() {
        return "答题";
    }

    override fun getScreenUrl(): String {
        return "fragment_answer"
    }
}
