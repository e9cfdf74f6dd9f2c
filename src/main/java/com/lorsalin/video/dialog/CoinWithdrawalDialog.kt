/*
 * Shows a full-screen coin reward dialog with the coin amount and its yuan equivalent, and logs an
 * analytics event when it is shown, confirmed or closed. Confirming dismisses the dialog and then
 * runs the caller's clicked callback. Closing only dismisses it.
 */
package com.lorsalin.video.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.lorsalin.video.base.BaseDialog
import com.lorsalin.video.common.UiUtils
import com.lorsalin.video.databinding.DialogCoinWithdrawalBinding
import analytics.Analytics

class CoinWithdrawalDialog(context: Context, value: Long, clicked: () -> Unit) : BaseDialog(context) {

	private val binding = DialogCoinWithdrawalBinding.inflate(LayoutInflater.from(context))

	init {
		setContentView(binding.root)

		// For example, a value of 500 shows as +500. The yuan line shows whatever
		// UiUtils.coinToYuan returns for the same value.
		binding.value.text = "+$value"
		binding.yuan.text = "${UiUtils.coinToYuan(value)}"

		binding.btn.setOnClickListener { onConfirmClick(this, clicked, it) }
		binding.close.setOnClickListener { onCancelClick(this, it) }

		window?.apply {
			// ColorDrawable() with no color is transparent, so the full-screen window shows only
			// the layout's own drawing.
			setBackgroundDrawable(ColorDrawable())
			setGravity(Gravity.CENTER)
			setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
		}
	}

	private fun onConfirmClick(dialog: CoinWithdrawalDialog, clicked: () -> Unit, view: View) {
		Analytics.onEvent("gold_dialog_confirm")
		dialog.dismiss()
		clicked()
	}

	private fun onCancelClick(dialog: CoinWithdrawalDialog, view: View) {
		Analytics.onEvent("gold_dialog_cancel")
		dialog.dismiss()
	}

	override fun show() {
		super.show()
		Analytics.onEvent("gold_dialog_show")
	}

}
