package com.lorsalin.video.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/** The daily notification (work tagged "NotifyTask"): shows NotifyDialog over whatever is on screen. */
class NotifyWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        // Success is reported at once. What the user does with the dialog does not affect the work
        // result.
        NotifyActivity.start(applicationContext, false)
        return Result.success()
    }
}
