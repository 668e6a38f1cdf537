package com.fenvatec.biz_achievement

import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_achievement.databinding.ActivityAchievementBinding
import com.fenvatec.biz_base.base.ToolbarActivity

class AchievementActivity : ToolbarActivity<ActivityAchievementBinding>() {

    /**
     * The binding is created lazily from the layout, and the base class uses it to show this
     * screen's content.
     */
    override val binding: ActivityAchievementBinding by viewBinding(ActivityAchievementBinding::inflate)

    override fun getToolbar(): MaterialToolbar = binding.appbar.toolbar
}
