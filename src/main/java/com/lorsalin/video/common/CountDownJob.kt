/*
 * Counts down from a total in fixed steps, calling onTick with the time remaining and onFinish at
 * the end.
 */
package com.lorsalin.video.common

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

suspend fun countDownJob(
    totalMillis: Long,
    intervalMillis: Long,
    onTick: (Long) -> Unit,
    onFinish: () -> Unit
) {
    val flow = flow {
        // Emits the remaining time once per interval until it runs out
        var remaining = totalMillis
        // With total 1000 and interval 300, it emits 1000, 700, 400 and 100. The value then falls
        // to -200 and the loop stops. A non-positive total emits nothing. The interval must be
        // positive for the loop to end.
        while (remaining > 0) {
            emit(remaining)
            delay(intervalMillis)
            remaining -= intervalMillis
        }
    }.onEach { onTick(it) }.onCompletion { onFinish() }
    flow.collect()
}
