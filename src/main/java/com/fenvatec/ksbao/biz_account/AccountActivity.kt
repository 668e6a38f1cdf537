/*
 * Account screen, opened by the router path on the class, that shows the user's coin count and
 * routes to the recharge, coin history and purchase history screens. The coin count comes from
 * AccountViewModel. The activity observes it once in onCreate and asks for a fresh value each time
 * it returns to the foreground.
 */
package com.fenvatec.ksbao.biz_account

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.ksbao.biz_account.databinding.ActivityAccountBinding
import com.fenvatec.ksbao.biz_account.viewmodel.AccountViewModel

@Route(path = "/profile/account")
class AccountActivity : ToolbarActivity<ActivityAccountBinding>() {

    private val accountViewModel: AccountViewModel by viewModels()

    // Inflated once on first access and reused afterwards
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAccountBinding.inflate(layoutInflater)
    }

    /**
     * Returning the lazy instance means every read of binding uses one inflated view tree.
     */
    override val binding: ActivityAccountBinding get() = viewBinding

    override val toolbar: MaterialToolbar get() = binding.appbar.toolbar

    override val appbarTitle: String get() = getString(R.string.account_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.payNow.visibility = View.VISIBLE
        binding.payNow.setOnClickListener {
            HiRoute.startActivity(this, "/vip/recharge")
        }

        binding.coinContainer.setOnClickListener {
            HiRoute.startActivity(this, "/profile/history")
        }

        // Each new count is placed into the account_kaola_coin format string.
        accountViewModel.coinCount.observe(this) { count ->
            binding.kaolaCoin.text = String.format(getString(R.string.account_kaola_coin), count)
        }

        binding.purchasedHistoryContainer.setOnClickListener {
            HiRoute.startActivity(this, "/profile/purchased")
        }

    }

    override fun onResume() {
        super.onResume()
        accountViewModel.fetchCoinCount()
    }

    /**
     * Android calls onRestart before onResume when a stopped activity comes back, so in that case
     * the count is requested twice.
     */
    override fun onRestart() {
        super.onRestart()
        accountViewModel.fetchCoinCount()
    }
}
