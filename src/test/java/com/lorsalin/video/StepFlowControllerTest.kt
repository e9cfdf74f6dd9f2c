/*
 * Checks StepFlowController's step sequence, read back from the last value in its flow's replay
 * cache, and countDownJob's tick and finish callbacks.
 */
package com.lorsalin.video

import com.lorsalin.video.common.countDownJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StepFlowControllerTest {

    @Test
    fun stepsRunInOrderThenEnd() {
        StepFlowController.reset()
        val seen = mutableListOf<String>()
        // Five calls yield only three steps before END, so any call made at END must leave END in
        // place.
        repeat(5) {
            StepFlowController.next(it)
            seen += StepFlowController.getFlow().replayCache.last().first
        }
        assertEquals(listOf("NEW_USER", "NEW_USER_CASH", "AD_READY_REWARD", "END", "END"), seen)

        StepFlowController.reset()
        StepFlowController.jumpTo("NEW_USER_CASH")
        // Without an argument, next() advances from the step that jumpTo set, and the new pair's
        // second value is null.
        StepFlowController.next()
        assertEquals("AD_READY_REWARD" to null, StepFlowController.getFlow().replayCache.last())
    }

    @Test
    fun countDownTicksEachIntervalThenFinishes() = runBlocking {
        val events = mutableListOf<String>()
        countDownJob(300L, 100L, { events += "tick $it" }, { events += "finish" })
        assertEquals(listOf("tick 300", "tick 200", "tick 100", "finish"), events)
    }
}
