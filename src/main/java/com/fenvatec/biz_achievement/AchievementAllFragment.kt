/*
 * Lists all achievement categories and opens an achievement's details when one is tapped. An
 * AchievementViewModel scoped to this fragment fetches data for the current user. Its categories
 * LiveData fills the label adapter, and its loading LiveData drives the swipe-refresh indicator. A
 * fetch starts on pull-to-refresh, and also on view creation unless the view model already holds
 * categories.
 */
package com.fenvatec.biz_achievement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.fenvatec.biz_achievement.databinding.FragmentAchievementAllBinding
import com.fenvatec.biz_achievement.viewmodel.AchievementViewModel
import com.fenvatec.biz_base.base.BindingFragment
import com.fenvatec.biz_base.config.UserManager

class AchievementAllFragment : BindingFragment<FragmentAchievementAllBinding>() {

    private val achievementViewModel: AchievementViewModel by viewModels()

    override val pageName get() = "全部成就"

    override fun getScreenUrl() = "fragment_achievement_all"

    /**
     * This is read once, when the fragment is constructed, and every fetch uses these ids.
     * appEName must be non-null, or the fetch call throws NullPointerException.
     */
    private val userInfo = UserManager.userInfo

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentAchievementAllBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap navigates to the details screen through the NavController found from this view and
        // passes the achievement as the action argument.
        val achievementLabelAdapter = AchievementLabelAdapter {
            Navigation.findNavController(view).navigate(
                AchievementAllFragmentDirections.actionOpenAchievementDetails(
                    it
                )
            )
        }
        binding.list.adapter = achievementLabelAdapter
        // Both observers are bound to the view lifecycle. They stop when the view is destroyed and
        // receive the latest value again when it is recreated.
        achievementViewModel.categories.observe(viewLifecycleOwner) {
            achievementLabelAdapter.updateData(it)
        }
        achievementViewModel.loading.observe(viewLifecycleOwner) {
            binding.swipeRefresh.apply {
                // only touch the indicator when its state actually changes
                if (isRefreshing != it) {
                    isRefreshing = it
                }
            }
        }
        binding.swipeRefresh.setOnRefreshListener {
            achievementViewModel.fetchAchievements(
                userInfo.userID,
                userInfo.guid,
                userInfo.appEName!!
            )
        }
        // Fetches on first creation, or when the view model holds no data yet (after the process
        // was restarted); otherwise it still holds its data, so the screen does not reload on rotation.
        if (savedInstanceState == null || achievementViewModel.categories.value == null) {
            achievementViewModel.fetchAchievements(
                userInfo.userID,
                userInfo.guid,
                userInfo.appEName!!
            )
        }
    }
}
