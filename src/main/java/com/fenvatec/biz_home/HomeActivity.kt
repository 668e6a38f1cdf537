/*
 * Hosts the main screen: a bottom navigation bar bound to a navigation host, plus the startup work
 * that runs once it is built. onCreate logs the user into QiYuHelper with a channel label and
 * binds navigation. It then starts a coroutine that fetches the user agreement date: when that
 * date differs from Settings.protocolUpdate, the privacy dialog must be accepted before initEvent
 * runs; otherwise the notification permission request and initEvent run at once. initEvent checks
 * for updates or popups depending on the channel, watches aiUpData to show either a promotion
 * dialog or a free-code dialog, and requests info messages. HomeListener methods let other screens
 * switch tabs, and shared state lives in the userInfo snapshot and global Settings flags.
 */
package com.fenvatec.biz_home

import com.alibaba.android.arouter.facade.annotation.Route

import android.Manifest
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvatec.biz_base.base.BindingActivity
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.biz_base.config.AppConfig
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.enum_.WebType
import com.fenvatec.biz_base.huawei.HWLoginHelper
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.other.HomeListener
import com.fenvatec.biz_base.other.KeyboardWatcher
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.ChannelNameUtil
import com.fenvatec.biz_base.utils.DialogUtil
import com.fenvatec.biz_base.utils.Utils
import com.fenvatec.biz_event.FreeCodeActivity
import com.fenvatec.biz_home.databinding.ActivityHomeBinding
import com.fenvatec.biz_home.databinding.DialogHomeFreeCodeBinding
import com.fenvatec.biz_home.model.VersionInfo
import com.fenvatec.biz_home.viewmodel.HomeViewModel
import com.fenvatec.biz_lnzt.api.ApiHelper
import com.fenvatec.biz_lnzt.api.ChapterTestData
import com.fenvatec.lib_ability.pay.hw.HWPayHelper
import com.fenvatec.lib_ability.service.QiYuHelper
import com.fenvatec.lib_ability.share.UMShareHelper
import com.fenvatec.lib_common.ext.drawSystemBar
import com.fenvatec.lib_common.ext.gone
import com.fenvatec.lib_common.ext.openAppInMarket
import com.fenvatec.lib_common.ext.visible
import com.fenvatec.lib_common.util.ActivityStackManager
import com.fenvatec.lib_common.util.HiRes
import com.fenvatec.lib_common.util.SpanTool
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.launch

/**
 * Registered with ARouter under this path so router calls can open the screen by path.
 */
