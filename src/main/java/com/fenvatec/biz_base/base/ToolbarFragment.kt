/*
 * After the view is created, installs the subclass's toolbar as the host activity's action bar
 * with the up arrow shown, and sets its title to scroll as a marquee.
 */
package com.fenvatec.biz_base.base

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding

import com.fenvatec.biz_base.utils.ToolbarUtils

abstract class ToolbarFragment<VB: ViewBinding>: ViewModelFragment<VB>() {

    abstract val toolbar: Toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity
        (activity as? AppCompatActivity)?.also {
            it.setSupportActionBar(toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        ToolbarUtils.setMarqueeForToolbarTitleView(toolbar)
    }

}
