/*
 * Bridges a ResultCallback of WithdrawalResponse to a suspended continuation. Success resumes with
 * Result.success carrying the response, and an API error resumes with a failure that wraps its
 * code and message in a CoinException.
 */
package com.lorsalin.video.ui

import api.ApiError
import com.lorsalin.video.net.CoinException
import kotlinx.coroutines.CancellableContinuation
import model.WithdrawalResponse
import callback.ResultCallback
import kotlin.coroutines.resume

class CoinWithdrawalCallback(private val continuation: CancellableContinuation<Result<WithdrawalResponse>>) : ResultCallback<WithdrawalResponse> {
    override fun onError(message: ApiError) {
        continuation.resume(Result.failure(CoinException(message.code, message.msg)))
    }

    override fun onSuccess(result: WithdrawalResponse) {
        continuation.resume(Result.success(result))
    }

    /**
     * Messages are ignored; only onSuccess and onError complete the continuation.
     */
    override fun onMessage(message: String) {}
}
