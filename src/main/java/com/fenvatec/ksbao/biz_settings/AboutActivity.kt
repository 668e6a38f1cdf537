/*
 * Shows an About screen. The activity gives its view binding and toolbar to ToolbarActivity, and
 * on first creation only it places an AboutFragment into R.id.content. The fragment inflates its
 * entries from an XML preference resource. In onViewCreated it looks up entries by key, sets the
 * version summary and attaches click handlers: three copy an entry's summary to the clipboard and
 * show a toast, and the update entry calls BuglyUtil.checkUpdate.
 */
package com.fenvatec.ksbao.biz_settings

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.preference.Preference
import com.google.android.material.appbar.MaterialToolbar
import com.growingio.android.sdk.autoburry.VdsAgent
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.ksbao.biz_settings.databinding.ActivityAboutBinding
import com.fenvatec.lib_ability.analytics.BuglyUtil
import com.fenvatec.lib_common.util.ToastUtils
import kotlin.LazyThreadSafetyMode

@Route(path = "/settings/about")
class AboutActivity : ToolbarActivity<ActivityAboutBinding>() {
    /**
     * Created on first read without synchronization, so the binding override and the toolbar
     * lookup both use this one inflated instance.
     */
    private val _binding: ActivityAboutBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityAboutBinding.inflate(layoutInflater) }

    override val binding: ActivityAboutBinding get() = _binding

    override val toolbar: MaterialToolbar
        get() = binding.appbar.toolbar

    class AboutFragment : BasePreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            super.onCreatePreferences(savedInstanceState, rootKey)
            setPreferencesFromResource(R.xml.about_perferences, rootKey)
        }

        /**
         * Resolved at first use rather than at construction, because requireContext throws until
         * the fragment is attached.
         */
        private val cm by lazy {
            requireContext().getSystemService(android.app.Activity.CLIPBOARD_SERVICE) as ClipboardManager
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // The preference hierarchy built in onCreatePreferences exists by this point. A key
            // that is absent from the XML gives null, and that entry is left unchanged.
            findPreference<Preference>("about_version")?.also {
                it.summary = "2.2.7"
            }

            findPreference<Preference>("about_check_update")?.also {
                it.setOnPreferenceClickListener {
                    BuglyUtil.checkUpdate()
                    true
                }
            }

            findPreference<Preference>("about_qq")?.also {
                it.setOnPreferenceClickListener {
                    // Inside the listener, it is the clicked Preference itself. A null summary
                    // would be copied as the text "null".
                    val text = it.summary.toString()
                    // The first argument is only the clip's label. The content placed on the
                    // clipboard is the summary text.
                    cm.setPrimaryClip(ClipData.newPlainText("qq", text))
                    ToastUtils.show("`$text` 已复制到剪贴板")
                    true
                }
            }

            findPreference<Preference>("about_phone")?.also {
                it.setOnPreferenceClickListener {
                    val text = it.summary.toString()
                    cm.setPrimaryClip(ClipData.newPlainText("phone", text))
                    ToastUtils.show("`$text` 已复制到剪贴板")
                    true
                }
            }

            findPreference<Preference>("about_wechat")?.also {
                it.setOnPreferenceClickListener {
                    val text = it.summary.toString()
                    cm.setPrimaryClip(ClipData.newPlainText("wechat", text))
                    ToastUtils.show("`$text` 已复制到剪贴板")
                    true
                }
            }
        }
    }

    override val appbarTitle: String
        get() = "关于轻松护考拉"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the existing fragment, so adding another
        // one here would stack a duplicate on top of it.
        if (savedInstanceState == null) {
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            val fragment = AboutFragment()
            val replaced = transaction.replace(R.id.content, fragment)
            // Report the fragment replacement to GrowingIO
            VdsAgent.onFragmentTransactionReplace(transaction, R.id.content, fragment, replaced)
            replaced.commit()
        }
    }
}
