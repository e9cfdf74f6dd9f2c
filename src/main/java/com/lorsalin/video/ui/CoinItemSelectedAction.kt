/*
 * Selection handler that stores the picked coin withdrawal item on the fragment and then refreshes
 * its withdrawal button.
 */
package com.lorsalin.video.ui

import bean.WithdrawalItem

class CoinItemSelectedAction(private val fragment: WithdrawalFragment) : Function1<WithdrawalItem, Unit> {
    override fun invoke(item: WithdrawalItem) {
        fragment.mWithdrawalCoinItem = item
        fragment.updateWithdrawalBtn()
    }
}
