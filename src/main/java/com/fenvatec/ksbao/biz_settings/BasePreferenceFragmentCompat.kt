/*
 * Gives the settings screens' preference fragments one shared parent type; it fills
 * PreferenceFragmentCompat's abstract onCreatePreferences with an empty body, so a subclass's own
 * setPreferencesFromResource supplies every row.
 */
package com.fenvatec.ksbao.biz_settings

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat

/**
 * 设置页偏好Fragment的基类。
 *
 * The screens keep their rows in the preference manager's default file, the same one that
 * biz_base.config.Settings reads, so a switch written here is what Settings reports. Subclasses
 * call super first and then load their own xml.
 */
open class BasePreferenceFragmentCompat : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Nothing common to load: each screen inflates its own preferences after this call.
    }
}
