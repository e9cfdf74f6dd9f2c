/*
 * Shows the WeChat login screen. The user must tick the agreement checkbox first; login then runs
 * through WeChatLogin with a callback. On success the callback opens MainActivity and closes this
 * screen; on failure it reports the error by toast or dialog. A Uri passed in through
 * startWithData stays as the intent data and is forwarded to MainActivity after success. Back
 * presses are ignored, so only the close button or a successful login leaves the screen.
 */
package com.lorsalin.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import callback.ResultCallback
import com.lorsalin.coin.sdk.WeChatLogin
import com.lorsalin.video.base.BaseActivity
import com.lorsalin.video.common.CommonUtils
import com.lorsalin.video.databinding.ActivityWxLoginBinding
import com.lorsalin.video.dialog.TipDialog2
import com.lorsalin.video.net.EventLogger
import com.lorsalin.video.ui.WebViewActivity
import com.lorsalin.video.ui.viewmodel.UserManager
import com.yt.vid.eo.BuildConfig
import com.yt.vid.eo.R
import api.ApiError
import model.UserInfo

class WXLoginActivity : BaseActivity() {

    private val mBinding by lazy { ActivityWxLoginBinding.inflate(layoutInflater) }

    companion object {
        /**
         * 启动微信登录页面
         *
         * @param context 上下文，非Activity时以新任务启动
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, WXLoginActivity::class.java)
            // Starting an activity from a non-Activity context requires a new task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * 结合 [MainActivity.start] 用户组装需要回到的MainActivity的DeepLink数据
         */
        fun startWithData(activity: Activity, uri: Uri?) {
            activity.startActivity(
                Intent(activity, WXLoginActivity::class.java).apply {
                    // Read back as intent.data after a successful login.
                    data = uri
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // Kept so the anonymous callbacks and spans below can reach the activity, where this would
        // mean the anonymous object.
        val ctx = this
        mBinding.login.setOnClickListener {
            if (!mBinding.checkbox.isChecked) {
                CommonUtils.showToast(this.getString(R.string.login_agree_first))
                return@setOnClickListener
            }
            // Disabled to block repeat taps while a login is in flight; both callbacks enable it
            // again.
            mBinding.login.isEnabled = false
            showLoading(this.getString(R.string.login_loading_tip))
            val listener = object : ResultCallback<UserInfo> {
                override fun onSuccess(user: UserInfo) {
                    EventLogger.log("wx_login_succ")
                    mBinding.login.isEnabled = true
                    hideLoading()
                    UserManager.checkNewUser(user)
                    // Forwards the Uri given to startWithData, or null when the screen was opened
                    // through start.
                    MainActivity.start(ctx, intent.data)
                    finish()
                }

                override fun onError(error: ApiError?) {
                    mBinding.login.isEnabled = true
                    hideLoading()
                    // Falls back to the generic failure text when the error or its message is null
                    // or empty.
                    val errMsg = error?.message.orEmpty().ifEmpty {
                        ctx.getString(R.string.failed_to_login)
                    }
                    // Errors flagged for toast skip the dialog; others get a non-cancelable dialog
                    // whose only button just dismisses it.
                    if (error?.isToast() == true) {
                        CommonUtils.showToast(errMsg)
                        return
                    }
                    val dialog = TipDialog2(ctx).apply {
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                        setContent(errMsg)
                        setCloseVisible(false)
                        // Only the promotion flavor adds the upgrade hint below the message.
                        if (BuildConfig.FLAVOR == "promotion") {
                            setSecondaryContent(ctx.getString(R.string.version_need_upgrade_tips))
                        }
                        setSingleButton(ctx.getString(R.string.login_retry)) {
                            dismiss()
                        }
                    }
                    dialog.show()

                }

                override fun onMessage(message: String?) {
                }
            }
            WeChatLogin.login(listener)
        }

        mBinding.close.setOnClickListener { finish() }

        // The agreement checkbox starts unticked on every creation.
        mBinding.checkbox.isChecked = false
        val spanBuilder = SpannableStringBuilder(getString(R.string.agree_and_login))
        // Characters 0 to 5 of the agreement text open the user agreement; the offsets depend on
        // the string resource's wording.
        spanBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(ctx, ctx.getString(R.string.user_agreement), "")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(ctx, R.color.colorPrimary)
            }
        }, 0, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // Index 7 to the end opens the privacy policy, and the character at index 6 is left
        // unlinked.
        spanBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(ctx, ctx.getString(R.string.privacy_policy), "")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(ctx, R.color.colorPrimary)
            }
        }, 7, spanBuilder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        mBinding.agreeTip.text = spanBuilder
        // Without LinkMovementMethod the clickable spans would not receive taps.
        mBinding.agreeTip.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onBackPressed() {
        // 返回键不关闭页面
    }

    override fun showInStatusBar(): Boolean = true

    override fun isLightMode(): Boolean = true

    override fun finish() {
        super.finish()
    }
}
