package com.lorsalin.video.common

/** The app's UI helpers (not the coin SDK's common.UiUtils). */
object UiUtils {
    fun showToast(text: String?) = com.lorsalin.video.common.showToast(text)

    /**
     * Same text as Long.coinToYuan, e.g. 5000 gives "0.5".
     */
    fun coinToYuan(coins: Long): String = coins.coinToYuan
}
