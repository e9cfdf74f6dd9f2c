package com.lorsalin.video.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows a remaining time as mm:ss (hh:mm:ss from one hour on). [setTime] sets the remaining
 * milliseconds; after [start] the view counts down by itself once a second until it reaches zero.
 */
class CountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var remaining = 0L
    private var started = false

    private val tick = object : Runnable {
        override fun run() {
            // Clamped at zero, so a remainder under a second ends at 00:00.
            remaining = (remaining - 1000L).coerceAtLeast(0L)
            showTime()
            if (remaining > 0) postDelayed(this, 1000L)
        }
    }

    fun start() {
        started = true
        schedule()
    }

    fun setTime(millis: Long) {
        remaining = millis.coerceAtLeast(0L)
        showTime()
        if (started) schedule()
    }

    private fun schedule() {
        // Removes a pending tick first, so repeated start or setTime never run two countdowns.
        removeCallbacks(tick)
        if (remaining > 0) postDelayed(tick, 1000L)
    }

    private fun showTime() {
        // Rounds up: 1500 ms shows 00:02, so 00:00 appears only at zero.
        val seconds = (remaining + 999L) / 1000L
        val h = seconds / 3600
        val m = seconds / 60 % 60
        val s = seconds % 60
        // For example, 3725 seconds shows 01:02:05.
        text = if (h > 0) String.format("%02d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
    }

    override fun onDetachedFromWindow() {
        // Stops ticking once detached; reattaching does not restart the countdown.
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }
}
