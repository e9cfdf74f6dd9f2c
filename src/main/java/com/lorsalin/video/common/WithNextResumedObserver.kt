/*
 * Bridges lifecycle events to a suspended coroutine through a continuation and a paused flag
 * shared with the caller. Each branch that completes the continuation removes the observer before
 * resuming, so the continuation is resumed at most once and later events are not seen. The block's
 * result or exception becomes the coroutine's outcome.
 */
package com.lorsalin.video.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

// Runs the block on the first resume that follows a pause; fails when the owner is destroyed first.
internal class WithNextResumedObserver<T>(
    private val paused: Ref.BooleanRef,
    private val owner: LifecycleOwner,
    private val continuation: CancellableContinuation<T>,
    private val block: () -> T
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                paused.element = true
            }

            // A resume while paused is still false is ignored; because paused is a shared Ref, the
            // caller can set it beforehand.
            Lifecycle.Event.ON_RESUME -> {
                if (paused.element) {
                    owner.lifecycle.removeObserver(this)
                    // runCatching turns an exception from block into a failed result instead of
                    // letting it escape the lifecycle callback.
                    continuation.resumeWith(runCatching { block() })
                }
            }

            Lifecycle.Event.ON_DESTROY -> {
                owner.lifecycle.removeObserver(this)
                continuation.resumeWithException(LifecycleDestroyedException())
            }

            else -> {}
        }
    }
}
