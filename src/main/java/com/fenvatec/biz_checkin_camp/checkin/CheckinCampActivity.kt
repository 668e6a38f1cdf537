/*
 * Hosts the check-in flow in a toolbar activity whose layout holds a navigation host, reachable
 * through the route path on the class. A listener on the navigation controller retitles the
 * toolbar as it moves between the practice and result destinations.
 */
package com.fenvatec.biz_checkin_camp.checkin

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_checkin_camp.R
import com.fenvatec.biz_checkin_camp.databinding.ActivityCheckinCampBinding

@Route(path = "/camp/checkin")
class CheckinCampActivity : ToolbarActivity<ActivityCheckinCampBinding>() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be touched from one
     * thread, in practice the main thread.
     */
    override val binding: ActivityCheckinCampBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCheckinCampBinding.inflate(layoutInflater)
    }

    /**
     * Read through the binding on every access, pointing the base class at the toolbar inside the
     * included app bar.
     */
    override val toolbar: MaterialToolbar
        get() = binding.appbar.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the id is missing or holds a fragment that is not a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_checkin) as NavHostFragment
        // Destinations other than the two checked leave the current title as it is.
        navHostFragment.navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.nav_practise) {
                // The string's placeholder is filled with the literal 3.
                title = String.format(getString(R.string.training_camp_practise_title), 3)
            } else if (destination.id == R.id.nav_checkin_result) {
                setTitle(R.string.training_camp_checkin_result_title)
            }
        }
    }
}
