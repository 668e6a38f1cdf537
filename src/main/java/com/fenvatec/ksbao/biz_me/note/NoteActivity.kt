/*
 * Hosts one of three fragments in a toolbar container, chosen by the integer target extra on the
 * launching intent.
 */
package com.fenvatec.ksbao.biz_me.note

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import com.fenvatec.biz_base.base.ToolbarContainerActivity
import com.fenvatec.ksbao.biz_me.R
import com.fenvatec.ksbao.biz_me.databinding.ActivityNoteBinding
import kotlin.LazyThreadSafetyMode

@Route(path = "/me/note")
class NoteActivity : ToolbarContainerActivity<ActivityNoteBinding>() {

    /**
     * The binding is inflated on first access without locking, which fits use from the main thread
     * only.
     */
    override val binding: ActivityNoteBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNoteBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs only on first creation; after recreation the fragment manager restores the
        // fragment already shown, and replacing it again would build a new one.
        if (null == savedInstanceState) {
            val target = intent?.getIntExtra("target", 0) ?: 0
            val context = supportFragmentManager.beginTransaction()
            // A target of 0 or a missing extra gives ErrorTestFragment, 1 gives FavFragment and 2
            // gives NoteFragment. Any other value commits an empty transaction, so the container
            // stays empty.
            when (target) {
                0 -> {
                    context.replace(R.id.fragment_container, ErrorTestFragment::class.java, null)
                }

                1 -> {
                    context.replace(R.id.fragment_container, FavFragment::class.java, null)
                }

                2 -> {
                    context.replace(R.id.fragment_container, NoteFragment::class.java, null)
                }
            }
            context.commit()
        }
    }
}
