/*
 * Shows the member privilege menus as swipeable pages with a matching row of tabs. It asks the
 * view model for the current user's menu list. Each time the list arrives, it builds the pager
 * adapter and the tabs from it and then jumps to the page index passed in the launching intent.
 * Each tab uses a custom view with an icon and a name. Selecting a tab makes it bold, changes its
 * colour and reports the tap to analytics, except for the first selection. The adapter and the tab
 * builder both index the same `datas` list, so it must be assigned before `initView` runs.
 */
package com.fenvatec.biz_vip

import com.alibaba.android.arouter.facade.annotation.Route

import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.utils.AnalyticsUtils
import com.fenvatec.biz_vip.databinding.ActivityPrivilegeDetailsBinding
import com.fenvatec.biz_vip.databinding.ItemTabPrivilegeBinding
import com.fenvatec.biz_vip.model.MenuData
import com.fenvatec.biz_vip.viewmodel.VipHomeViewModel

@Route(path = "/vip/privilege")
class PrivilegeDetailsActivity : ToolbarActivity<ActivityPrivilegeDetailsBinding>() {

    /**
     * Inflated once on first access; `NONE` skips the lazy lock.
     */
    override val binding: ActivityPrivilegeDetailsBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityPrivilegeDetailsBinding.inflate(layoutInflater) }
    override val toolbar: MaterialToolbar
        get() = binding.toolbar
    override val appbarTitle: String
        get() = "会员特权"

    private val vipHomeViewModel by viewModels<VipHomeViewModel>()
    /**
     * Snapshot of the user taken when the activity object is created, and used for the menu
     * request.
     */
    private var userInfo: UserInfo = UserManager.userInfo
    private var datas: List<MenuData> = listOf()
    /**
     * Cleared by the first `onTabSelected`, so the selection made while the tabs are being set up
     * is not reported as a click.
     */
    var isFirst = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to page 0 when the intent or the extra is missing.
        val position = intent?.getIntExtra("position",0)?:0

        // Throws if the user's `appEName` is null.
        vipHomeViewModel.getVipMenus(userInfo.userID, userInfo.guid, userInfo.appEName!!)
        // Every emission replaces `datas` and rebuilds the adapter and tabs, then moves to the
        // requested page.
        vipHomeViewModel.vipMenus.observe(this@PrivilegeDetailsActivity) { list ->
            datas = list
            initView()
            // Runs after `initView` so the adapter already holds the pages; `false` jumps without
            // the scroll animation.
            binding.pager.setCurrentItem(position,false)
        }
    }

    private fun initView() {
        binding.pager.adapter = PrivilegeDetailsAdapter(datas)
        // Registered before `attach` so the styling also applies to the tab selected while the
        // tabs are being filled.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    it.findViewById<TextView?>(R.id.tab_name)?.run {
                        // Passing the current typeface keeps the font family and changes only the
                        // weight.
                        setTypeface(this.typeface, Typeface.BOLD)
                        setTextColor(ContextCompat.getColor(this@PrivilegeDetailsActivity,R.color.color_text_tab_privilege_selected))
                        if (isFirst) { //第一次不上传
                            isFirst = false
                        } else {
                            // The tab's label text is sent as the click value.
                            AnalyticsUtils.trackClick(binding.tabLayout, text.toString())
                        }
                    }
                }
                // Runs for every selection, including the first one skipped above.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    it.findViewById<TextView?>(R.id.tab_name)?.run {
                        setTypeface(this.typeface, Typeface.NORMAL)
                        setTextColor(ContextCompat.getColor(this@PrivilegeDetailsActivity,R.color.color_text_tab_privilege_unselected))
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // The first `true` regenerates the tabs whenever the adapter's data changes; the second
        // animates the pager when a tab is tapped.
        TabLayoutMediator(binding.tabLayout, binding.pager, true, true) { tab, position ->
            val tabBinding = ItemTabPrivilegeBinding.inflate(layoutInflater)
            // `position` matches the adapter's page index because both read `datas`.
            Glide.with(binding.tabLayout.context).load(datas[position].url).into(tabBinding.tabIcon)
            tabBinding.tabName.text = datas[position].name
            tab.customView = tabBinding.root
        }.attach()
    }
}
