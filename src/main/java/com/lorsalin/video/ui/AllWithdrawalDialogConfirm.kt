/*
 * Adapts the success dialog's confirm action into a function value: it calls the fragment's
 * onGetMoreClick with true and dismisses the dialog through the passed callback.
 */
package com.lorsalin.video.ui

import com.lorsalin.video.dialog.WithdrawCoinSuccessDialog

internal class AllWithdrawalDialogConfirm(
    private val fragment: WithdrawalFragment,
) : Function1<WithdrawCoinSuccessDialog, Unit> {
    fun onDialogConfirm(dialog: WithdrawCoinSuccessDialog) {
        fragment.onGetMoreClick(
            true
        ) { dialog.dismiss() }
    }

    override fun invoke(dialog: WithdrawCoinSuccessDialog) = onDialogConfirm(dialog)
}
