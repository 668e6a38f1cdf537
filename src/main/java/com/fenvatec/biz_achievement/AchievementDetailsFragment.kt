/*
 * Displays a single achievement that arrives through navigation arguments. onCreate decodes the
 * Achievement with AchievementDetailsFragmentArgs, and onCreateBinding inflates the layout.
 * onViewCreated then fills the icon, name, summary, progress bar, progress text and reached
 * status. Android calls onCreate before onViewCreated, so the lateinit achievement is always set
 * by the time the views read it.
 */
package com.fenvatec.biz_achievement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenvatec.biz_achievement.databinding.FragmentAchievementDetailsBinding
import com.fenvatec.biz_achievement.model.Achievement
import com.fenvatec.biz_base.base.BindingFragment
import com.fenvatec.lib_common.glide.GlideApp

class AchievementDetailsFragment : BindingFragment<FragmentAchievementDetailsBinding>() {
    override val pageName: String = "成就详情"

    private lateinit var achievement: Achievement

    override fun getScreenUrl() = "fragment_achievement_details"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fragment opened with no arguments fails here; a bundle that lacks the "achievement"
        // key fails inside fromBundle instead.
        if (arguments == null) throw RuntimeException("achievement is null")
        achievement = AchievementDetailsFragmentArgs.fromBundle(arguments!!).achievement
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAchievementDetailsBinding {
        return FragmentAchievementDetailsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        GlideApp.with(this)
            .load(achievement.pictureUrl)
            .placeholder(null)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.icon)
        binding.name.text = achievement.name
        binding.summary.text = achievement.illustrate

        // Both counts go through toInt before they reach the integer ProgressBar API. For example,
        // 3 of 10 shows the bar at 3/10 with the not-reached status.
        val p = achievement.expCount.toInt()
        val pMax = achievement.totalExp.toInt()
        binding.progressBar.max = pMax
        binding.progressBar.progress = p
        // The achievement_progress format receives the current count first and the maximum second.
        binding.progress.text = String.format(getString(R.string.achievement_progress), p, pMax)
        // Status counts as reached whenever p >= pMax. This includes a totalExp of 0 and a count
        // that exceeds the total.
        binding.status.setText(
            if (p >= pMax) R.string.achievement_status_reached
            else R.string.achievement_status_not_reached
        )
    }
}
