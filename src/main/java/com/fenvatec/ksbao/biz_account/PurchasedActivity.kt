/*
 * Lists purchase records in a tabbed pager. The activity builds the pager adapter and labels each
 * tab from the adapter's service list. It then observes the view model's coin record data, pushing
 * every update into the adapter, and only after that asks the view model to fetch.
 */
package com.fenvatec.ksbao.biz_account

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayoutMediator
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.ksbao.biz_account.databinding.ActivityPurchasedBinding
import com.fenvatec.ksbao.biz_account.viewmodel.AccountViewModel

@Route(path = "/profile/purchased")
class PurchasedActivity : ToolbarActivity<ActivityPurchasedBinding>() {
    private val accountViewModel: AccountViewModel by viewModels()
    /**
     * LazyThreadSafetyMode.NONE skips synchronisation, so the binding must only be first read from
     * one thread.
     */
    override val binding: ActivityPurchasedBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPurchasedBinding.inflate(layoutInflater)
    }

    override val toolbar: MaterialToolbar
        get() = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val pagerAdapter = PurchasedPagerAdapter()
        binding.pagerService.adapter = pagerAdapter
        // Tab titles are looked up by the same position the adapter pages use, so labels and pages
        // stay paired.
        TabLayoutMediator(binding.tabs, binding.pagerService) { tab, position ->
            tab.text = pagerAdapter.services[position]
        }.attach()

        accountViewModel.coinRecData.observe(this) {
            pagerAdapter.updateData(it)
        }
        accountViewModel.fetchCoinRecData()
    }
}
