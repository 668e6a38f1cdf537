/*
 * Hosts a preference screen for check-in reminders: a reminder time, a switch that schedules or
 * cancels a daily repeating alarm broadcast to AlarmReceiver, and a subscription switch that turns
 * on only through a follow dialog. The activity places SignSettingsFragment once, and the fragment
 * keeps its state in the Settings fields remindTime, isRemindSign and isRemindSub. Every path that
 * sets or cancels the alarm builds its PendingIntent through getAlarmIntent, so cancel matches
 * what setRepeating registered. onCreatePreferences must load the XML before onViewCreated looks
 * up the preferences by key.
 */
package com.fenvatec.ksbao.biz_settings

import com.alibaba.android.arouter.facade.annotation.Route

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.utils.CustomDialogUtil
import com.fenvatec.ksbao.biz_settings.databinding.ActivitySignSettingsBinding
import com.fenvatec.ksbao.biz_settings.databinding.DialogFollowBinding
import com.fenvatec.ksbao.biz_settings.receiver.AlarmReceiver
import java.util.Calendar
import kotlin.LazyThreadSafetyMode

@Route(path = "/settings/sign")
class SignSettingsActivity : ToolbarActivity<ActivitySignSettingsBinding>() {

    /**
     * Built on first access with no locking, which holds as long as binding is only read on the
     * main thread.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySignSettingsBinding.inflate(layoutInflater)
    }

    override val toolbar: MaterialToolbar
        get() = binding.appbar.toolbar

    override val appbarTitle: String
        get() = getString(R.string.sign_settings_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment on its own, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace<SignSettingsFragment>(R.id.sign_settings)
            }
        }
    }

    class SignSettingsFragment : BasePreferenceFragmentCompat() {

        /**
         * Lazy because requireContext throws until the fragment is attached.
         */
        private val alarmMgr: AlarmManager by lazy {
            requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        }

        /**
         * These getters search the hierarchy on every access and give null if the key is absent
         * from the loaded XML.
         */
        private val remindTimePreference
            get() = findPreference<Preference>("remind_time")

        private val subRemindPreference
            get() = findPreference<SwitchPreferenceCompat>("remind_sub")

        private val signRemindPreference
            get() = findPreference<SwitchPreferenceCompat>("remind_sign")

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            super.onCreatePreferences(savedInstanceState, rootKey)
            setPreferencesFromResource(R.xml.sign_perferences, rootKey)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            remindTimePreference?.run {
                summary = Settings.remindTime
                setOnPreferenceClickListener {
                    showTimePicker()
                    true
                }
            }
            signRemindPreference?.run {
                // Returning true lets the switch store the new value: turning it on schedules the
                // alarm at the stored time, and turning it off cancels the PendingIntent from
                // getAlarmIntent.
                onPreferenceChangeListener =
                    Preference.OnPreferenceChangeListener { preference, newValue ->
                        if (newValue == true) {
                            val hm = getHourAndMinute()
                            setupAlarm(hm.first, hm.second)
                        } else {
                            alarmMgr.cancel(getAlarmIntent())
                        }
                        true
                    }
            }
            subRemindPreference?.run {
                setOnPreferenceClickListener {
                    // When the subscription is off, a click only opens the follow dialog, and the
                    // switch flips only when the follow button is pressed; when it is on, one
                    // click clears both the setting and the switch.
                    if (!Settings.isRemindSub) {
                        showFollowDialog()
                    } else {
                        Settings.isRemindSub = false
                        subRemindPreference?.apply {
                            isChecked = false
                        }
                    }
                    true
                }
                // The checked state is only changed by the click handling above
                onPreferenceChangeListener =
                    Preference.OnPreferenceChangeListener { preference, newValue ->
                        false
                    }
            }
        }

        /**
         * Splits the stored "HH:mm" text and falls back to 21 and 00 unless there are exactly two
         * parts; for example "09:05" gives "9" and "5", so the result is (9, 5). A part that isn't
         * digits, such as "ab:00", makes toInt throw NumberFormatException.
         */
        private fun getHourAndMinute(): Pair<Int, Int> {
            val hourAndMinuteStr = Settings.remindTime.split(":")
            var hourString = "21"
            var minuteString = "00"
            if (hourAndMinuteStr.size == 2) {
                hourString = hourAndMinuteStr[0]
                minuteString = hourAndMinuteStr[1]
            }
            if (hourString.startsWith("0") && hourString.length == 2) {
                hourString = hourString.replaceFirst("0", "")
            }
            if (minuteString.startsWith("0") && minuteString.length == 2) {
                minuteString = minuteString.replaceFirst("0", "")
            }
            return (hourString.toInt() to minuteString.toInt())
        }

        // 时间选择器
        private fun showTimePicker() {
            val hm = getHourAndMinute()
            val picker =
                MaterialTimePicker.Builder()
                    .setTimeFormat(TimeFormat.CLOCK_24H)
                    .setHour(hm.first)
                    .setMinute(hm.second)
                    .build()
            picker.show(requireActivity().supportFragmentManager, "time_picker")
            // Runs only when the picker is confirmed. Hour 7 and minute 5 are stored as "07:05",
            // which is the form getHourAndMinute parses, and the alarm is moved only if the sign
            // reminder is on.
            picker.addOnPositiveButtonClickListener {
                val hour = picker.hour
                val minute = picker.minute
                val hourStr = "$hour"
                val minuteStr = "$minute"

                Settings.remindTime =
                    "${if (hour < 10) "0$hour" else hourStr}:${if (minute < 10) "0$minute" else minuteStr}"
                remindTimePreference?.apply {
                    summary = Settings.remindTime
                }
                if (Settings.isRemindSign) {
                    setupAlarm(hour, minute)
                }
            }
        }

        /**
         * The repeating alarm of createAlarm is inexact and needs no SCHEDULE_EXACT_ALARM (a special
         * app access that no runtime permission request can grant), so it is created at once.
         */
        private fun setupAlarm(hour: Int, minute: Int) {
            createAlarm(hour, minute)
        }

        private fun getAlarmIntent(): PendingIntent {
            // From API 31 on a PendingIntent must declare its mutability. Request code 0, the same
            // receiver and the same action give the same token on every call, and
            // FLAG_UPDATE_CURRENT keeps that one token.
            val flag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            val intent = Intent(context, AlarmReceiver::class.java)
            intent.action = "send_checkin_notification"
            return PendingIntent.getBroadcast(context, 0, intent, flag)
        }

        private fun createAlarm(hour: Int, minute: Int) {
            // Set the alarm to start at approximately the hour and minute you specify
            val calendar: Calendar = Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
            }
            // In case it is late today, let's start it tomorrow.
            if (System.currentTimeMillis() > calendar.timeInMillis) {
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }
            // Cancels any earlier schedule first, so a changed time replaces the old alarm and
            // doesn't add a second one.
            alarmMgr.cancel(getAlarmIntent())
            alarmMgr.setRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                1000.toLong() * 60 * 60 * 24, // 推送间隔24小时
                getAlarmIntent()
            )
        }

        //  提示订阅我们
        private fun showFollowDialog() {
            val binding = DialogFollowBinding.inflate(LayoutInflater.from(requireContext()))
            val dialog = CustomDialogUtil.createDialog(binding.root)
            binding.follow.setOnClickListener {
                // Only this button sets the subscription; closing the dialog any other way leaves
                // the setting and the switch off.
                Settings.isRemindSub = true
                subRemindPreference?.apply {
                    isChecked = true
                }
                dialog.dismiss()
            }
        }


    }


}
