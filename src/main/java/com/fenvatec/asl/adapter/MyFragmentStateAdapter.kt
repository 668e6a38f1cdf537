/*
 * Supplies a ViewPager2 with its pages. The page count comes from the constructor, and each
 * position maps to one fragment type, which receives the current user ID and the shared command
 * callback.
 */
package com.fenvatec.asl.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.fenvatec.asl.fragment.LikesFragment
import com.fenvatec.asl.fragment.ReCommentFragment
import com.fenvatec.asl.fragment.StatusFragment
import com.fenvatec.biz_base.base.ItemClickListener

class MyFragmentStateAdapter(private val curUserID:Int,private val count: Int, fm: FragmentManager, lifecycle: Lifecycle,
                             private val itemClickListener: ItemClickListener, private val onClickCallback:(cmd:Int)-> Unit
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = count

    /**
     * Position 0 also passes its item clicks on to itemClickListener. Every position from 2
     * upward, not only 2, yields a LikesFragment.
     */
    override fun createFragment(position: Int): Fragment {
        return when(position){
            0 -> StatusFragment(curUserID,onClickCallback){itemClickListener.clickListener(it)}
            1 -> ReCommentFragment(onClickCallback)
            else -> LikesFragment(curUserID,onClickCallback)
        }
    }
}
