/*
 * Shows a notification dialog in one of two randomly chosen layouts. Style 1 sits at the bottom,
 * cannot be cancelled and needs an explicit close. Style 2 drops in from the top and can be
 * dismissed by touching outside. Tapping the content logs a click and opens MainActivity if one
 * exists, otherwise SplashActivity, with the daily notification URI attached. Showing the dialog
 * logs analytics events and the show listener notifies AdManager. For style 2, onStart posts a
 * check that adds a top inset when the window starts at screen top.
 */
package com.lorsalin.video.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import analytics.Analytics
import com.bumptech.glide.Glide
import com.lorsalin.video.App
import com.lorsalin.video.MainActivity
import com.lorsalin.video.SplashActivity
import com.lorsalin.video.base.BaseDialog
import com.lorsalin.video.common.DailyNotifyUri
import com.lorsalin.video.common.dpToPx
import com.lorsalin.video.common.setOnClick
import com.lorsalin.video.databinding.DialogNotifyBinding
import com.lorsalin.video.net.EventLogger
import com.lorsalin.video.utils.AdManager
import com.yt.vid.eo.R
import kotlin.random.Random

class NotifyDialog(context: Context) : BaseDialog(context) {
    private val binding = DialogNotifyBinding.inflate(layoutInflater)
    /**
     * Chosen once per instance; every event name, layout, animation and cancel rule below depends
     * on it.
     */
    private val useStyle1 = Random.nextBoolean()

    init {
        setContentView(binding.root)

        arrayOf(binding.close, binding.close2).setOnClick {
            dismiss()
        }
        binding.style1.isVisible = useStyle1
        binding.style2.isVisible = !useStyle1
        binding.root.setOnClickListener { onRootClick(context, it) }

        Glide.with(context).asGif()
            .load(R.drawable.ic_video_red)
            .into(binding.anim)

        window?.apply {
            if (useStyle1) {
                // Leaves 32dp of horizontal room, and the inset background leaves a 15dp
                // transparent gap above the bottom edge.
                setLayout(context.resources.displayMetrics.widthPixels - 32f.dpToPx().toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(InsetDrawable(ColorDrawable(), 0, 0, 0, 15f.dpToPx().toInt()))
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.BottomInAnimation)
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            } else {
                setLayout(context.resources.displayMetrics.widthPixels - 10f.dpToPx().toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable())
                setGravity(Gravity.TOP)
                setWindowAnimations(R.style.TopInAnimation)
                setCanceledOnTouchOutside(true)
                setCancelable(true)
            }
        }
        setOnShowListener(this::onDialogShow)
    }

    private fun onRootClick(context: Context, view: View) {
        Analytics.onEvent(if (useStyle1) "notify_dialog_click" else "notify_top_click")
        EventLogger.reportEvent("out_notify_click")

        // Chooses MainActivity only while App.instance holds a main activity reference; otherwise
        // SplashActivity receives the URI.
        val activityClass = if (App.instance.mainActivity != null) {
            MainActivity::class.java
        } else {
            SplashActivity::class.java
        }
        val intent = Intent(context, activityClass)
        intent.data = DailyNotifyUri.notifyUri
        context.startActivity(intent)
        dismiss()
    }

    private fun onDialogShow(dialog: DialogInterface?) {
        AdManager.getInstance().onDialogShown()
    }

    override fun show() {
        // Events are logged after super.show(), so they fire only if show returns without
        // throwing.
        super.show()
        Analytics.onEvent(if (useStyle1) "notify_dialog_show" else "notify_top_show")
        EventLogger.reportEvent("out_notify_show")
    }

    // Pushes the dialog down when it is drawn at the very top of the screen
    private fun adjustTopInset(decorView: View) {
        // Only a y of 0 triggers the change, and the new background replaces the plain one set in
        // init.
        val location = intArrayOf(0, 0)
        decorView.getLocationOnScreen(location)
        if (location[1] == 0) {
            window?.setBackgroundDrawable(
                InsetDrawable(
                    ColorDrawable(),
                    0,
                    30f.dpToPx().toInt(),
                    0,
                    0
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()

        if (!useStyle1) {
            window?.decorView?.let { decorView ->
                decorView.post {
                    adjustTopInset(decorView)
                }
            }
        }
    }
}
