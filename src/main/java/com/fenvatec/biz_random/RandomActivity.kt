/*
 * Shows two actions: open rule setup, or start a random mock exam. Starting runs on a coroutine
 * tied to the activity lifecycle. It shows a wait dialog while it asks whether the current user
 * already has a rule. If a rule exists, it routes to the answer screen. Otherwise it shows a toast
 * and opens rule setup. The user details it needs are read once, when the activity is constructed.
 */
package com.fenvatec.biz_random

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_random.api.RuleApiHelper
import com.fenvatec.biz_random.databinding.ActivityRandomBinding
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.launch

@Route(path = "/random/randomTest")
class RandomActivity : ToolbarActivity<ActivityRandomBinding>() {
    /**
     * Inflated on first access and then reused, so every read of binding returns the same view
     * tree.
     */
    private val inflatedBinding: ActivityRandomBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRandomBinding.inflate(layoutInflater)
    }

    override val binding: ActivityRandomBinding get() {
        return inflatedBinding
    }

    override val toolbar: MaterialToolbar get() {
        return binding!!.appbar.toolbar
    }

    override val appbarTitle: String get() {
        return getString(R.string.random)
    }

    /**
     * Captured once at construction, so later changes held by UserManager are not seen by this
     * instance.
     */
    private val userInfo: UserInfo = UserManager.getUserInfo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        clickListener()
    }

    private fun clickListener() {
        binding.tvSetRule.setOnClickListener { setRules() }
        binding.tvStart.setOnClickListener {
            //如果存在规则 则直接通过规则考试
            //如果不存在规则 则弹窗提示并跳转规则设置界面
            lifecycleScope.launch {
                WaitDialog.show("正在获取规则...")
                if (RuleApiHelper.hasRule(userInfo.userID, userInfo.guid, userInfo.appEName!!)) {
                    // The wait dialog is dismissed on both branches, before any navigation or
                    // toast.
                    WaitDialog.dismiss()
                    val bundle = Bundle()
                    bundle.run {
                        putString("title", "随机模考")
                        // These extras match the ones SetRulesActivity sends after saving, so the
                        // answer screen opens the same way from either path.
                        putInt("position", 0)
                        putInt("type", 4)
                    }
                    HiRoute.startActivity(this@RandomActivity, bundle, "/answer/answer")
                } else {
                    WaitDialog.dismiss()
                    ToastUtils.show("考试前需要先设置规则")
                    setRules()
                }
            }
        }
    }

    private fun initData() {}


    /**
     * Opened with an explicit intent, unlike the answer screen, which is reached through HiRoute.
     */
    private fun setRules() {
        startActivity(Intent(this, SetRulesActivity::class.java))
    }

}
