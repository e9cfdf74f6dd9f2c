package com.lorsalin.video.common

import com.lorsalin.video.base.AppSettings
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object CountDownHelper {

    /**
     * Milliseconds left in the current reward circle, once a second down to 0. Circles last
     * AppSettings.getOneCircle() seconds and follow one another from the epoch.
     */
    fun circleRewardCountDown(): Flow<Long> = flow {
        val circle = AppSettings.getOneCircle() * 1000L
        // Aligned to the epoch: with a 3600 s circle, 30 s before a whole UTC hour leaves 30000
        // ms. left is always above 0, so at least one value comes before the final 0.
        var left = circle - System.currentTimeMillis() % circle
        while (left > 0) {
            emit(left)
            delay(1000L)
            // Counts down by a nominal second, not by the clock, so slow delays drift the value.
            left -= 1000L
        }
        // Always ends with 0, even when the first value was under 1000.
        emit(0L)
    }
}
