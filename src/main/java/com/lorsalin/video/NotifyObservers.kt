/*
 * Reschedules daily work once the earlier cancel operation settles. The caller must observe
 * operation.state with one of these observers. On the first state that is not IN_PROGRESS, the
 * observer detaches and enqueues one 1-day periodic request for each parsed hour, with the delay
 * set to that hour's next occurrence.
 */
package com.lorsalin.video

import androidx.lifecycle.Observer
import androidx.work.ListenableWorker
import androidx.work.Operation
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.lorsalin.video.work.NotifyWorker
import com.lorsalin.video.work.RainWorker
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Waits until the cancel operation of the old tagged work is done, then schedules [workerClass]
 * daily at each hour listed in [timePoints] ("10,18"), tagged [tag].
 */
open class TimePointsObserver(
    private val operation: Operation,
    private val timePoints: String,
    private val tag: String,
    private val workManager: WorkManager,
    private val workerClass: Class<out ListenableWorker>,
) : Observer<Operation.State> {

    override fun onChanged(value: Operation.State) {
        // SUCCESS and FAILURE both lead on to scheduling; only IN_PROGRESS waits.
        if (value is Operation.State.IN_PROGRESS) {
            return
        }
        // Detaching first means a later state change cannot enqueue the same requests again.
        operation.state.removeObserver(this)
        // Entries that do not parse, such as blanks, are skipped; because of trim, "10, 18" works.
        // An empty string schedules nothing.
        timePoints.split(",").mapNotNull { it.trim().toIntOrNull() }.forEach { hour ->
            val request = PeriodicWorkRequest.Builder(workerClass, 1, TimeUnit.DAYS)
                .setInitialDelay(delayUntil(hour), TimeUnit.MILLISECONDS)
                .addTag(tag)
                .build()
            // Requests are enqueued without a unique name, so only the earlier cancel of this tag
            // keeps them from piling up.
            workManager.enqueue(request)
        }
    }

    /** Milliseconds from now to the next time the clock shows [hour]:00. */
    private fun delayUntil(hour: Int): Long {
        // Uses the device's time zone and the current instant.
        val now = Calendar.getInstance()
        val next = (now.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Example: at 18:30 with hour 10, today's 10:00 is not after now, so it moves to tomorrow
        // and the delay is 15.5 h. Exactly hour:00 also moves a day.
        if (!next.after(now)) {
            next.add(Calendar.DAY_OF_MONTH, 1)
        }
        return next.timeInMillis - now.timeInMillis
    }
}

/**
 * Schedules NotifyWorker with the shared logic above.
 */
class DailyNotifyObserver(operation: Operation, timePoints: String, tag: String, workManager: WorkManager) :
    TimePointsObserver(operation, timePoints, tag, workManager, NotifyWorker::class.java)

/**
 * Schedules RainWorker with the shared logic above.
 */
class RedRainNotifyObserver(operation: Operation, timePoints: String, tag: String, workManager: WorkManager) :
    TimePointsObserver(operation, timePoints, tag, workManager, RainWorker::class.java)
