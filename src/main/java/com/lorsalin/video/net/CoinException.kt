package com.lorsalin.video.net

/** A failed backend or coin SDK call; the code is the backend's error code ("H4028"). */
class CoinException(private val code: Any?, message: String?) : Exception(message) {
    /**
     * Null when the code is null; otherwise the code's toString, e.g. "H4028".
     */
    fun errorCode(): String? = code?.toString()
}
