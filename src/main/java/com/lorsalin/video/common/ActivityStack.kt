/*
 * A list that ActivityCallbacks fills and empties, used to finish every live activity of a given
 * class or its subclasses.
 */
package com.lorsalin.video.common

import android.app.Activity

/** The app's live activities, oldest first. */
object ActivityStack {
    private val activities = mutableListOf<Activity>()

    fun add(activity: Activity) {
        activities += activity
    }

    fun remove(activity: Activity) {
        activities -= activity
    }

    fun finishActivities(cls: Class<out Activity>) {
        activities.filter { cls.isInstance(it) }.forEach { it.finish() }
    }
}
