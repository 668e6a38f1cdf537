package com.fenvatec.biz_message

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_message.databinding.ActivityMessageBinding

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
        // The provider is tied to this activity's lifecycle and removed with it.
        addMenuProvider(object : MenuProvider{
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_msg, menu)
            }

            // Returning true marks every item as handled without any action being taken.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return true
            }

        })
    }
}
