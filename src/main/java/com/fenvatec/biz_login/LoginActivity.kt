/*
 * Shows a login screen whose tabs are login fragments held in the `fragments` list, and offers a
 * one-tap visitor login. onCreate fills that list in a fixed order, and both the pager adapter and
 * the tab titles read it by position. Visitor login calls LoginRepo inside lifecycleScope, saves
 * the returned user with visitor flags, sets push tags, routes by whether an app name came back,
 * then finishes. onActivityResult casts fragments[0] to HWLoginFragment, so it relies on the
 * Huawei tab being first.
 */
package com.fenvatec.biz_login

import com.alibaba.android.arouter.facade.annotation.Route

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.base.BindingActivity
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.VnItem
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.AnalyticsUtils
import com.fenvatec.biz_base.utils.ChannelNameUtil
import com.fenvatec.biz_base.utils.GIOUtils
import com.fenvatec.biz_login.databinding.ActivityLoginBinding
import com.fenvatec.biz_login.fragment.AccountLoginFragment
import com.fenvatec.biz_login.fragment.AuthorLoginFragment
import com.fenvatec.biz_login.fragment.HWLoginFragment
import com.fenvatec.biz_login.repo.LoginRepo
import com.fenvatec.lib_ability.service.JPushHelper
import com.fenvatec.lib_common.util.HiDisplayUtil
import com.fenvatec.lib_common.util.HiRes
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.launch

@Route(path = "/account/login")
class LoginActivity : BindingActivity<ActivityLoginBinding>() {
    override val binding: ActivityLoginBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginBinding.inflate(layoutInflater)
    }

    private val loginRepo by lazy { LoginRepo() }
    /**
     * Order here is the tab order; it must be filled before the adapter and mediator are attached.
     */
    internal val fragments = mutableListOf<Fragment>()
    /**
     * Read once when the activity is built; it decides the back button and supplies the
     * visitorCount carried into a new visitor login.
     */
    val userInfo = UserManager.userInfoNullable

    @SuppressLint("StringFormatInvalid")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Settings.showFreeCodeDialog = true
        // 添加华为登录
        if (ChannelNameUtil.getChannelName(this) == "android_huawei") {
            // Added first so it sits at position 0, which onActivityResult depends on.
            fragments.add(HWLoginFragment())
        }
        // 添加手机号授权登录 普通登录
        fragments.add(AuthorLoginFragment())
        // 显示游客登录
        binding.llVisitor.visibility = View.VISIBLE
        fragments.add(AccountLoginFragment())
        // The tab strip's first child is the LinearLayout holding the tabs; this draws a vertical
        // divider between tabs, inset 16dp.
        binding.tabLayout.getChildAt(0).let {
            (it as LinearLayout).apply {
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                dividerDrawable = ContextCompat.getDrawable(
                    this@LoginActivity,
                    R.drawable.shape_divider_vertical
                )
                dividerPadding = HiDisplayUtil.dp2px(16f)
            }
        }
        // Hands back the stored instances by position instead of creating new fragments.
        binding.vp.adapter = object : FragmentStateAdapter(this@LoginActivity) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // Swiping is off, so pages change only through the tabs.
        binding.vp.isUserInputEnabled = false
        // Titles are picked by fragment type; any fragment that is neither author nor account
        // login gets the Huawei title.
        TabLayoutMediator(binding.tabLayout, binding.vp) { tab, position ->
            if (fragments[position] is AuthorLoginFragment) tab.text =
                HiRes.getString(R.string.author_login)
            else if (fragments[position] is AccountLoginFragment) tab.text =
                HiRes.getString(R.string.account_login)
            else tab.text = HiRes.getString(R.string.account_huawei)
        }.attach()
        binding.llVisitor.setOnClickListener { visitorLogin() }
        // A null user counts as not a visitor, so the back button stays hidden.
        if (userInfo?.isVisitor == true) {
            binding.ivLoginBack.visibility = View.VISIBLE
        } else {
            binding.ivLoginBack.visibility = View.GONE
        }
        binding.ivLoginBack.setOnClickListener {
            finish()
        }
    }

    /**
     * 游客登录
     */
    private fun visitorLogin() {
        lifecycleScope.launch {
            // The wait dialog covers the network call and is dismissed before the result is
            // checked.
            WaitDialog.show("")
            val result = loginRepo.visitorLogin()
            WaitDialog.dismiss()
            val userInfo = result.data
            // Success needs both the flag and non-null data; otherwise the server message is
            // toasted.
            if (result.isSuccessful && userInfo != null) {
                userInfo.isVisitor = true
                userInfo.isGuide = true
                // Keeps the earlier user's visitorCount, or 0 when there was no user.
                userInfo.visitorCount = this@LoginActivity.userInfo?.visitorCount?: 0
                UserManager.updateUserInfo(userInfo)
                //初始化统计
                AnalyticsUtils.init(this@LoginActivity, userInfo)
                setJPushTag(userInfo.payList)
                // With no app name the user goes to subject selection; otherwise the app id and
                // names are saved for visitors and home opens.
                if (userInfo.appEName.isNullOrEmpty()) {
                    HiRoute.startActivity(this@LoginActivity, "/account/subject")
                } else {
                    Settings.visitorAppID = userInfo.appID
                    Settings.visitorAppEName = userInfo.appEName
                    Settings.visitorAppCName = userInfo.appCName
                    HiRoute.startActivity(this@LoginActivity, "/main/home")
                }
                GIOUtils.setUserID(userInfo.userID.toString())
                GIOUtils.ownerEvent(this@LoginActivity,"login", "visitorLogin = ${userInfo.userID}")
                finish()
            } else {
                ToastUtils.show(result.msg.toString())
            }
        }
    }

    /**
     * Null or empty list sets the not-bought tag; otherwise each item's vnName is collected, e.g.
     * two items give a two-name tag list.
     */
    fun setJPushTag(payList: List<VnItem>?) {
        if (payList.isNullOrEmpty()) {
            JPushHelper.setNotBuy(this)
        } else {
            val vnNameList = mutableListOf<String>()
            payList.forEach {
                vnNameList.add(it.vnName)
            }
            JPushHelper.setVnName(this, vnNameList)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1000 is forwarded, to the Huawei fragment at position 0.
        if (requestCode == 1000) {
            (fragments[0] as HWLoginFragment).onActivityResult(requestCode, resultCode, data)
        }
    }

}
