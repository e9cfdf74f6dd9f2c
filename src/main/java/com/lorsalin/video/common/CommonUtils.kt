/*
 * Gathers UI helpers: most delegate to the top-level functions of the same package, while click
 * throttling keeps its own per-view timestamps in one weak map shared by all callers.
 */
package com.lorsalin.video.common

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.ComponentActivity
import java.io.ByteArrayOutputStream
import java.util.WeakHashMap

object CommonUtils {
    private const val FAST_CLICK_MS = 500L
    /**
     * Weak keys let a view's last-click time go away once the view is collected.
     */
    private val lastClicks = WeakHashMap<View, Long>()

    fun showToast(resId: Int) = com.lorsalin.video.common.showToast(resId)

    fun showToast(text: String?) = com.lorsalin.video.common.showToast(text)

    fun showToastRes(resId: Int) = showToast(resId)

    fun toastText(text: String?) = showToast(text)

    fun dpToPx(dp: Float): Float = dp.dpToPx()

    /** Cents as yuan text. */
    fun formatAmount(cents: Long): String = cents.centToYuan

    /** Coins as yuan text. */
    fun formatYuan(coins: Long): String = coins.coinToYuan

    fun getActivity(context: Context?): ComponentActivity? = com.lorsalin.video.common.getActivity(context)

    fun findActivity(context: Context?): Activity? = getActivity(context)

    /** True for a second click on the same view within 500 ms. */
    fun isFastClick(view: View): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClicks[view]
        // The time is stored even when the click is rejected, so clicks 400 ms apart stay fast
        // indefinitely. The first click on a view has no entry and returns false.
        lastClicks[view] = now
        return last != null && now - last < FAST_CLICK_MS
    }

    fun setOnClickListeners(vararg views: View, listener: (View) -> Unit) {
        views.forEach { it.setOnClickListener(listener) }
    }

    /**
     * Does nothing when the view has no ViewGroup parent.
     */
    fun hideView(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /** Moves the hand image back and forth until it is detached. */
    fun animateHand(view: ImageView) {
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, dpToPx(10f)).apply {
            duration = 600
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    fun bitmapToByteArray(bitmap: Bitmap, recycle: Boolean): ByteArray {
        val out = ByteArrayOutputStream()
        // PNG is lossless, so the quality 100 is ignored. Compressing happens before any recycle,
        // since a recycled bitmap can no longer be read.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        if (recycle) {
            bitmap.recycle()
        }
        return out.toByteArray()
    }
}
