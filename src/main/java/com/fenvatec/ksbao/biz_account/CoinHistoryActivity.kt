/*
 * Shows the user's coin balance and coin record list, keeping both in step with AccountViewModel
 * through three LiveData observers. refresh asks the view model for the balance and the records;
 * it runs at creation, on every resume and from the retry button, and the observers redraw when
 * the results post. The records observer and the error observer share control over whether the
 * list, the empty tip and the retry button are visible.
 */
package com.fenvatec.ksbao.biz_account

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.ksbao.biz_account.databinding.ActivityCoinHistoryBinding
import com.fenvatec.ksbao.biz_account.viewmodel.AccountViewModel
import androidx.recyclerview.widget.DividerItemDecoration
import kotlin.LazyThreadSafetyMode

@Route(path = "/profile/history")
class CoinHistoryActivity: ToolbarActivity<ActivityCoinHistoryBinding>() {

    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCoinHistoryBinding.inflate(layoutInflater)
    }

    private val accountViewModel by viewModels<AccountViewModel>()

    private lateinit var adapter: CoinHistoryAdapter

    override val toolbar: MaterialToolbar
        get() = binding.toolbar

    override val appbarTitle: String
        get() = getString(R.string.coin_history_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before the observers are registered, because the records observer
        // calls the lateinit adapter.
        initView()
        accountViewModel.coinCount.observe(this) {
            binding.coinCount.text = it.toString()
        }
        accountViewModel.coinRecData.observe(this) { item ->
            val data = item.myCoin
            // An empty record list hides the list and shows the empty tip; the adapter still gets
            // the empty list, so old rows are cleared.
            if (data.isEmpty()) {
                binding.historyList.visibility = View.GONE
                binding.emptyTips.emptyTips.visibility = View.VISIBLE
            } else {
                binding.historyList.visibility = View.VISIBLE
                binding.emptyTips.emptyTips.visibility = View.GONE
            }
            adapter.updateData(data)
        }
        accountViewModel.isLoadRecError.observe(this) { error ->
            if (error) {
                binding.historyList.visibility = View.GONE
                binding.emptyTips.emptyTips.visibility = View.GONE
                binding.retryBtn.retry.visibility = View.VISIBLE
            } else {
                binding.retryBtn.retry.visibility = View.GONE
            }
        }
        refresh()
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun initView() {
        binding.coinRecharge.setOnClickListener {
            HiRoute.startActivity(
                this@CoinHistoryActivity,
                "/vip/recharge"
            )
        }
        adapter = CoinHistoryAdapter()
        binding.historyList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.historyList.adapter = adapter
        binding.retryBtn.retry.setOnClickListener {
            refresh()
        }
    }

    private fun refresh() {
        accountViewModel.fetchCoinCount()
        accountViewModel.fetchCoinRecData()
    }
}
