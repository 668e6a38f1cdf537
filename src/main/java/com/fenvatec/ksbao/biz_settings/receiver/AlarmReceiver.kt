/*
 * Posts a check-in reminder notification when a matching broadcast arrives; tapping it opens the
 * app's launch activity. onReceive filters on the action string, sendCheckinNotification builds
 * the notification, and getNotificationManager creates the channel on API 26+ before notify is
 * called.
 */
package com.fenvatec.ksbao.biz_settings.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.fenvatec.ksbao.biz_settings.R
import com.fenvatec.lib_common.util.AppContext

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing intent or action ends handling silently, and any action other than the
        // companion constant falls through the when untouched.
        val action = intent?.action ?: return

        if (context == null) return

        when(action) {
            ACTION_SEND_CHECKIN_NOTIFICATION -> {
                sendCheckinNotification(context)
            }
        }
    }

    private fun sendCheckinNotification(context: Context) {
        // 点击通知后的跳转页
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // From API 31 a PendingIntent must declare its mutability, so that flag is added only
        // there; FLAG_UPDATE_CURRENT makes a repeat alarm update the existing PendingIntent with
        // the same request code.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val pendingIntent = PendingIntent.getActivity(AppContext, SEND_CHECKIN_NOTIFICATION_ID, intent, flags)

        val notification = NotificationCompat.Builder(AppContext, CHECKIN_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(com.fenvatec.lib_ability.R.drawable.ic_logo_24dp)
            .setColor(ContextCompat.getColor(context, R.color.color_notification))
            .setContentTitle("集训营打卡")
            .setContentText("打卡时间到了！")
            .setOngoing(false)
            .setAutoCancel(true) // 用户单击后，自动取消通知
            .setContentIntent(pendingIntent)
            .build()

        // Because the id is fixed at 1001, each new reminder replaces the one still shown instead
        // of stacking.
        val manager = getNotificationManager()
        manager.notify(SEND_CHECKIN_NOTIFICATION_ID, notification)
    }

    private fun getNotificationManager(): NotificationManager {
        val manager = AppContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so running
            // this before every notification keeps one channel.
            val channel = NotificationChannel(CHECKIN_NOTIFICATION_CHANNEL_ID, "打卡", NotificationManager.IMPORTANCE_HIGH)
            manager.createNotificationChannel(channel)
        }
        return manager
    }

    companion object {
        /**
         * Public so the code that schedules the alarm can set it as the intent action; onReceive
         * reacts only to this exact string.
         */
        const val ACTION_SEND_CHECKIN_NOTIFICATION = "send_checkin_notification"

        private const val CHECKIN_NOTIFICATION_CHANNEL_ID = "checkin"
        private const val SEND_CHECKIN_NOTIFICATION_ID = 1001
    }
}
