/*
 * Provides a load-more footer for SmartRefreshLayout that holds only a centered, indeterminate
 * ProgressBar in the primary color. Every RefreshFooter callback is empty, so the footer does not
 * react to drag percent or state. The user sees only the spinner turning while the layout slides
 * the view into sight.
 */
package com.lorsalin.video.view.refresh

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.lorsalin.video.common.CommonUtils
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.yt.vid.eo.R

class CommonFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), RefreshFooter {
    private val progressBar: ProgressBar

    init {
        progressBar = ProgressBar(context).apply {
            // SRC_IN keeps the drawable's shape and alpha but paints all its pixels in
            // colorPrimary.
            indeterminateDrawable.setColorFilter(
                resources.getColor(R.color.colorPrimary),
                PorterDuff.Mode.SRC_IN
            )
        }
        val params = LayoutParams(
            CommonUtils.dpToPx(20f).toInt(),
            CommonUtils.dpToPx(20f).toInt()
        ).apply {
            gravity = Gravity.CENTER
            // With 10 dp above and below the 20 dp spinner, the footer's content is about 40 dp
            // tall.
            val margin = CommonUtils.dpToPx(10f).toInt()
            topMargin = margin
            bottomMargin = margin
        }
        addView(progressBar, params)
    }

    override fun onReleased(refreshLayout: RefreshLayout, offsetHeaderPulling: Int, headerPullingPercent: Int) {
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
    }

    /**
     * Returning false reports that this footer has no separate no-more-data display.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean = false

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onStartAnimator(
        refreshLayout: RefreshLayout,
        offsetHeaderPulling: Int,
        headerPullingPercent: Int
    ) {
    }

    /**
     * The layout uses the returned value as the delay in milliseconds before it closes the footer,
     * so 0 closes it at once.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int = 0

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun getView(): View = this

    /**
     * Translate makes the footer move with the dragged content instead of staying fixed behind it.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun setPrimaryColors(vararg colors: Int) {
    }
}
