/*
 * A handler taking an optional cause; it removes the observer from the owner's lifecycle whatever
 * the cause, including null.
 */
package com.lorsalin.video.common

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class WithNextResumedCleanup(
    val owner: LifecycleOwner,
    val observer: LifecycleEventObserver
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        owner.lifecycle.removeObserver(observer)
    }
}
