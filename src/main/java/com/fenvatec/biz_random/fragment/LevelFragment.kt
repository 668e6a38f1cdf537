/*
 * Lets the user pick one of three priority rules by tapping its row, and shows the choice with a
 * selected icon on that row and unselected icons on the other two. The choice is kept in rule as
 * 0, 1 or 2, with -1 meaning nothing picked yet. onViewCreated first resets rule and then wires
 * the three row listeners. Each tap sets rule and then calls upDataView, which redraws all three
 * icons from that value. The host reads the result through rule().
 */
package com.fenvatec.biz_random.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenvatec.biz_base.base.BindingFragment
import com.fenvatec.biz_random.R
import com.fenvatec.biz_random.databinding.FragmentLevelBinding
import com.fenvatec.lib_common.util.HiRes

class LevelFragment : BindingFragment<FragmentLevelBinding>() {

    /**
     * Stays -1 until a row is tapped, and rule() returns it unchanged, so callers must treat -1 as
     * no choice.
     */
    private var rule = -1

    override val pageName: String
        get() = "优先规则"

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLevelBinding {
        return FragmentLevelBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resetting here means a view recreated on the same fragment instance starts with no rule
        // chosen; the icons are not redrawn until the next tap.
        initData()
        clickListener()
    }

    private fun initData() {
        rule = -1
    }

    private fun clickListener() {
        // binding!! expects the view to exist, which holds while these listeners are being
        // attached.
        with(binding!!) {
            // Each row stores its own code (random 0, error 1, not done 2) and then redraws every
            // icon, so only one row ever looks selected after a tap.
            rlLevelRandom.setOnClickListener {
                rule = 0
                upDataView()
            }
            rlLevelError.setOnClickListener {
                rule = 1
                upDataView()
            }
            rlLevelNoDo.setOnClickListener {
                rule = 2
                upDataView()
            }
        }
    }

    private fun upDataView() {
        with(binding!!) {
            // All three icons are set in every branch so the previous highlight is cleared. For
            // example, rule 1 shows selected on the error row and select on the random and
            // not-done rows.
            when (rule) {
                0 -> {
                    ivLevelRandom.setImageDrawable(HiRes.getDrawable(R.mipmap.selected))
                    ivLevelError.setImageDrawable(HiRes.getDrawable(R.mipmap.select))
                    ivLevelNoDo.setImageDrawable(HiRes.getDrawable(R.mipmap.select))
                }

                1 -> {
                    ivLevelRandom.setImageDrawable(HiRes.getDrawable(R.mipmap.select))
                    ivLevelError.setImageDrawable(HiRes.getDrawable(R.mipmap.selected))
                    ivLevelNoDo.setImageDrawable(HiRes.getDrawable(R.mipmap.select))
                }

                2 -> {
                    ivLevelRandom.setImageDrawable(HiRes.getDrawable(R.mipmap.select))
                    ivLevelError.setImageDrawable(HiRes.getDrawable(R.mipmap.select))
                    ivLevelNoDo.setImageDrawable(HiRes.getDrawable(R.mipmap.selected))
                }

                else -> {
                    // Reached for any value other than 0, 1 or 2, such as the initial -1, and
                    // leaves every row unselected.
                    ivLevelRandom.setImageDrawable(HiRes.getDrawable(R.mipmap.select))
                    ivLevelError.setImageDrawable(HiRes.getDrawable(R.mipmap.select))
                    ivLevelNoDo.setImageDrawable(HiRes.getDrawable(R.mipmap.select))
                }
            }
        }
    }

    /**
     * Gives the host the chosen rule: 0, 1 or 2, or -1 if the user tapped nothing.
     */
    fun rule(): Int {
        return rule
    }

    override fun getScreenUrl(): String {
        return "fragment_random_level"
    }

    companion object {
        /**
         * The fragment argument representing the section number for the
         * fragment.
         */
        private const val ARG_SECTION_NUMBER = "fragment_level"

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): LevelFragment {
            return LevelFragment().apply {
                // The section number goes into the arguments bundle, so it travels with the
                // fragment when the system recreates it.
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }

}
