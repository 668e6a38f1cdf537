/*
 * Shows open-source license listings by placing a fragment built by AboutLibraries' LibsBuilder
 * into R.id.content_licenses, below the toolbar taken from the binding.
 */
package com.fenvatec.ksbao.biz_settings

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.appbar.MaterialToolbar
import com.growingio.android.sdk.autoburry.VdsAgent
import com.mikepenz.aboutlibraries.LibsBuilder
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.ksbao.biz_settings.databinding.ActivityLicensesBinding
import kotlin.LazyThreadSafetyMode

@Route(path = "/settings/licenses")
class LicensesActivity : ToolbarActivity<ActivityLicensesBinding>() {
    /**
     * Inflated once on first access, without synchronization. The binding and toolbar overrides
     * both read this instance.
     */
    private val _binding: ActivityLicensesBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLicensesBinding.inflate(layoutInflater)
    }

    override val binding: ActivityLicensesBinding get() = _binding

    override val toolbar: MaterialToolbar
        get() = binding.appbar.toolbar

    override val appbarTitle: String
        get() = "开源许可协议"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, because after recreation the fragment manager restores this
        // fragment itself.
        if (savedInstanceState == null) {
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            // No options are set on the builder before the fragment is created, so it runs with
            // the builder's defaults.
            val fragment = LibsBuilder().supportFragment()
            val replaced = transaction.replace(R.id.content_licenses, fragment)
            // Report the fragment replacement to GrowingIO
            VdsAgent.onFragmentTransactionReplace(transaction, R.id.content_licenses, fragment, replaced)
            replaced.commit()
        }
    }
}
