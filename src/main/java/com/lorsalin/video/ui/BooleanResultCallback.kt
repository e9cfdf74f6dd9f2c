/*
 * Bridges a ResultCallback of Boolean to a suspended continuation. Success resumes with
 * Result.success, and an API error resumes with a failure that carries the error's code and
 * message in a CoinException.
 */
package com.lorsalin.video.ui

import api.ApiError
import com.lorsalin.video.net.CoinException
import kotlinx.coroutines.CancellableContinuation
import callback.ResultCallback
import kotlin.coroutines.resume

class BooleanResultCallback(private val continuation: CancellableContinuation<Result<Boolean>>) : ResultCallback<Boolean> {
    override fun onError(message: ApiError) {
        continuation.resume(Result.failure(CoinException(message.code, message.msg)))
    }

    override fun onSuccess(result: Boolean) {
        continuation.resume(Result.success(result))
    }

    /**
     * Messages are ignored and leave the continuation pending.
     */
    override fun onMessage(message: String) {}
}
