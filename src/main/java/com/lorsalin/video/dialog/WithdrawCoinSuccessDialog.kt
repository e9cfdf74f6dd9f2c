/*
 * Shows a full-screen notice that a coin withdrawal succeeded, naming the payment channel in its
 * text. A customer-service contact and a native ad each arrive asynchronously, and each section
 * becomes visible only when its callback delivers data. The main button records an event and
 * passes the dialog to onBtnClick without dismissing it, so closing it after that click is the
 * caller's job. binding is local to init, so show() and other callers can't reach the views.
 */
package com.lorsalin.video.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorsalin.coin.sdk.LuckyCoinSdk
import com.lorsalin.video.base.BaseDialog
import com.lorsalin.video.base.AppSettings
import com.lorsalin.video.common.AdLoader
import com.lorsalin.video.common.CommonUtils
import com.lorsalin.video.databinding.DialogWithdrawalCoinSuccessBinding
import com.lorsalin.video.utils.AdManager
import com.lorsalin.video.utils.SpanUtils
import com.lorsalin.video.view.NativeAdView
import com.yt.vid.eo.R
import analytics.Analytics

class WithdrawCoinSuccessDialog(context: Context, payChannel: Int, onBtnClick: (WithdrawCoinSuccessDialog) -> Unit) : BaseDialog(context) {
    init {
        val binding = DialogWithdrawalCoinSuccessBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.close.setOnClickListener {
            Analytics.onEvent("withdraw_succ_dialog_close_click")
            dismiss()
        }
        binding.btn.setOnClickListener {
            Analytics.onEvent("withdraw_succ_dialog_gold_click")

            onBtnClick(this)
        }
        // A channel value of 1 selects the Alipay label, and any other value, such as 0 or 2,
        // selects the WeChat label.
        val payChannelStr = context.getString(if (payChannel == 1) R.string.alipay else R.string.wechat)
        binding.desc.text = context.getString(R.string.coin_withdrawal_success_guide, payChannelStr)
        binding.withdrawalFinishTime.text = context.getString(R.string.coin_withdrawal_finish_time, payChannelStr)

        // Runs the callback with the contact text. When that text is empty, the service section
        // keeps its layout visibility and the copy button gets no handler.
        LuckyCoinSdk.getInstance().fetchCustomerService(AppSettings.customerServiceKey()) {
            if (it.isNotEmpty()) {
                binding.wx.text = SpanUtils().append(context.getString(R.string.customer_service_tip)).append(it).setForegroundColor(Color.parseColor("#EA5269")).setBold().setFontSize(16, true).create()
                binding.serviceLayout.visibility = View.VISIBLE
                binding.copy.setOnClickListener { _ ->
                    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    // The contact string is used as both the clip label and the copied text.
                    clipboardManager?.setPrimaryClip(ClipData.newPlainText(it, it))
                    CommonUtils.showToast(R.string.customer_service_contact)
                }
            }
        }

        window?.apply {
            setBackgroundDrawable(ColorDrawable())
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // Runs each time the dialog is shown, calling release on the AdManager singleton.
        setOnShowListener {
            AdManager.getInstance().release()
        }

        val adUnitId = context.getString(R.string.native_sid)
        // The ad card is hidden until an ad loads. Its close icon empties and hides the card
        // again.
        AdLoader.forSid(adUnitId).load(context) { nativeAd ->
            binding.cardView.visibility = View.VISIBLE
            val nativeAdView = NativeAdView(context)
            nativeAdView.findViewById<View>(R.id.ad_close).setOnClickListener {
                binding.cardView.removeAllViews()
                binding.cardView.visibility = View.GONE
            }
            // Clearing the card before adding the view keeps a repeated load callback from
            // stacking more than one ad in the card.
            binding.cardView.removeAllViews()
            binding.cardView.addView(nativeAdView.bindAd(nativeAd, adUnitId, null))
        }
    }

    override fun show() {
        Analytics.onEvent("withdraw_succ_dialog_show")
        super.show()
    }
}
