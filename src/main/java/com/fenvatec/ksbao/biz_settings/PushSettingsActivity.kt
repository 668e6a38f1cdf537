/*
 * Shows a message and push settings screen whose switches come from an XML preference resource
 * hosted in a nested fragment. The activity adds that fragment once. The fragment handles the
 * subscription-reminder switch by hand, turning it on only through a follow dialog. It also
 * listens to Settings.sp so that changes to the push and update switches reach JPush and Bugly.
 * That listener is registered in onViewCreated and removed in onDestroyView, so it lives only as
 * long as the fragment's view.
 */
package com.fenvatec.ksbao.biz_settings

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.preference.SwitchPreferenceCompat

import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.utils.CustomDialogUtil
import com.fenvatec.ksbao.biz_settings.databinding.ActivityPushSettingsBinding
import com.fenvatec.ksbao.biz_settings.databinding.DialogFollowBinding
import com.fenvatec.lib_ability.analytics.BuglyUtil
import com.fenvatec.lib_ability.service.JPushHelper

/**
 * 消息与推送设置
 */
@Route(path = "/settings/push")
class PushSettingsActivity :
    ToolbarActivity<ActivityPushSettingsBinding>() {

    /**
     * Inflated once, on first access; NONE skips locking, which presumes main-thread use only.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPushSettingsBinding.inflate(layoutInflater)
    }

    override val toolbar: MaterialToolbar get() = binding.appbar.toolbar

    override val appbarTitle: String get() = getString(R.string.push_settings_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the fragment manager restores the existing fragment, so replacing again
        // would build a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.push_settings, PushSettingsFragment::class.java, null)
                .commit()
        }
    }

    class PushSettingsFragment :
        BasePreferenceFragmentCompat(),
        SharedPreferences.OnSharedPreferenceChangeListener {

        /**
         * Each getter looks its key up on every access and yields null until
         * setPreferencesFromResource has run or if the key is absent.
         */
        private val subRemindPreference: SwitchPreferenceCompat?
            get() = findPreference("remind_sub")

        private val pushPreference: SwitchPreferenceCompat?
            get() = findPreference("push")

        private val notifyUpdatePreference: SwitchPreferenceCompat?
            get() = findPreference("notify_update")

        private val notifyVipExpiresKeyPreference: SwitchPreferenceCompat?
            get() = findPreference("notify_vip_expires")

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            super.onCreatePreferences(savedInstanceState, rootKey)
            // Must run before any of the lookups above can find a preference.
            setPreferencesFromResource(R.xml.push_preferences, rootKey)
        }

        private fun initViewId() {
            // Gives these rendered rows fixed view ids.
            pushPreference?.setViewId(R.id.item_push)
            notifyUpdatePreference?.setViewId(R.id.item_notify_update)
            notifyVipExpiresKeyPreference?.setViewId(R.id.item_notify_vip_expires)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            initViewId()

            // 消息提醒开关的点击事件
            subRemindPreference?.apply {
                setOnPreferenceClickListener {
                    // Turning the reminder on opens the dialog and leaves the switch as is;
                    // turning it off takes effect at once.
                    if (Settings.isRemindSub.not()) {
                        showFollowDialog()
                    } else {
                        Settings.isRemindSub = false
                        // Assigning isChecked in code does not pass through the change listener,
                        // so this still moves the switch although that listener always vetoes.
                        subRemindPreference?.isChecked = false
                    }
                    true
                }
                // 除了我们手动控制外, 任何其他控制都让开关不产生变化
                setOnPreferenceChangeListener { _, _ -> false }
            }

            Settings.sp.registerOnSharedPreferenceChangeListener(this)
        }

        // 显示关注公众号的提示弹窗
        private fun showFollowDialog() {
            val context = requireContext()

            val dialogView = DialogFollowBinding.inflate(LayoutInflater.from(context))

            val dialog = CustomDialogUtil.createDialog(dialogView.root)

            // 点击已关注的事件
            dialogView.follow.setOnClickListener {
                // Only this button turns the reminder on; closing the dialog any other way leaves
                // it off.
                Settings.isRemindSub = true
                subRemindPreference?.isChecked = true
                dialog.dismiss()

            }
        }

        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
            when (key) {
                "push" -> {
                    // The switch turns push delivery off and on again.
                    if (sharedPreferences?.getBoolean("push", true) != false) {
                        JPushHelper.resumePush(requireContext())
                    } else {
                        JPushHelper.stopPush(requireContext())
                    }
                }

                "notify_update" -> {
                    // Reads the new value through Settings instead of the passed-in preferences.
                    BuglyUtil.autoCheckUpgrade = Settings.notifyUpdate
                }
            }
        }

        override fun onDestroyView() {
            // Paired with the registration in onViewCreated, so the callback's requireContext
            // calls are not reached once the view is gone.
            Settings.sp.unregisterOnSharedPreferenceChangeListener(this)
            super.onDestroyView()
        }
    }
}
