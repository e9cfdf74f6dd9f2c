/*
 * Debug logging under one tag; log adds the target after a space and prints null as "null".
 */
package com.lorsalin.video.utils

import android.util.Log

object LogUtils {
    private const val TAG = "VideoApp"

    fun log(message: String, target: Any?) {
        Log.d(TAG, "$message $target")
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }
}
