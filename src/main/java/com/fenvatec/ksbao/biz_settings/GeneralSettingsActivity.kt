/*
 * Hosts the general settings screen. The activity inflates its binding, gives ToolbarActivity the
 * app bar's toolbar and title, and on first creation places GeneralSettingsFragment into the
 * general_settings container. The fragment loads general_preferences and, once its view exists,
 * attaches click listeners by preference key. Five keys open routes through HiRoute, one calls
 * AppUtils.logoutFinish, and the cache row shows and clears the size of the app's cache directory.
 */
package com.fenvatec.ksbao.biz_settings

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.preference.Preference
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.ksbao.biz_settings.databinding.ActivityGeneralSettingsBinding
import com.fenvatec.ksbao.biz_settings.widget.CachePreference
import com.fenvatec.lib_common.util.ToastUtils
import java.io.File

/**
 * 我的设置（"/settings/general"，Me 页的"我的设置"）：进入密码、推送、打卡提醒、政策协议与关于页面，
 * 清除缓存，以及退出登录。
 */
@Route(path = "/settings/general")
class GeneralSettingsActivity : ToolbarActivity<ActivityGeneralSettingsBinding>() {

    /**
     * NONE skips locking; the first access inflates the layout, and every later access, including
     * the toolbar getter, returns that same binding.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGeneralSettingsBinding.inflate(layoutInflater)
    }

    override val toolbar: MaterialToolbar get() = binding.appbar.toolbar

    override val appbarTitle: String get() = getString(R.string.general_settings_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace<GeneralSettingsFragment>(R.id.general_settings)
            }
        }
    }

    class GeneralSettingsFragment : BasePreferenceFragmentCompat() {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            super.onCreatePreferences(savedInstanceState, rootKey)
            setPreferencesFromResource(R.xml.general_preferences, rootKey)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            routeOnClick("settings_password", "/settings/password")
            routeOnClick("settings_push", "/settings/push")
            routeOnClick("settings_sign", "/settings/sign")
            routeOnClick("settings_agreement", "/settings/agreement")
            routeOnClick("settings_about", "/settings/about")
            // Returning true marks the click as handled, so the preference framework takes no
            // further action for it.
            findPreference<Preference>("settings_logout")?.setOnPreferenceClickListener {
                AppUtils.logoutFinish(requireContext())
                true
            }

            // findPreference returns null for a key absent from the loaded xml, and ?. then skips
            // both the size text and the listener without an error.
            findPreference<CachePreference>("settings_clear_cache")?.apply {
                setCacheSize(cacheSizeText())
                setOnPreferenceClickListener {
                    // The app's cache folder holds the image cache and the cropped avatars.
                    requireContext().cacheDir.listFiles()?.forEach { it.deleteRecursively() }
                    // Recomputed after deleting, so the row shows whatever is left, for example 0
                    // bytes when every file went.
                    setCacheSize(cacheSizeText())
                    ToastUtils.show(getString(R.string.clear_cache_done))
                    true
                }
            }
        }

        private fun routeOnClick(key: String, path: String) {
            findPreference<Preference>(key)?.setOnPreferenceClickListener {
                HiRoute.startActivity(requireContext(), path)
                true
            }
        }

        private fun cacheSizeText(): String =
            Formatter.formatFileSize(requireContext(), sizeOf(requireContext().cacheDir))

        private fun sizeOf(file: File): Long =
            if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()
    }
}
