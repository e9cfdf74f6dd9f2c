/*
 * Steps through a fixed list of step names, publishing each one with optional data on a shared
 * flow and then a single END marker. index holds the current step and starts at -1, before the
 * first.
 */
package com.lorsalin.video

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

object StepFlowController {
    private val steps =
        if (arrayOf("VIDEO", "BROWSER", "WALK").contains("VIDEO")) {
            arrayOf("NEW_USER", "NEW_USER_CASH", "AD_READY_REWARD")
        } else {
            arrayOf("NEW_USER", "AD_READY_REWARD")
        }
    private var index = -1
    private val endMarker = "END" to null
    /**
     * Replay 1 hands late collectors the latest step, and DROP_OLDEST keeps tryEmit from failing
     * when the buffer is full.
     */
    private val flow =
        MutableSharedFlow<Pair<String, Any?>>(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    private fun isLast() = index >= steps.size - 1
    fun jumpTo(step: String) {
        if (isLast()) return
        // An unknown step gives -1, so the next call to next restarts from the first step.
        index = steps.indexOf(step)
    }

    fun getFlow(): MutableSharedFlow<Pair<String, Any?>> {
        return flow
    }

    fun next(data: Any? = null) {
        // Once END has been emitted, index equals steps.size, so later calls do nothing until
        // reset.
        if (index >= steps.size) return
        index++
        if (index < steps.size) {
            flow.tryEmit(steps[index] to data)
        } else {
            flow.tryEmit(endMarker)
        }
    }

    fun reset() {
        index = -1
    }
}
