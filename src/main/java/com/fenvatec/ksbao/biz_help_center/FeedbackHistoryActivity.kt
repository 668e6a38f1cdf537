/*
 * Shows the current user's past feedback. onCreate attaches a FeedbackHistoryAdapter and observes
 * the view model's loading and history LiveData to switch between the progress bar, the list and
 * the empty tips. It then asks the view model to fetch history using the user's ID, guid and
 * appEName. While loading is true, the list and the empty tips are both hidden. After history
 * arrives, only one of them is shown.
 */
package com.fenvatec.ksbao.biz_help_center

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.ksbao.biz_help_center.databinding.ActivityFeedbackHistoryBinding
import com.fenvatec.ksbao.biz_help_center.viewmodel.FeedbackHistoryViewModel
import kotlin.LazyThreadSafetyMode

@Route(path = "/help/history")
class FeedbackHistoryActivity : ToolbarActivity<ActivityFeedbackHistoryBinding>() {
    override val binding: ActivityFeedbackHistoryBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFeedbackHistoryBinding.inflate(layoutInflater)
    }
    override val toolbar: MaterialToolbar
        get() = binding.appbar.toolbar

    override val appbarTitle: String
        get() = getString(R.string.help_center_feedback_history)

    /**
     * Scoped to this activity, so it and its LiveData outlive configuration changes.
     */
    private val feedbackHistoryViewModel: FeedbackHistoryViewModel by viewModels()
    /**
     * Read once when the activity is constructed, so user changes made later are not seen by this
     * screen.
     */
    private val userInfo = UserManager.getUserInfo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = FeedbackHistoryAdapter()
        binding.historyList.adapter = adapter

        // Only the progress bar changes when loading ends, and the history observer decides
        // whether the list or the empty tips appear.
        feedbackHistoryViewModel.loading.observe(this, { loading ->
            if (loading) {
                binding.loadingLayout.progressBar.visibility = View.VISIBLE
                binding.historyList.visibility = View.GONE
                binding.emptyLayout.emptyTips.visibility = View.GONE
            } else {
                binding.loadingLayout.progressBar.visibility = View.GONE
            }
        })

        // The adapter gets the new data first, and an empty list shows the tips in place of the
        // list.
        feedbackHistoryViewModel.history.observe(this, { history ->
            adapter.updateData(history)
            if (history.isEmpty()) {
                binding.historyList.visibility = View.GONE
                binding.emptyLayout.emptyTips.visibility = View.VISIBLE
            } else {
                binding.historyList.visibility = View.VISIBLE
                binding.emptyLayout.emptyTips.visibility = View.GONE
            }
        })

        // Fetched on first creation, or when the ViewModel holds no history yet (after the process
        // was restarted); after a rotation its LiveData replays the last history. appEName must
        // not be null or this throws.
        if (savedInstanceState == null || feedbackHistoryViewModel.history.value == null) {
            feedbackHistoryViewModel.fetchHistory(userInfo.userID, userInfo.guid, userInfo.appEName!!)
        }
    }
}
