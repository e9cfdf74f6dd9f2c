/*
 * Forwards each flow emission to the countdown view of a CountDownDialog as a Long time.
 */
package com.lorsalin.video.dialog

import kotlinx.coroutines.flow.FlowCollector

internal class CircleRewardTimeCollector<T>(
    private val dialog: CountDownDialog
) : FlowCollector<T> {
    suspend fun updateTime(time: Long) {
        dialog.binding.countDown.setTime(time)
    }

    override suspend fun emit(value: T) {
        // Casting through Number accepts Int, Long or Double values; a non-number throws
        // ClassCastException.
        return updateTime((value as Number).toLong())
    }
}
