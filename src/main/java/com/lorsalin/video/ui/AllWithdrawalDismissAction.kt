/*
 * Callback that dismisses the given tip dialog when invoked.
 */
package com.lorsalin.video.ui

import com.lorsalin.video.dialog.TipDialog

class AllWithdrawalDismissAction(private val dialog: TipDialog) : Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
    }
}
