package com.lorsalin.video.ui

import android.app.Activity
import com.lorsalin.video.App

/** Lets go of a closing main screen at once, so ads are not loaded against it until it is destroyed. */
object ActivityGuard {
    /**
     * True once finish() was called, before onDestroy runs.
     */
    fun shouldRelease(activity: Activity): Boolean = activity.isFinishing

    fun release(activity: Activity) {
        // Identity check: only the activity registered as main is cleared.
        if (App.instance.mainActivity === activity) {
            App.instance.mainActivity = null
        }
    }
}
