/*
 * Shows a full-screen dialog with an invite reward amount. The close and OK buttons both dismiss
 * it, and only OK records a click event. Each time the dialog is shown, it logs a show event in
 * show() and calls release on the AdManager singleton in the show listener.
 */
package com.lorsalin.video.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorsalin.video.base.BaseDialog
import com.lorsalin.video.common.CommonUtils
import com.lorsalin.video.databinding.DialogInviteRewardBinding
import com.lorsalin.video.utils.AdManager
import analytics.Analytics

class InviteRewardDialog(context: Context, amount: Long) : BaseDialog(context) {
    private val binding = DialogInviteRewardBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.okBtn.setOnClickListener {
            Analytics.onEvent("invi_reward_dia_click")
            dismiss()
        }
        // The headline shows the raw amount with a plus sign, so an amount of 30 appears as "+30".
        binding.value.text = "+$amount"
        // The approximate line formats at least 100. An amount of 30 is formatted as 100, while
        // 250 is formatted as 250, so this line can differ from the headline.
        binding.yuan.text = "约${CommonUtils.formatYuan(amount.coerceAtLeast(100))}元"

        window?.apply {
            setBackgroundDrawable(ColorDrawable())
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        setOnShowListener {
            AdManager.getInstance().release()
        }
    }

    override fun show() {
        Analytics.onEvent("invi_reward_dia_show")
        super.show()
    }
}
