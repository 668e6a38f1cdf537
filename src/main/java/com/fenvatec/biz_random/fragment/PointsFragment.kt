/*
 * Shows a list of ConfigStyleBean items through PointsAdapter. The list is filled from outside by
 * initData and read back by pointList. The adapter is given childList itself when the view is
 * created, so later changes reach the screen once notifyDataSetChanged runs. initData uses
 * binding!!, so it must be called after the view exists.
 */
package com.fenvatec.biz_random.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenvatec.biz_base.base.BindingFragment
import com.fenvatec.biz_random.adapter.PointsAdapter
import com.fenvatec.biz_random.bean.ConfigStyleBean
import com.fenvatec.biz_random.databinding.FragmentRangeBinding

class PointsFragment : BindingFragment<FragmentRangeBinding>() {

    /**
     * Shared with the adapter by reference and only changed in place, never reassigned.
     */
    private val childList = mutableListOf<ConfigStyleBean>()

    override val pageName: String
        get() = "分数"

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRangeBinding {
        return FragmentRangeBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.list.adapter = PointsAdapter(childList)
        clickListener()
    }

    /**
     * Replaces the contents instead of appending: calling this twice with the same list leaves a
     * single copy of each item.
     */
    fun initData(pointsList: List<ConfigStyleBean>) {
        childList.clear()
        childList.addAll(pointsList)
        binding!!.list.adapter?.notifyDataSetChanged()
    }

    /**
     * Returns the live list, not a copy, so the caller sees any later initData changes.
     */
    fun pointList(): List<ConfigStyleBean> {
        return childList
    }

    private fun clickListener() {

    }

    override fun getScreenUrl(): String {
        return "fragment_random_points"
    }

    companion object {
        /**
         * The fragment argument representing the section number for the
         * fragment.
         */
        private const val ARG_SECTION_NUMBER = "fragment_points"

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): PointsFragment {
            return PointsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }

}
