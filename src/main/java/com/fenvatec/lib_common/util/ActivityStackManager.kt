/*
 * Tracks the app's live activities, so callers can reach the foreground one or close screens. init
 * registers lifecycle callbacks on the application. Creation appends a weak reference, both
 * creation and resume update currentActivity, and destruction prunes the list and falls back to
 * the newest survivor. Reads go through getActivities, which skips cleared references. One shared
 * instance comes from getInstance.
 */
package com.fenvatec.lib_common.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps the activities that are alive, in start order, through the application's lifecycle
 * callbacks registered by [init].
 */
class ActivityStackManager private constructor() {

    /**
     * Kept in creation order, oldest first. Entries may be cleared references until the next
     * destroy prunes them.
     */
    private val activities = mutableListOf<WeakReference<Activity>>()
    private var application: Application? = null

    /**
     * The most recently created or resumed activity that is still alive.
     */
    var currentActivity: Activity? = null
        private set

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activities.add(WeakReference(activity))
            currentActivity = activity
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            // This also drops references the garbage collector has already cleared.
            activities.removeAll { it.get() == null || it.get() === activity }
            if (currentActivity === activity) {
                // The fallback is the newest tracked activity. It is null when none remain or its
                // reference was cleared.
                currentActivity = activities.lastOrNull()?.get()
            }
        }
    }

    /**
     * Starts tracking the activities of [application]; a second call with the same application
     * changes nothing.
     */
    fun init(application: Application) {
        // AppContext is set up on every call, including repeated calls that return early below.
        AppContext.init(application)
        if (this.application === application) return
        // Moving to a different application stops the old callbacks and forgets the old
        // activities, so the two are never tracked together.
        this.application?.unregisterActivityLifecycleCallbacks(callbacks)
        activities.clear()
        currentActivity = null
        this.application = application
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    /**
     * The live activities, oldest first.
     */
    fun getActivities(): List<Activity> = activities.mapNotNull { it.get() }

    /**
     * Finishes every tracked activity except [except].
     */
    @JvmOverloads
    fun finishAllActivities(except: Activity? = null) {
        // The loop iterates a snapshot list, so finish calls cannot change the collection being
        // looped over.
        for (activity in getActivities()) {
            if (activity !== except && !activity.isFinishing) {
                activity.finish()
            }
        }
    }

    /**
     * Only the exact class matches; instances of subclasses of clazz are not finished.
     */
    fun finishActivity(clazz: Class<out Activity>) {
        getActivities().filter { it.javaClass == clazz && !it.isFinishing }.forEach { it.finish() }
    }

    companion object {
        /**
         * Created on the first getInstance call.
         */
        private val stackManager by lazy { ActivityStackManager() }

        @JvmStatic
        fun getInstance(): ActivityStackManager = stackManager
    }
}
