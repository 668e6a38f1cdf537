/*
 * Shows the practice question screen. It sets the day labels' states, fills the option list with
 * the selectable adapter, and on a submit tap moves to the result screen through the submit
 * action. The picked option stays inside the adapter and is not passed along on submit.
 */
package com.fenvatec.biz_checkin_camp.checkin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import com.growingio.android.sdk.autoburry.VdsAgent
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.fenvatec.biz_base.base.BindingFragment
import com.fenvatec.biz_checkin_camp.R
import com.fenvatec.biz_checkin_camp.databinding.FragmentPractiseBinding

class PractiseFragment : BindingFragment<FragmentPractiseBinding>() {
    override val pageName: String
        get() = "集训营打卡"
    override fun getScreenUrl(): String = "fragment_camp_checkin_practise"

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPractiseBinding {
        return FragmentPractiseBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Days one and two get the activated state and day three the selected state, so the layout
        // can draw past days and the current day differently.
        binding.labels.day1LabelContainer.isActivated = true
        binding.labels.day2LabelContainer.isActivated = true
        binding.labels.day3LabelContainer.isSelected = true
        // setPadding replaces all four sides, so the existing left, top and right are passed back
        // to raise only the bottom.
        binding.labels.day3Label.setPadding(
            binding.labels.day3Label.paddingLeft,
            binding.labels.day3Label.paddingTop,
            binding.labels.day3Label.paddingRight,
            resources.getDimensionPixelSize(R.dimen.day_label_padding_bottom)
        )
        binding.questionContainer.optionsList.adapter = PractiseAdapter()
        binding.submit.setOnClickListener { clickedView ->
            VdsAgent.lambdaOnClick(clickedView)
            // The controller is found from the fragment's root view, and the action id must belong
            // to the current destination or navigate throws.
            Navigation.findNavController(view)
                .navigate(PractiseFragmentDirections.actionSubmit())
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }
    }
}
