/*
 * Builds the argument-free navigation action for submitting practice; the private constructor
 * leaves only the companion factory.
 */
package com.fenvatec.biz_checkin_camp.checkin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenvatec.biz_checkin_camp.R

class PractiseFragmentDirections private constructor() {
    companion object {
        fun actionSubmit(): NavDirections =
            ActionOnlyNavDirections(R.id.action_submit)
    }
}
