/*
 * Converts pixel sizes to dp using the app's screen density.
 */
package com.lorsalin.video.utils

import com.lorsalin.video.App

object DisplayUtils {
    /**
     * E.g. 101 px at density 2 gives 50.5 + 0.5 = 51.0, which truncates to 51.
     */
    fun pxToDp(px: Int): Int = (px / App.instance.resources.displayMetrics.density + 0.5f).toInt()
}
