/*
 * A function value that, when invoked, starts the given item's withdrawal through the fragment
 * with the flag set to true.
 */
package com.lorsalin.video.ui

import bean.WithdrawalItem

internal class StartItemWithdrawalAction(
    private val fragment: WithdrawalFragment,
    private val item: WithdrawalItem,
) : Function0<Unit> {
    override fun invoke() {
        fragment.startItemWithdrawal(
            item,
            true
        )
    }
}
