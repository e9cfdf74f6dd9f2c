/*
 * Finds the current process's name and compares it with the expected main process name.
 */
package com.lorsalin.video.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessUtils {
    /** Whether this process is the one named after the package (or after [mainProcessName]). */
    fun isMainProcess(context: Context, mainProcessName: String?): Boolean =
        currentProcessName(context) == (mainProcessName ?: context.packageName)

    private fun currentProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P on, the platform returns the name directly.
            return Application.getProcessName()
        }
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Older versions search the running processes for this pid; a missing list or no match
        // yields null, which never equals the expected name.
        return manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }
}
