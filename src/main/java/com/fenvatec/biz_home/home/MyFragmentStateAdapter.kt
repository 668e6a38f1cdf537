/*
 * Supplies pages for a ViewPager2. The first page is always BrushFragment, and every later page is
 * FacePrepareFragment when appEName equals YLZP_ELMS, otherwise KnowledgeFragment.
 */
package com.fenvatec.biz_home.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenvatec.interdefend.ui.prepare.FacePrepareFragment

class MyFragmentStateAdapter(private val appEName:String,private val count:Int,fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int {
        // The page count is fixed when the adapter is constructed.
        return count
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            BrushFragment()
        } else if (appEName == "YLZP_ELMS"){
            FacePrepareFragment()
        }else{
            KnowledgeFragment()
        }
    }
}
