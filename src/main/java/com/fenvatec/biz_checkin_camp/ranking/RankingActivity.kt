/*
 * Shows a two-tab ranking screen: tabs are labelled by TabLayoutMediator, pages come from
 * RankingPagerAdapter, and RankingViewModel fetches the ranking, whose LiveData pushes each result
 * into the pager adapter.
 */
package com.fenvatec.biz_checkin_camp.ranking

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_checkin_camp.databinding.ActivityRankingBinding
import com.fenvatec.biz_checkin_camp.model.RankingData

@Route(path = "/camp/ranking")
class RankingActivity : ToolbarActivity<ActivityRankingBinding>() {
    override val binding: ActivityRankingBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRankingBinding.inflate(layoutInflater)
    }

    override val toolbar: MaterialToolbar
        get() = binding.toolbar

    override val appbarTitle: String = ""

    private val rankingViewModel: RankingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to -1 when the intent is null or has no activeId extra, and that -1 is still
        // passed to fetchRanking.
        val activeId = intent?.getIntExtra("activeId", -1) ?: -1
        val adapter = RankingPagerAdapter()
        binding.rankingPager.adapter = adapter
        // Only positions 0 and 1 get labels, matching the two pages the pager adapter reports.
        TabLayoutMediator(
            binding.tabs,
            binding.rankingPager
        ) { tab: TabLayout.Tab, position: Int ->
            if (position == 0) {
                tab.text = "连续榜"
            } else if (position == 1) {
                tab.text = "耐力榜"
            }
        }.attach()
        // 数据更新时刷新榜单
        rankingViewModel.rankingData.observe(this, Observer { data: RankingData ->
            adapter.updateData(data)
        })
        // Requests the ranking for this id; the observer above forwards the result to the pager
        // adapter.
        rankingViewModel.fetchRanking(activeId)
    }
}
