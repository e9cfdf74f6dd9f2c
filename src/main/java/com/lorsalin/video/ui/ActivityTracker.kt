package com.lorsalin.video.ui

import android.app.Activity
import com.lorsalin.video.base.BaseActivity
import java.lang.ref.WeakReference

/** Knows which of the app's own screens is in front (ad and SDK screens are not tracked). */
object ActivityTracker {
    /**
     * Weak, so a screen that is gone is never kept alive here.
     */
    private var current: WeakReference<Activity>? = null

    /** The tracked screen between its onResume and onPause, else null. */
    val resumed: Activity?
        get() = current?.get()

    fun isTracked(activity: Activity): Boolean = activity is BaseActivity

    fun onCreated(activity: Activity) {
        // A newly created screen clears the held one until it resumes itself.
        current = null
    }

    fun onResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    /**
     * Clears whichever screen is held, without checking which one paused.
     */
    fun onPaused() {
        current = null
    }
}
