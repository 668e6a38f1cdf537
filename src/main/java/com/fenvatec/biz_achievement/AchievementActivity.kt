/*
 * Hosts the achievement home screen at the ARouter path /achievement/home, inflating its layout
 * through view binding and giving the base activity the toolbar nested in the app bar.
 */
package com.fenvatec.biz_achievement

import com.alibaba.android.arouter.facade.annotation.Route

import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_achievement.databinding.ActivityAchievementBinding
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.lib_common.ext.viewBinding

@Route(path = "/achievement/home")
class AchievementActivity : ToolbarActivity<ActivityAchievementBinding>() {

    override val binding: ActivityAchievementBinding by viewBinding(ActivityAchievementBinding::inflate)

    override val toolbar: MaterialToolbar get() = binding.appbar.toolbar
}
