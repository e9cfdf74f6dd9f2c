/*
 * Shows a dialog where the user types an invite code and submits it. The submit button records an
 * analytics event, then either hands the trimmed code to onSubmit and closes, or shows a toast and
 * stays open. The window is centred, with a width from dialogWidth() and a height that fits its
 * content.
 */
package com.lorsalin.video.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorsalin.video.base.BaseDialog
import com.lorsalin.video.common.CommonUtils
import com.lorsalin.video.databinding.LayoutInviteCodeDialogBinding
import analytics.Analytics

class InviteCodeDialog(context: Context, onSubmit: ((String) -> Unit)?) : BaseDialog(context) {
    private val binding = LayoutInviteCodeDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.knowBtn.setOnClickListener {
            Analytics.onEvent("bind_code_dia_sub_click")
            // Trimming means input made only of spaces counts as empty, so it takes the toast
            // branch instead of reaching onSubmit.
            val code = binding.editText.text?.trim().toString()
            if (code != "") {
                // onSubmit is nullable. With no handler, a filled-in code still closes the dialog,
                // but nothing receives the code.
                onSubmit?.invoke(code)
                dismiss()
            } else {
                CommonUtils.toastText("请填写邀请码")
            }
        }

        window?.apply {
            setBackgroundDrawable(ColorDrawable())
            setGravity(Gravity.CENTER)
            setLayout(dialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * 弹窗显示，并且上报事件
     */
    fun showWithReport(report: String){
        Analytics.onEvent(report)
        super.show()
    }
}
