/*
 * Shows a full-screen tip dialog configured through chained setters. The setters set the main text
 * and its gravity, reveal a secondary line, and set the button's label, icon and click handler.
 * showWithReport logs the given event name before showing the dialog.
 */
package com.lorsalin.video.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import com.lorsalin.video.base.BaseDialog
import com.lorsalin.video.databinding.DialogTip2Binding
import analytics.Analytics

class TipDialog(context: Context) : BaseDialog(context) {

	private val binding = DialogTip2Binding.inflate(LayoutInflater.from(context))

	init {
		setContentView(binding.root)

		binding.close.setOnClickListener { onCloseClick(this, it) }

		window?.apply {
			setBackgroundDrawable(ColorDrawable())
			setGravity(Gravity.CENTER)
			setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
		}
	}

	fun setContentWithGravity(content: CharSequence, gravity: Int = Gravity.CENTER): TipDialog {
		binding.content.text = content
		binding.content.gravity = gravity
		return this
	}

	fun setSecondaryContent(content: String): TipDialog {
		// Once content2 is made visible it stays visible, because nothing here hides it again.
		binding.content2.isVisible = true
		binding.content2.text = content
		return this
	}

	fun setButton(text: String, icon: Int, clicked: ((TipDialog) -> Unit)?): TipDialog {
		binding.btn.text = text
		binding.btn.setIconResource(icon)
		// Each call replaces the previous listener.
		binding.btn.setOnClickListener { onButtonClick(clicked, this, it) }
		return this
	}

	private fun onCloseClick(dialog: TipDialog, view: View) {
		dialog.dismiss()
	}

	// Without a click handler the button just closes the dialog
	private fun onButtonClick(clicked: ((TipDialog) -> Unit)?, dialog: TipDialog, view: View) {
		// When a handler is given, invoke returns Unit, which is non-null, so the dialog stays
		// open unless the handler dismisses it.
		clicked?.invoke(dialog) ?: dialog.dismiss()
	}

	fun showWithReport(report: String) {
		Analytics.onEvent(report)
		super.show()
	}

}
