/*
 * Shows the result screen of the check-in flow. It inflates its layout, restyles the third day
 * label with the finished background and a larger bottom padding, and fills the option list with a
 * read-only adapter that marks one fixed option.
 */
package com.fenvatec.biz_checkin_camp.checkin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenvatec.biz_base.base.BindingFragment
import com.fenvatec.biz_checkin_camp.R
import com.fenvatec.biz_checkin_camp.databinding.FragmentCheckinResultBinding

class CheckinCampResultFragment : BindingFragment<FragmentCheckinResultBinding>() {
    /**
     * Page name and screen URL are supplied to the base fragment as fixed values.
     */
    override val pageName: String
        get() = "集训营打卡结果"
    override fun getScreenUrl(): String = "fragment_camp_checkin_result"

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCheckinResultBinding {
        // attachToRoot is false so the fragment system adds the view itself; attaching here would
        // add it twice.
        return FragmentCheckinResultBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.labels.day3LabelContainer.apply {
            setBackgroundResource(R.drawable.background_answered_final)
            // setPadding replaces all four sides, so the current left, top and right are passed
            // back to change only the bottom.
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                resources.getDimensionPixelSize(R.dimen.day_label_padding_bottom)
            )
        }
        // The adapter has no click handling, so the list here only displays.
        binding.questionContainer.optionsList.adapter = PractiseResultAdapter()
    }
}
