/*
 * Handles dismissal of the fail tip dialog: it closes the dialog, then runs the given callback, or
 * posts a SwitchTabEvent with "ANSWER" on FlowBus when no callback was given.
 */
package com.lorsalin.video.ui

import com.lorsalin.video.dialog.TipDialog
import com.lorsalin.video.flowbus.FlowBus
import com.lorsalin.video.flowbus.SwitchTabEvent

internal class ShowFailDismissHandler(
    private val onDismissed: Function0<Unit>?,
) : Function1<TipDialog, Unit> {
    fun onDialogDismissed(dialog: TipDialog) {
        dialog.dismiss()
        if (onDismissed != null) {
            onDismissed()
        } else {
            // Without a callback, switch to the answer tab
            FlowBus.post(
                SwitchTabEvent,
                "ANSWER"
            )
        }
    }

    override fun invoke(dialog: TipDialog) = onDialogDismissed(dialog)
}
