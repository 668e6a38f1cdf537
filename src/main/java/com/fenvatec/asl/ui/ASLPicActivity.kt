/*
 * Shows the string items passed in the "data" extra as pages in a full-screen pager, opening at
 * the "position" extra; tapping any page closes the screen. onCreate copies the extras into fields
 * before initData binds the adapter.
 */
package com.fenvatec.asl.ui

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.view.WindowManager

import com.fenvatec.asl.adapter.AslBigAdapter
import com.fenvatec.biz_asl.databinding.ActivityPicBinding
import com.fenvatec.biz_base.base.BindingActivity

import kotlin.LazyThreadSafetyMode

@Route(path = "/asl/pic")
class ASLPicActivity : BindingActivity<ActivityPicBinding>() {

    override val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityPicBinding.inflate(layoutInflater)
    }

    private var data: ArrayList<String> = ArrayList()
    private var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // The full-screen flag is requested before super.onCreate runs.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)

        val data = intent?.getStringArrayListExtra("data")
        val position = intent?.getIntExtra("position", -1)

        this.data.clear()
        // A missing "data" extra throws here, while a missing "position" extra reads as -1.
        this.data.addAll(data!!)
        this.position = position!!

        initData()
    }

    private fun initData() {
        val adapter = AslBigAdapter(data)
        binding.vpPager.adapter = adapter
        // The adapter is attached first so that the requested page index refers to existing items.
        binding.vpPager.setCurrentItem(position)

        adapter.setItemClickListener {
            finish()
        }
    }
}