@Route(path = "/main/home")
class HomeActivity : BindingActivity<ActivityHomeBinding>(), KeyboardWatcher.SoftKeyboardStateListener,
    HomeListener {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must not race across threads; the
     * base class reaches it through binding.
     */
    private val viewBinding: ActivityHomeBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHomeBinding.inflate(layoutInflater)
    }
    override val binding: ActivityHomeBinding get() = viewBinding

    private var navController: NavController? = null

    private val homeViewModel by viewModels<HomeViewModel>()

    /**
     * Read once when the activity is constructed; nothing in this class reassigns it, so every map
     * built below uses this same object.
     */
    private var userInfo = UserManager.getUserInfo()

    @SuppressLint("UnsafeExperimentalUsageError", "BinaryOperationInTimber")
    override fun onCreate(savedInstanceState: Bundle?) {
        window.drawSystemBar(true)
        super.onCreate(savedInstanceState)
        // Registers this activity as the keyboard listener, which drives onSoftKeyboardOpened and
        // onSoftKeyboardClosed below.
        KeyboardWatcher.with(this).setListener(this)
        initLoginQY()
        initView()
        initData()
        ActivityStackManager.getInstance().finishAllActivities(this)
    }

    /**
     * 申请推送消息权限
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @SuppressLint("InlinedApi")
    private fun checkNotificationPermission() {
        // Runs only on API 33 and up, as @RequiresApi demands, so each caller guards on SDK_INT.
        // It asks only when the permission is not yet granted, and the launcher ignores the
        // answer.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun initView() {
        binding.bnvHomeNavigation.let {
            // A null tint list keeps each menu icon's own colours instead of tinting them with the
            // selection state.
            it.itemIconTintList = null
            // The layout must hold a NavHostFragment with id nav_host_main; any other fragment, or
            // none, makes this cast throw.
            navController =
                supportFragmentManager.findFragmentById(R.id.nav_host_main).let {
                    (it as NavHostFragment).navController
                }
            // Links bar selection to destinations, which is why toHome, toASL and toMe only need
            // to set selectedItemId.
            it.setupWithNavController(navController!!)
        }
    }

    private fun initData() {
        // Runs in lifecycleScope, so the agreement check is cancelled if the activity is destroyed
        // before it returns.
        lifecycleScope.launch {
            val date:String? = homeViewModel.getUserAgreementDate()
            // A null or empty date, or one equal to the stored value, skips the dialog. Any other
            // value shows it and defers initEvent until the user agrees.
            if (!date.isNullOrEmpty() && Settings.protocolUpdate != date) {
                showAgreement(date)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    checkNotificationPermission()
                }
                initEvent()
            }
        }
        // Runs alongside the coroutine, on the android_huawei channel only. Each owned purchase
        // reported is sent to payRetroactively, and its token is consumed once that call's
        // callback fires.
        if ("android_huawei" == ChannelNameUtil.getChannelName(this)){
            HWPayHelper.hWPayOwned(this) { productId, accountFlag, purchaseToken, developerPayload, orderId ->
                LogUtils.e("test","productId = $productId,accountFlag = $accountFlag,developerPayload = $developerPayload,orderId = $orderId")
                homeViewModel.payRetroactively(purchaseToken,productId,0,developerPayload,orderId){code,msg ->
                    HWPayHelper.consumeOwnedPurchaseUse(this,purchaseToken)
                }
            }
        }
    }

    /**
     * Reads the global Settings.eventPath rather than the new intent, so a reused activity opens
     * the free-code page whenever that path is still set.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (Settings.eventPath == "/freeCode") {
            toFreeCodePage()
        }
    }

    private fun initEvent() {
        // The free-code path returns early, so no update check, popup, AI dialog observer or info
        // message is requested in this call.
        if (Settings.eventPath == "/freeCode") {
            toFreeCodePage()
            return
        }
        // The android_huawei channel checks updates through HWLoginHelper and always asks for
        // popups. Other channels compare versions first and ask for popups only when no update is
        // needed.
        if ("android_huawei" == ChannelNameUtil.getChannelName(this)){
            HWLoginHelper.getInstance().checkUpdate(this)
            val map = hashMapOf<String, Any>(
                "userID" to userInfo.userID,
                "appEName" to userInfo.appEName + "",
                "guid" to userInfo.guid
            )
            homeViewModel.getPopups(map)
        }else{
            homeViewModel.checkUpdates("" + Utils.getLocalVersionName(this))
            // Runs for each value the view model emits, so isUpdate is recomputed from the
            // installed version every time.
            homeViewModel.checkUpdate.observe(this) { date ->
                date.isUpdate = compareVersion(Utils.getLocalVersionName(this), date.versionInfo.version) < 0
                if (date.isUpdate) {
                    showUpDate(date.versionInfo)
                } else {
                    val map = hashMapOf<String, Any>(
                        "appEName" to userInfo.appEName + "",
                        "guid" to userInfo.guid,
                        "userID" to userInfo.userID
                    )
                    homeViewModel.getPopups(map)
                }
            }
        }
        // Only the first element is examined. Type 1 with status 1 shows the image dialog; type 2
        // looks up free codes; an empty list does nothing.
        homeViewModel.aiUpData.observe(this) { aiUpData ->
            if (aiUpData.isNotEmpty() && aiUpData[0].type == 1) {
                if (aiUpData.isNotEmpty() && aiUpData[0].status == 1) {
                    val imgUrl = aiUpData[0].imgUrl
                    val remark = aiUpData[0].remark
                    // The dialog's choice is logged with the same value as "type" and the popup
                    // id. Only choice 3 also opens the "/ai/guide" page.
                    DialogUtil.showAiUpDate(imgUrl, remark) {
                        when (it) {
                            1 -> {
                                val map = hashMapOf<String, Any>(
                                    "appEName" to userInfo.appEName + "",
                                    "type" to it,
                                    "guid" to userInfo.guid,
                                    "popID" to aiUpData[0].id
                                )
                                homeViewModel.addLog(map)
                            }

                            2 -> {
                                val map = hashMapOf<String, Any>(
                                    "appEName" to userInfo.appEName + "",
                                    "guid" to userInfo.guid,
                                    "type" to it,
                                    "popID" to aiUpData[0].id
                                )
                                homeViewModel.addLog(map)

                            }

                            3 -> {
                                val map = hashMapOf<String, Any>(
                                    "appEName" to userInfo.appEName + "",
                                    "guid" to userInfo.guid,
                                    "type" to it,
                                    "popID" to aiUpData[0].id
                                )
                                homeViewModel.addLog(map)
                                HiRoute.startActivity(this@HomeActivity, "/ai/guide")
                            }
                        }
                    }
                }
            } else if (aiUpData.isNotEmpty() && aiUpData[0].type == 2) {
                // getCodes returns a fresh LiveData that is observed each time aiUpData emits type
                // 2. A null appEName throws here.
                homeViewModel.getCodes(userInfo.userID, userInfo.guid, userInfo.appEName!!)
                    .observe(this) { codes ->
                        if (codes != null && codes.size > 0 && Settings.showFreeCodeDialog) {
                            showFreeFreeCodeDialog {
                                Settings.showFreeCodeDialog = false
                                // This appEName opens an explicit component in another package.
                                // Any other app name fetches the past test list and hands its tree
                                // to lnjt.
                                if ("YLZP_ELMS" == userInfo.appEName!!) {
                                    val intent = Intent()
                                    intent.component = ComponentName(
                                        "com.fenvatec.ksbao.qshkl",
                                        "com.fenvatec.interdefend.ui.practice.PracticeActivity"
                                    )
                                    startActivity(intent)
                                } else {
                                    ApiHelper.pastTestList(
                                        userInfo.userID,
                                        userInfo.guid,
                                        userInfo.appEName!!
                                    ) { mo ->
                                        mo?.let {
                                            if (it.TestData != null) {
                                                lnjt(it.TestData)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
            }
        }

        val map = hashMapOf<String, Any>(
            "appEName" to userInfo.appEName + "",
            "guid" to userInfo.guid
        )

        // Requested at the end of every initEvent call that does not take the free-code early
        // return.
        homeViewModel.infoMsg(map, userInfo)
    }

    /**
     * Both launchers are field initialisers, so they register before the activity reaches STARTED,
     * as registerForActivityResult requires.
     */
    private val requestNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    private val freeCodeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result code of 111 from FreeCodeActivity switches the bar to the "me" tab.
            if (it.resultCode == 111) {
                toMe()
            }
        }

    /**
     * Opens the answer page for the deepest first chapter of the given test tree, resuming from
     * its done count.
     */
    fun lnjt(childCurrent: List<ChapterTestData?>) {
        val chapterTestData = ArrayList<ChapterTestData?>()
        chapterTestData.clear()
        val data = childCurrent as List<ChapterTestData?>
        chapterTestData.addAll(data)

        // The walk always takes the first entry at each level until a node has no children (null
        // or empty), so the deepest first chapter is the one opened; an empty tree opens nothing.
        if (chapterTestData.isEmpty() || chapterTestData[0] == null) return
        var selectTestData: ChapterTestData = chapterTestData[0]!!
        var childs: List<ChapterTestData?>? = chapterTestData[0]!!.Childs
        while (!childs.isNullOrEmpty() && childs[0] != null) {
            selectTestData = childs[0]!!
            childs = childs[0]!!.Childs
        }

        // The position is DoneNum minus one, floored at zero: DoneNum 5 gives position 4, and
        // DoneNum 0 gives 0.
        var position = 0
        val tempP = selectTestData.DoneNum - 1
        if (tempP >= 0) {
            position = tempP
        }
        // A chapter with no questions shows a centred toast and opens nothing.
        if (selectTestData.TestNum <= 0) {
            ToastUtils.center("此科目没有相关试题")
            return
        }
        // The bundle carries a fixed type of 3, the chapter name and id, and the start position,
        // and goes to the "/answer/answer" route.
        val bundle = Bundle().apply {
            putInt("type",3)
            putString("title", selectTestData.Name)
            putInt("cpt_id",selectTestData.ID)
            putInt("position",position)
        }
        HiRoute.startActivity(this,bundle,"/answer/answer")
    }

    /**
     * Only the save button dismisses the sheet and calls the listener with 0. Closing it any other
     * way never calls the listener, so Settings.showFreeCodeDialog stays set.
     */
    private fun showFreeFreeCodeDialog(itemClickListener: ItemClickListener) {
        val binding = DialogHomeFreeCodeBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this, R.style.NoteDialogStyle)
        dialog.setContentView(binding.root)
        binding.save.setOnClickListener {
            dialog.dismiss()
            itemClickListener.clickListener(0)
        }
        dialog.show()
    }

    /**
     * Clears the dialog flag before launching, so the free-code sheet in initEvent no longer shows
     * after this page has been opened.
     */
    private fun toFreeCodePage() {
        Settings.showFreeCodeDialog = false
        freeCodeLauncher.launch(Intent(this, FreeCodeActivity::class.java))
    }

    /**
     * Both highlighted spans open the same privacy policy page by setting the global
     * AppConfig.webType before routing to "/base/web". The page route alone does not choose the
     * content.
     */
    private fun showAgreement(date:String) {
        DialogUtil.protocol("用户隐私协议更新",
            SpanTool.getBuilder("  感谢您对轻松护考拉的信任，我们将按照法律法规要求，采取严格的安全保护措施，保证您的个人信息安全，在此我们郑重提醒您：\n1、在您使用我们提供的服务时，请您详细阅读本")
                .append("《轻松护考拉隐私政策》")
                .setForegroundColor(HiRes.getColor(R.color.color_text))
                .setClickSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        AppConfig.webType = WebType.PRIVACY_POLICY
                        HiRoute.startActivity(this@HomeActivity, "/base/web")
                    }
                })
                .append("，详细了解我们收集、存储、使用、披露和保护您的个人信息的举措，以帮助您更好地保护您的个人信息。\n\n2、在使用轻松护考拉各项产品和服务前，请您务必仔细阅读和理解本政策，如您不同意本政策的任何内容，请您立即停止使用我方平台的服务。当您开始使用我方提供的任一产品和服务时，即表示您已同意轻松护考拉按照本政策来合法收集、使用和保护您的个人信息。\n\n3、您可以通过在轻松护考拉首页点击“我的一设置—关于我们——隐私协议路径来阅读")
                .append("《轻松护考拉隐私政策》。")
                .setForegroundColor(HiRes.getColor(R.color.color_text))
                .setClickSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        AppConfig.webType = WebType.PRIVACY_POLICY
                        HiRoute.startActivity(this@HomeActivity, "/base/web")
                    }
                })
                .create(),
            "同意","不同意",
            {
                // Storing the server date makes later launches skip the dialog for as long as the
                // server returns the same value.
                Settings.protocolUpdate = date
                it.dismiss()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    checkNotificationPermission()
                }
                initEvent()
            },{
                // Refusing never runs initEvent and calls finishAllActivities with no argument,
                // unlike the call in onCreate that passes this activity.
                it.dismiss()
                ActivityStackManager.getInstance().finishAllActivities()
            })
    }

    /**
     * Compares dotted version names part by part as numbers, so "2.0.10" is newer than "2.0.9";
     * missing or non-numeric parts count as 0.
     */
    private fun compareVersion(local: String, remote: String): Int {
        val a = local.split(".")
        val b = remote.split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            // Missing parts count as zero, so "2.1" against "2.1.0" gives 0, while "2.1" against
            // "2.1.3" gives -3. Callers use only the sign.
            val diff = (a.getOrNull(i)?.trim()?.toIntOrNull() ?: 0) - (b.getOrNull(i)?.trim()?.toIntOrNull() ?: 0)
            if (diff != 0) return diff
        }
        return 0
    }

    private fun showUpDate(info: VersionInfo) {
        // The forced-update flag passes straight to the dialog. Only choice 1 opens the market
        // listing, for a fixed package name.
        DialogUtil.showUpDate(info.isCoerceUp, info.updateInfo, info.version) {
            if (it == 1) {
                openAppInMarket(this, "com.fenvatec.ksbao.qshkl")
            }
        }
    }

    /**
     * Builds the QiYuHelper login fields; linkedMapOf keeps them in insertion order.
     */
    private fun initLoginQY() {
        val userInfo: UserInfo = UserManager.getUserInfo()
        val map = linkedMapOf<String, String>()
        map["userID"] = userInfo.userID.toString()
        map["appCName"] = userInfo.appCName.toString()
        map["userName"] = userInfo.displayName
        // The phone field takes userName, with null turned into an empty string.
        map["userPhone"] =
            if (userInfo.userName == null) "" else userInfo.userName!!
        val channelName = ChannelNameUtil.getChannelName(this)
        // A null channel, or a channel outside the cases below, leaves the terminal label empty.
        var zhongDuan = ""
        if (channelName != null) {
            when (channelName) {
                "android_official" -> {
                    zhongDuan = "护考拉_安卓_官网"
                }

                "android_vivo" -> {
                    zhongDuan = "护考拉_安卓_vivo"
                }

                "android_xiaomi" -> {
                    zhongDuan = "护考拉_安卓_小米"
                }

                "android_huawei" -> {
                    zhongDuan = "护考拉_安卓_华为"
                }

                "android_yingyongbao" -> {
                    zhongDuan = "护考拉_安卓_应用宝"
                }

                "android_oppo" -> {
                    zhongDuan = "护考拉_安卓_oppo"
                }

                "android_baidu" -> {
                    zhongDuan = "护考拉_安卓_百度"
                }

                "android_qihoo360" -> {
                    zhongDuan = "护考拉_安卓_360"
                }

                "android" -> {
                    zhongDuan = "护考拉_安卓"
                }
            }
        }
        map["zhongduan"] = zhongDuan
        // Called once from onCreate; onDestroy logs out to match it.
        QiYuHelper.loginQY(map)

    }

    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
        // Hides the bar while the keyboard is up, and onSoftKeyboardClosed shows it again.
        gone(binding.bnvHomeNavigation)
    }

    override fun onSoftKeyboardClosed() {
        visible(binding.bnvHomeNavigation)
    }

    override fun toHome() {
        binding.bnvHomeNavigation.selectedItemId = R.id.nav_home
    }

    override fun toASL() {
        binding.bnvHomeNavigation.selectedItemId = R.id.nav_asl
    }

    override fun toMe() {
        binding.bnvHomeNavigation.selectedItemId = R.id.nav_me
    }

    override fun toCamp() {
        // Navigates through the NavController by destination id instead of selecting a bar item.
        // It does nothing if navigation has not been set up yet.
        navController?.navigate(R.id.nav_camp)
    }

    override fun onDestroy() {
        super.onDestroy()
        QiYuHelper.logout()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to UMShareHelper first, so share callbacks still arrive. Then
        // a request and result code that are both 1050 switch to the ASL tab.
        UMShareHelper.onActivityResult(this, requestCode, resultCode, data)
        if (requestCode == 1050 && resultCode == 1050) {
            toASL()
        }
    }

}
