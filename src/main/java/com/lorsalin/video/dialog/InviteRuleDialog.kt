/*
 * Shows a centered, transparent-backed dialog with invite rules formatted with the app name, which
 * closes from either the close icon or the acknowledge button and logs an analytics event on every
 * show.
 */
package com.lorsalin.video.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import analytics.Analytics
import com.lorsalin.video.base.BaseDialog
import com.lorsalin.video.databinding.LayoutInviteRuleDialogBinding
import com.yt.vid.eo.R

class InviteRuleDialog(context: Context) : BaseDialog(context) {
    private val binding = LayoutInviteRuleDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        binding.close.setOnClickListener { dismiss() }
        binding.knowBtn.setOnClickListener { dismiss() }
        // The app name string is passed as the format argument of invite_rule_content.
        binding.content.text =
            context.getString(R.string.invite_rule_content, context.getString(com.qq.e.R.string.app_name))
        window?.apply {
            // An empty ColorDrawable is transparent, so only the inflated layout's own background
            // is visible.
            setBackgroundDrawable(ColorDrawable())
            setGravity(Gravity.CENTER)
            setLayout(dialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun show() {
        // Logged before super.show(), so the event fires on every call, including repeated ones.
        Analytics.onEvent("invi_rule_dia_show")
        super.show()
    }
}
