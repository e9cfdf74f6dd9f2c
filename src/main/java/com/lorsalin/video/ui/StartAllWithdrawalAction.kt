/*
 * Callback that calls the fragment's startAllWithdrawal when invoked.
 */
package com.lorsalin.video.ui

class StartAllWithdrawalAction(private val fragment: WithdrawalFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.startAllWithdrawal()
    }
}
