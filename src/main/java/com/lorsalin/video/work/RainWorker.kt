package com.lorsalin.video.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/** The red-rain notification (work tagged "RainTask"): shows RedRainDialog over whatever is on screen. */
class RainWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        // true selects RedRainDialog. Success is returned as soon as the screen is requested.
        NotifyActivity.start(applicationContext, true)
        return Result.success()
    }
}
