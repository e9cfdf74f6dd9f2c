/*
 * Shows a privacy consent dialog that cannot be cancelled. Its text is built from three string
 * parts, and user agreement and privacy policy links sit inside the second part. Both buttons
 * share one listener, which dismisses the dialog and passes true to the callback for accept or
 * false for reject. Showing, accepting and refusing each log an Analytics event and an EventLogger
 * report.
 */
package com.lorsalin.video.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorsalin.video.base.BaseDialog
import com.lorsalin.video.net.EventLogger
import com.lorsalin.video.ui.WebViewActivity
import com.yt.vid.eo.R
import analytics.Analytics

class PrivacyDialog(context: Context, callback: (Boolean) -> Unit) : BaseDialog(context) {

	init {
		setContentView(R.layout.dialog_privacy_step1)
		window?.apply {
			setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
			setBackgroundDrawable(ColorDrawable())
		}
		// Back presses and outside touches do not close the dialog, so the result reaches callback
		// through the two buttons.
		setCancelable(false)
		setCanceledOnTouchOutside(false)

		val reject = findViewById<View>(R.id.reject)
		val accept = findViewById<View>(R.id.accept)
		// One listener serves both buttons, and onOptionClick tells them apart by identity against
		// accept.
		val listener = View.OnClickListener { onOptionClick(this, accept, callback, it) }
		reject.setOnClickListener(listener)
		accept.setOnClickListener(listener)

		findViewById<View>(R.id.walk_group).visibility = if ("WALK" == "VIDEO") View.VISIBLE else View.GONE

		val content = findViewById<TextView>(R.id.content)
		val privacy = SpannableStringBuilder(context.getString(R.string.splash_privacy_step1_1, context.getString(R.string.app_name)))
		val startOffset = privacy.length
		privacy.append(context.getString(R.string.splash_privacy_step1_2))
		// Link spans at fixed offsets inside the appended second part
		privacy.setSpan(UserAgreementSpan(context, this), startOffset + 1, startOffset + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		// Each link covers 4 characters. With a first part of 30 characters, the user agreement
		// spans indices 31 to 34 and the privacy policy spans 38 to 41. The second part must have
		// at least 12 characters, or setSpan throws.
		privacy.setSpan(PrivacyPolicySpan(context, this), startOffset + 8, startOffset + 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		// This part is appended after the spans are set. EXCLUSIVE_EXCLUSIVE keeps text added at a
		// span's end from being pulled into that link.
		privacy.append(context.getString(R.string.splash_privacy_step1_3))
		content.text = privacy
		content.movementMethod = LinkMovementMethod.getInstance()
	}

	private fun onOptionClick(dialog: PrivacyDialog, accept: View, callback: (Boolean) -> Unit, view: View) {
		// The dialog is dismissed first, before the event is logged and the callback runs, for
		// either button.
		dialog.dismiss()
		if (view === accept) {
			Analytics.onEvent("privacy_show_confirm")
			EventLogger.report("")
			callback(true)
		} else {
			Analytics.onEvent("privacy_show_refuse")
			EventLogger.report("")
			callback(false)
		}
	}

	override fun show() {
		super.show()
		Analytics.onEvent("privacy_show")
		EventLogger.report("")
	}

	class UserAgreementSpan(private val context: Context, private val dialog: PrivacyDialog) : ClickableSpan() {

		override fun onClick(widget: View) {
			WebViewActivity.start(context, context.getString(R.string.user_agreement), "")
		}

		override fun updateDrawState(ds: TextPaint) {
			super.updateDrawState(ds)
			ds.color = ContextCompat.getColor(dialog.context, R.color.colorPrimary)
		}

	}

	class PrivacyPolicySpan(private val context: Context, private val dialog: PrivacyDialog) : ClickableSpan() {

		override fun onClick(widget: View) {
			WebViewActivity.start(context, context.getString(R.string.privacy_policy), "")
		}

		override fun updateDrawState(ds: TextPaint) {
			super.updateDrawState(ds)
			ds.color = ContextCompat.getColor(dialog.context, R.color.colorPrimary)
		}

	}

}
