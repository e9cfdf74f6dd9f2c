/*
 * Plays a one-time countdown animation and then hands control to the caller. The callback runs
 * with this dialog both when the animation ends and when the user taps the claim button; each path
 * dismisses first. The close button instead finishes the host Activity, when the context is one,
 * and never calls the callback.
 */
package com.lorsalin.video.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import com.lorsalin.video.base.BaseDialog
import com.lorsalin.video.databinding.DialogRedRainBinding
import analytics.Analytics

class RedRainDialog(context: Context, callback: ((RedRainDialog) -> Unit)?) : BaseDialog(context) {
    private val binding = DialogRedRainBinding.inflate(layoutInflater)

    override fun show() {
        // The dialog is shown before the show event is recorded, which is the reverse of the order
        // the other dialogs use.
        super.show()
        Analytics.onEvent("red_rain_dialog_show")
    }

    init {
        setContentView(binding.root)
        window?.apply {
            setBackgroundDrawable(ColorDrawable())
            setGravity(Gravity.CENTER)
            // Width is 90% of the screen width in pixels, truncated; for example, 1080 px gives
            // 972 px.
            setLayout((context.resources.displayMetrics.widthPixels * 0.9f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        binding.animationView.apply {
            // 设置 asset 目录下
            imageAssetsFolder = "red_rain"
            setAnimation("red_rain_count_down.json")
            // A repeat count of 0 plays the animation once, so onAnimationEnd fires once per
            // completed run.
            repeatCount = 0
            playAnimation()
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    dismiss()
                    callback?.invoke(this@RedRainDialog)
                }
            })
        }

        binding.close.setOnClickListener {
            Analytics.onEvent("red_rain_dialog_close")
            // Closing also ends the whole Activity when the dialog was built with one, so the user
            // leaves that screen instead of only the dialog.
            if (context is Activity) {
                context.finish()
            }
            dismiss()
        }
        binding.nowGetRed.setOnClickListener {
            Analytics.onEvent("red_rain_dialog_click")
            dismiss()
            callback?.invoke(this@RedRainDialog)
        }
    }
}
