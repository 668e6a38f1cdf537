/*
 * Plan intro screen. It draws under the status bar and loads the same triangle image into three
 * title icons with Glide. Its start button routes to "/study/home" and closes this screen. The
 * status-bar call runs before super.onCreate, and the toolbar margin is added after it.
 */
package com.fenvatec.study.home

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle

import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.lib_common.ext.addTopBarMargin
import com.fenvatec.lib_common.ext.drawStatusBar
import com.fenvatec.lib_common.glide.GlideApp
import com.fenvatec.mylibrary.R
import com.fenvatec.mylibrary.databinding.ActivityStudyPlanBinding

import kotlin.LazyThreadSafetyMode

@Route(path = "/study/plan")
class StudyPlanActivity : ToolbarActivity<ActivityStudyPlanBinding>() {

    override val binding: ActivityStudyPlanBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityStudyPlanBinding.inflate(layoutInflater) }

    override val appbarTitle: String get() {
        return resources.getString(R.string.string_study_plan_title)
    }

    override val toolbar: MaterialToolbar
        get() = binding.appbar.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        window.drawStatusBar()
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, which receives the window already set up by drawStatusBar.
        // The toolbar is read from the lazily inflated binding.
        toolbar.addTopBarMargin()
        initView()
        clickListener()
    }

    private fun initView() {
        // All three icons use the same mipmap. Each call starts its own request tied to this
        // activity.
        GlideApp.with(this).load(R.mipmap.icon_plan_title_triangle).into(binding.ivIconTitle1)
        GlideApp.with(this).load(R.mipmap.icon_plan_title_triangle).into(binding.ivIconTitle2)
        GlideApp.with(this).load(R.mipmap.icon_plan_title_triangle).into(binding.ivIconTitle3)
    }

    private fun clickListener() {
        binding.tvStartPlan.setOnClickListener {
            HiRoute.startActivity(this@StudyPlanActivity, "/study/home")
            // Finishing here means that back from "/study/home" does not return to this intro.
            finish()
        }
    }
}
