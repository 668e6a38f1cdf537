/* Stand-in for the NetEase QiYu (Unicorn) customer-service SDK, which no registry serves: only the members this app calls. */
package com.qiyukf.nimlib.sdk;

import android.app.Activity;

/** How new customer-service messages are notified in the status bar. */
public class StatusBarNotificationConfig {
    public int notificationSmallIconId;
    public int notificationColor;
    /** The activity that a tap on the notification opens. */
    public Class<? extends Activity> notificationEntrance;
}
