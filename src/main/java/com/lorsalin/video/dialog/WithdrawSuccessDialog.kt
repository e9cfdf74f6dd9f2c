/*
 * Shows a centred notice that a withdrawal succeeded, with the amount followed by the yuan suffix.
 * The close button only dismisses, while the main button dismisses and then posts
 * SwitchTabEvent.TAB_MINE on FlowBus so listeners can switch tabs. The show listener calls release
 * on the AdManager singleton each time the dialog appears.
 */
package com.lorsalin.video.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorsalin.video.base.BaseDialog
import com.lorsalin.video.common.CommonUtils
import com.lorsalin.video.databinding.DialogWithdrawalSuccessBinding
import com.lorsalin.video.flowbus.FlowBus
import com.lorsalin.video.flowbus.SwitchTabEvent
import com.lorsalin.video.utils.AdManager

class WithdrawSuccessDialog(context: Context, amount: Long) : BaseDialog(context) {
    init {
        val binding = DialogWithdrawalSuccessBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.btn.setOnClickListener {
            dismiss()
            FlowBus.post(SwitchTabEvent.TAB_MINE)
        }
        // The text comes from formatAmount, unlike InviteRewardDialog, which uses formatYuan and a
        // minimum of 100.
        binding.value.text = CommonUtils.formatAmount(amount) + "元"

        window?.apply {
            setBackgroundDrawable(ColorDrawable())
            setGravity(Gravity.CENTER)
            setLayout(dialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        setOnShowListener {
            AdManager.getInstance().release()
        }
    }
}
