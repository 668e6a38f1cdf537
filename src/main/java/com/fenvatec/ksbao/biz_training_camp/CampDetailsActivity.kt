/*
 * Shows the training camp details screen behind its route path; it gives ToolbarActivity the
 * overridden binding, fixed title and toolbar, and onCreate adds nothing to the base class.
 */
package com.fenvatec.ksbao.biz_training_camp

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.ksbao.biz_training_camp.databinding.ActivityCampDetailsBinding

@Route(path = "/camp_home/preview")
class CampDetailsActivity : ToolbarActivity<ActivityCampDetailsBinding>() {

    /**
     * Inflated on first read; NONE skips locking, so read it only on the main thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCampDetailsBinding.inflate(layoutInflater)
    }

    override val binding: ActivityCampDetailsBinding get() {
        return viewBinding
    }

    override val appbarTitle: String get() {
        return "特训营详情"
    }

    override val toolbar: MaterialToolbar get() {
        return binding.appbar.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
