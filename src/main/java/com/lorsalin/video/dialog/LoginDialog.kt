/*
 * Shows a login dialog 80% of the screen wide. The user must tick an agreement checkbox before
 * WeChatLogin.login starts. Two clickable spans in the agreement text open the user agreement and
 * the privacy policy in WebViewActivity. A successful login dismisses the dialog and calls
 * callback with true. A failure logs an event, shows a toast and leaves the dialog open for
 * another try. Analytics events are logged on show and on each login click.
 */
package com.lorsalin.video.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.lorsalin.coin.sdk.WeChatLogin
import com.lorsalin.video.base.BaseDialog
import com.lorsalin.video.common.UiUtils
import com.lorsalin.video.databinding.DialogLoginBinding
import com.lorsalin.video.ui.WebViewActivity
import com.yt.vid.eo.R
import api.ApiError
import analytics.Analytics
import model.UserInfo
import callback.ResultCallback

class LoginDialog(context: Context) : BaseDialog(context) {

	private val binding = DialogLoginBinding.inflate(LayoutInflater.from(context))
	private val promotion = TextUtils.equals("oppo", "promotion")

	/**
	 * The caller sets this after construction. The code here invokes it only with true, after a
	 * successful login, and skips it while it is null.
	 */
	var callback: ((Boolean) -> Unit)? = null

	init {
		setContentView(binding.root)

		binding.checkbox.isChecked = !promotion
		binding.login.setOnClickListener { onLoginClick(this, context, it) }

		// The first span covers the user agreement, the second one the privacy policy up to the end
		val builder = SpannableStringBuilder(context.getString(R.string.agree_and_login))
		// The offsets are fixed character positions, so the resource text must have at least 7
		// characters or setSpan throws. The character at index 6 belongs to neither link.
		builder.setSpan(UserAgreementSpan(context, this), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
		builder.setSpan(PrivacyPolicySpan(context, this), 6 + 1, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
		binding.agreeTip.text = builder
		binding.agreeTip.movementMethod = LinkMovementMethod.getInstance()

		window?.apply {
			setBackgroundDrawable(ColorDrawable())
			setGravity(Gravity.CENTER)
			// For example, a screen 1080 px wide gives a dialog 864 px wide.
			setLayout((context.resources.displayMetrics.widthPixels * 0.8f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
		}
	}

	private fun onLoginClick(dialog: LoginDialog, context: Context, view: View) {
		Analytics.onEvent("login_click")
		// The click is logged even when the checkbox is unticked. In that case a toast asks the
		// user to agree first and no login starts.
		if (!dialog.binding.checkbox.isChecked) {
			UiUtils.showToast(context.getString(R.string.login_agree_first))
			return
		}
		WeChatLogin.login(object : ResultCallback<UserInfo> {
			override fun onSuccess(t: UserInfo) {
				Analytics.onEvent("login_success")
				dialog.dismiss()
				dialog.callback?.invoke(true)
			}

			override fun onMessage(hint: String?) {

			}

			override fun onError(e: ApiError?) {
				Analytics.onEvent("login_fail")
				// A null error or an empty msg falls back to the generic failed_to_login text.
				val hint = e?.msg ?: ""
				UiUtils.showToast(if (hint.isEmpty()) context.getString(R.string.failed_to_login) else hint)
			}
		})
	}

	class UserAgreementSpan(private val context: Context, private val dialog: LoginDialog) : ClickableSpan() {

		override fun onClick(widget: View) {
			WebViewActivity.start(context, context.getString(R.string.user_agreement), "")
		}

		/**
		 * super applies the default link underline and color, and the color is then overridden
		 * with colorPrimary from the dialog's context.
		 */
		override fun updateDrawState(ds: TextPaint) {
			super.updateDrawState(ds)
			ds.color = ContextCompat.getColor(dialog.context, R.color.colorPrimary)
		}

	}

	class PrivacyPolicySpan(private val context: Context, private val dialog: LoginDialog) : ClickableSpan() {

		override fun onClick(widget: View) {
			WebViewActivity.start(context, context.getString(R.string.privacy_policy), "")
		}

		override fun updateDrawState(ds: TextPaint) {
			super.updateDrawState(ds)
			ds.color = ContextCompat.getColor(dialog.context, R.color.colorPrimary)
		}

	}

	override fun show() {
		super.show()
		Analytics.onEvent("login_dialog_show")
	}

}
