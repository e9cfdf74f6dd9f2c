/*
 * Shows a sign-in success dialog with the day count highlighted in the tip text and the reward
 * prefixed with a plus sign. Each milestone day in a fixed list logs its own Analytics event at
 * construction. Every show calls AdManager.onSignDialogShown. The confirm button dismisses the
 * dialog and posts SwitchTabEvent on FlowBus, while close only dismisses it.
 */
package com.lorsalin.video.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.lorsalin.video.base.BaseDialog
import com.lorsalin.video.databinding.DialogSignSuccessBinding
import com.lorsalin.video.flowbus.FlowBus
import com.lorsalin.video.flowbus.SwitchTabEvent
import com.lorsalin.video.utils.AdManager
import com.yt.vid.eo.R
import analytics.Analytics

class SignSuccessDialog(context: Context, day: Int, reward: String) : BaseDialog(context) {

	init {
		val binding = DialogSignSuccessBinding.inflate(LayoutInflater.from(context))
		setContentView(binding.root)

		binding.close.setOnClickListener { onCloseClick(this, it) }
		binding.btn.setOnClickListener { onConfirmClick(this, it) }

		val spanner = SpannableString(context.getString(R.string.sign_success_tip, day))
		// The day count starts at a fixed offset in the tip text
		val start = 4
		spanner.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.reward_value)),
			start, start + day.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
		binding.content.text = spanner
		binding.value.text = "+$reward"

		// Other day values log nothing. This runs once per construction, not once per show.
		when(day) {
			1 -> Analytics.onEvent("sign_d_1")
			3 -> Analytics.onEvent("sign_d_3")
			7 -> Analytics.onEvent("sign_d_7")
			12 -> Analytics.onEvent("sign_d_12")
			20 -> Analytics.onEvent("sign_d_20")
			30 -> Analytics.onEvent("sign_d_30")
			50 -> Analytics.onEvent("sign_d_50")
			80 -> Analytics.onEvent("sign_d_80")
			100 -> Analytics.onEvent("sign_d_100")
			150 -> Analytics.onEvent("sign_d_150")
		}

		window?.apply {
			setBackgroundDrawable(ColorDrawable())
			setGravity(Gravity.CENTER)
			setLayout(defaultWidth(), WindowManager.LayoutParams.WRAP_CONTENT)
		}
		// The listener fires on every show of this instance.
		setOnShowListener { onDialogShown(it) }
	}

	private fun onDialogShown(dialog: DialogInterface?) {
		AdManager.getInstance().onSignDialogShown()
	}

	private fun onCloseClick(dialog: SignSuccessDialog, view: View) {
		dialog.dismiss()
	}

	private fun onConfirmClick(dialog: SignSuccessDialog, view: View) {
		dialog.dismiss()
		FlowBus.post(SwitchTabEvent)
	}

}
