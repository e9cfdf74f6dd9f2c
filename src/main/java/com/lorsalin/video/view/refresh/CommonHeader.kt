/*
 * Provides the pull-to-refresh header for SmartRefreshLayout. It is built like the footer in this
 * package: one centered, indeterminate ProgressBar tinted with colorPrimary. None of the
 * RefreshHeader callbacks contain any logic, so only the spinner's own animation shows progress
 * while the layout pulls the header into view.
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
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.yt.vid.eo.R

class CommonHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), RefreshHeader {
    private val progressBar: ProgressBar

    init {
        progressBar = ProgressBar(context).apply {
            indeterminateDrawable.setColorFilter(
                resources.getColor(R.color.colorPrimary),
                PorterDuff.Mode.SRC_IN
            )
        }
        val params = LayoutParams(
            CommonUtils.dpToPx(30f).toInt(),
            CommonUtils.dpToPx(30f).toInt()
        ).apply {
            gravity = Gravity.CENTER
            bottomMargin = topMargin
            val margin = CommonUtils.dpToPx(10f).toInt()
            // These final assignments set the margins: 10 dp on each side of the 30 dp spinner,
            // for about 50 dp of content height.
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
     * Returning 0 tells the layout to close the header with no extra delay once the refresh
     * finishes.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int = 0

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean = false

    /**
     * The layout adds and moves this view directly, so the header returns itself and not a child.
     */
    override fun getView(): View = this

    /**
     * Translate slides the header down together with the content as the user pulls.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun setPrimaryColors(vararg colors: Int) {
    }

}
