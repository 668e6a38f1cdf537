/*
 * Detail screen at route "/help/qa" that shows the "title" and "content" string extras sent by
 * QaAdapter rows. A chat button calls QiYuHelper.qiYuKeFu with this activity and two fixed label
 * strings.
 */
package com.fenvatec.ksbao.biz_help_center

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.ksbao.biz_help_center.databinding.ActivityQaContentBinding
import com.fenvatec.lib_ability.service.QiYuHelper

@Route(path = "/help/qa")
class QaContentActivity : ToolbarActivity<ActivityQaContentBinding>() {

    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityQaContentBinding.inflate(layoutInflater)
    }

    override val appbarTitle: String get() = "常见问题"

    override val toolbar: MaterialToolbar get() = binding.appbar.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If an extra is absent, the text is set to null, and the view shows nothing.
        binding.title.text =intent?.getStringExtra("title")

        binding.content.text = intent?.getStringExtra("content")

        binding.chat.setOnClickListener {
            QiYuHelper.qiYuKeFu(this, "常见问题与帮助", "在线客服")
        }

    }

}
