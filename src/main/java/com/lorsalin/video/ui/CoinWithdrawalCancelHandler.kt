/*
 * When invoked with any cause, including null, removes the resume observer from the owner's
 * lifecycle so it gets no more events.
 */
package com.lorsalin.video.ui

import androidx.lifecycle.LifecycleOwner

class CoinWithdrawalCancelHandler(
    private val owner: LifecycleOwner,
    private val observer: CoinWithdrawalResumeObserver,
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        owner.lifecycle.removeObserver(observer)
    }
}
