package com.fenvatec.biz_message

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_message.databinding.ActivityMessageBinding

@Route(path = "/message/home")
class MessageActivity : ToolbarActivity<ActivityMessageBinding>() {

    /**
     * NONE is enough because binding is only touched on the main thread.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMessageBinding.inflate(layoutInflater)
    }

    override val toolbar: MaterialToolbar get() = binding.appbar.toolbar
    override val appbarTitle: String get() = getString(R.string.message_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            // The adapter carries its own fixed list, so no data is passed in here.
            noticesList.adapter = NotificationAdapter()
        }
    }

    // The menu goes through the activity's own options-menu callbacks: the androidx.core in use
    // (1.5) has no MenuProvider.
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_msg, menu)
        return true
    }

    // Returning true marks every menu item as handled without any action being taken; the up
    // button still goes back.
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) return super.onOptionsItemSelected(menuItem)
        return true
    }
}
