/*
 * Turns a pause followed by a resume of the owner into the completion of a suspended continuation.
 * ON_PAUSE sets the shared flag, and a later ON_RESUME reads it. The continuation is completed at
 * most once, either with the outcome of the user info request or with LifecycleDestroyedException,
 * and the observer detaches itself before doing so.
 */
package com.lorsalin.video.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lorsalin.video.ui.viewmodel.UserManager
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

// Refreshes the user on the first resume after a pause; fails if the owner is destroyed first.
class AllWithdrawalResumeObserver(
    private val paused: Ref.BooleanRef,
    private val owner: LifecycleOwner,
    private val continuation: CancellableContinuation<Unit>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                paused.element = true
            }

            // If the flag is still false the resume is ignored, for example the catch-up ON_RESUME
            // sent when the observer is added to an owner that is already resumed.
            Lifecycle.Event.ON_RESUME -> if (paused.element) {
                owner.lifecycle.removeObserver(this)
                // runCatching captures a failed request, so an exception resumes the continuation
                // as a failure instead of escaping into the lifecycle dispatch.
                continuation.resumeWith(runCatching { UserManager.requestUserInfo() })
            }

            Lifecycle.Event.ON_DESTROY -> {
                owner.lifecycle.removeObserver(this)
                continuation.resumeWithException(LifecycleDestroyedException())
            }

            else -> {}
        }
    }
}
