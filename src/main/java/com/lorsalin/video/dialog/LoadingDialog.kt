/*
 * Shows a ProgressBar with an optional white message below it, centred in a vertical LinearLayout,
 * as a dialog that cannot be cancelled. The window background is transparent. The message stays
 * hidden until setMessage gets non-empty text.
 */
package com.lorsalin.video.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.lorsalin.video.base.BaseDialog

/** A spinner with an optional message, over a dimmed screen. */
class LoadingDialog(context: Context) : BaseDialog(context) {
    private val message = TextView(context).apply {
        setTextColor(Color.WHITE)
        visibility = View.GONE
    }

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ProgressBar(context))
            addView(message)
        })
        // Back presses and outside touches do not cancel it, so it closes only by an explicit
        // dismiss.
        setCancelable(false)
        // Clears the window's default background so only the spinner and text are drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setMessage(text: String?) {
        message.text = text
        // Null or empty text uses GONE, so the message takes no space and the spinner stays
        // centred.
        message.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
