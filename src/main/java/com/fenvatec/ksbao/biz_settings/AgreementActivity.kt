package com.fenvatec.ksbao.biz_settings

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.preference.Preference
import com.google.android.material.appbar.MaterialToolbar
import com.growingio.android.sdk.autoburry.VdsAgent
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.AppConfig
import com.fenvatec.biz_base.enum_.WebType
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.ksbao.biz_settings.databinding.ActivityAgreementBinding
import kotlin.LazyThreadSafetyMode

@Route(path = "/settings/agreement")
class AgreementActivity : ToolbarActivity<ActivityAgreementBinding>() {
    private val _binding: ActivityAgreementBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAgreementBinding.inflate(layoutInflater)
    }

    override val binding: ActivityAgreementBinding get() = _binding

    override val toolbar: MaterialToolbar
        get() = binding.appbar.toolbar

    class AgreementFragment : BasePreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            super.onCreatePreferences(savedInstanceState, rootKey)
            setPreferencesFromResource(R.xml.agreement_perferences, rootKey)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // If this key is missing from the resource, the entry gets no click handler.
            findPreference<Preference>("agreement_account")?.let {
                it.setOnPreferenceClickListener {
                    // The page type is passed through the shared AppConfig field, not through the
                    // route call, so it must be written before navigating. Otherwise whatever
                    // value was last stored stays in effect.
                    AppConfig.webType = WebType.PROTOCOL
                    HiRoute.startActivity(requireContext(), "/base/web")
                    true
                }
            }

            findPreference<Preference>("agreement_privacy")?.let {
                it.setOnPreferenceClickListener {
                    AppConfig.webType = WebType.PRIVACY_POLICY
                    HiRoute.startActivity(requireContext(), "/base/web")
                    true
                }
            }

            findPreference<Preference>("agreement_copyright")?.let {
                it.setOnPreferenceClickListener {
                    HiRoute.startActivity(requireContext(), "/settings/licenses")
                    true
                }
            }
        }
    }

    override val appbarTitle: String
        get() = "相关政策协议"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, because the fragment manager has already restored the fragment.
        if (savedInstanceState == null) {
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            val fragment = AgreementFragment()
            val replaced = transaction.replace(R.id.content, fragment)
            // Report the fragment replacement to GrowingIO
            VdsAgent.onFragmentTransactionReplace(transaction, R.id.content, fragment, replaced)
            replaced.commit()
        }
    }
}
