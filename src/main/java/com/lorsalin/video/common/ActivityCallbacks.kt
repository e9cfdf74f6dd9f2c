/*
 * Registered as the application's lifecycle callbacks, it adds each activity to ActivityStack on
 * creation and removes it on destruction; other lifecycle events are ignored.
 */
package com.lorsalin.video.common

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps ActivityStack in step with the activities the system creates and destroys. */
object ActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.add(activity)
    }

    /**
     * Without this removal, ActivityStack would keep finished activities alive.
     */
    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
