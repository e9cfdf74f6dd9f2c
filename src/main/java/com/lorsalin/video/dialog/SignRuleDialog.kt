/*
 * Shows a centered sign-in rules dialog with a transparent window background. Its width comes from
 * BaseDialog's defaultWidth() and its height wraps the content. The close button only dismisses
 * it.
 */
package com.lorsalin.video.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.lorsalin.video.base.BaseDialog
import com.lorsalin.video.databinding.DialogSignRuleBinding

class SignRuleDialog(context: Context) : BaseDialog(context) {

	init {
		// The binding stays local because nothing after construction touches its views.
		val binding = DialogSignRuleBinding.inflate(LayoutInflater.from(context))
		setContentView(binding.root)

		binding.close.setOnClickListener { onCloseClick(this, it) }

		window?.apply {
			setBackgroundDrawable(ColorDrawable())
			setGravity(Gravity.CENTER)
			setLayout(defaultWidth(), WindowManager.LayoutParams.WRAP_CONTENT)
		}
	}

	private fun onCloseClick(dialog: SignRuleDialog, view: View) {
		dialog.dismiss()
	}

}
