/*
 * Writes each emitted numeric value, as a Long, into the countdown view of a
 * CurrentCircleRewardDialog; a non-number throws ClassCastException.
 */
package com.lorsalin.video.dialog

import kotlinx.coroutines.flow.FlowCollector

internal class CurrentRewardTimeCollector<T>(
    private val dialog: CurrentCircleRewardDialog
) : FlowCollector<T> {
    suspend fun updateTime(time: Long) {
        dialog.countDownBinding.countDown.setTime(time)
    }

    override suspend fun emit(value: T) {
        return updateTime((value as Number).toLong())
    }
}
