/*
 * Holds one Uri, parsed once in the companion; notifyUri always returns that same instance.
 */
package com.lorsalin.video.common

import android.net.Uri
import androidx.core.net.toUri

class DailyNotifyUri {

    companion object {

        private val uri: Uri = "com.yt.vid.eo.daily.notify".toUri()

        val notifyUri: Uri
            get() = uri
    }
}
