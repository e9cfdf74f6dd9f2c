/*
 * Dims the whole view except one rounded hole placed over a target view, and routes taps inside
 * that hole to a callback. highlight stores the target, the corner radius and the callback, then
 * asks for a redraw. Both onDraw and onTouchEvent call updateHole first, so the hole follows the
 * target's current window position rather than its position when highlight ran.
 */
package com.lorsalin.video.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View

/**
 * A dimmed overlay with a clear hole over one view; a tap inside the hole runs that view's action.
 * Every tap also counts as a click on this view.
 */
class SignGuideView(context: Context) : View(context) {

    /**
     * Fill paint for the dimmed area around the hole.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#B3000000") }
    private val hole = RectF()
    private var radius = 0F
    /**
     * Null until highlight runs. Until then updateHole returns early and the hole stays an empty
     * rect, so the whole view is dimmed.
     */
    private var target: View? = null
    private var onHighlightClick: (() -> Unit)? = null

    fun highlight(view: View, radius: Float, onClick: () -> Unit) {
        target = view
        this.radius = radius
        onHighlightClick = onClick
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        updateHole()
        val path = Path().apply {
            // With the even-odd rule the area covered by both the full rect and the rounded rect
            // is left unfilled, so the target shows through the hole.
            fillType = Path.FillType.EVEN_ODD
            addRect(0F, 0F, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRoundRect(hole, radius, radius, Path.Direction.CW)
        }
        canvas.drawPath(path, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only the finger lifting acts, so a gesture that starts outside the hole but ends inside
        // it still runs the callback.
        if (event.action == MotionEvent.ACTION_UP) {
            updateHole()
            if (hole.contains(event.x, event.y)) {
                onHighlightClick?.invoke()
            }
            performClick()
        }
        // Returning true for every event, including the first down, keeps the rest of the gesture
        // here and stops touches reaching views below.
        return true
    }

    /** The target's bounds in this view's coordinates. */
    private fun updateHole() {
        val view = target ?: return
        val own = IntArray(2).also { getLocationInWindow(it) }
        val other = IntArray(2).also { view.getLocationInWindow(it) }
        // Example: this view at window (0, 100) and a 200x80 target at (40, 300) give a hole of
        // (40, 200, 240, 280).
        val left = (other[0] - own[0]).toFloat()
        val top = (other[1] - own[1]).toFloat()
        hole.set(left, top, left + view.width, top + view.height)
    }
}
