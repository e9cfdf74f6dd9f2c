/*
 * Builds one tab as a FrameLayout with three overlaid children: a badge or dot view near the top,
 * a centered bold label and a bottom indicator bar. The owner calls setDataSource to give the
 * label its text, then select or deselect, and setDot or setBadge to fill the shared dot view. The
 * selected, dataSource and badgeShown fields carry state between these calls.
 */
package com.lorsalin.video.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorsalin.video.common.CommonUtils
import com.yt.vid.eo.R

class TabItemView(context: Context) : FrameLayout(context) {

    /**
     * String resource id for the label; it is 0 until setDataSource runs, and deselect applies it
     * again.
     */
    private var dataSource = 0
    private var selected = false
    private lateinit var name: TextView
    private lateinit var indicator: View
    private lateinit var dot: TextView
    /**
     * Null until setBadge or setDot runs. Only setBadge sets it to true, so select clears a
     * drawable badge but leaves a numeric dot in place.
     */
    private var badgeShown: Boolean? = null

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        setBackgroundColor(Color.TRANSPARENT)
        dot = TextView(context).apply {
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
            visibility = GONE
            setBackgroundResource(R.drawable.bg_circle_dot)
        }
        val dotParams = LayoutParams(
            CommonUtils.dpToPx(12f).toInt(),
            CommonUtils.dpToPx(12f).toInt()
        ).apply {
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            // The dot is centered horizontally, so this margin moves it 20 dp right of center,
            // toward the label's top-right.
            leftMargin = CommonUtils.dpToPx(20f).toInt()
            topMargin = CommonUtils.dpToPx(5f).toInt()
        }
        addView(dot, dotParams)

        name = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            // fake bold text
            paintFlags = paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
            setTextColor(ContextCompat.getColorStateList(getContext(), R.color.tab_color))
        }
        val nameParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        addView(name, nameParams)
        indicator = View(context)
        indicator.setBackgroundResource(R.drawable.sel_tab_indicator)
        val indicatorParams = LayoutParams(
            CommonUtils.dpToPx(25f).toInt(),
            CommonUtils.dpToPx(4f).toInt(),
        ).apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        }
        addView(indicator, indicatorParams)
    }

    fun select() {
        // The View selected state is passed down to the children, so state-based colors such as
        // tab_color follow it. The private flag copies it for setFullScreenTheme.
        isSelected = true
        selected = true
        // Selecting the tab removes a drawable badge, and it stays hidden until setBadge is called
        // again.
        if (badgeShown == true) {
            dot.text = ""
            dot.setBackgroundResource(0)
            dot.visibility = GONE
        }
    }

    fun deselect() {
        name.setText(dataSource)
        isSelected = false
        selected = false
    }

    fun setBadge(drawable: Int) {
        val lp = dot.layoutParams
        // These calls change the shared layout params in place, so setDot has to set 12 by 12 dp
        // back before it shows a round dot.
        lp.width = CommonUtils.dpToPx(28f).toInt()
        lp.height = CommonUtils.dpToPx(7f).toInt()
        dot.text = ""
        dot.setBackgroundResource(drawable)
        dot.visibility = VISIBLE
        badgeShown = true
    }

    fun setDataSource(stringRes: Int) {
        dataSource = stringRes
        name.setText(stringRes)
    }

    fun setDot(num: Int) {
        val lp = dot.layoutParams
        lp.width = CommonUtils.dpToPx(12f).toInt()
        lp.height = CommonUtils.dpToPx(12f).toInt()
        dot.setBackgroundResource(R.drawable.bg_circle_dot)
        // For example, 5 shows the text 5, 1 shows an empty dot, and 0 or a negative number hides
        // the view.
        if (num > 1) {
            dot.text = num.toString()
            dot.visibility = VISIBLE
        } else if (num == 1) {
            dot.text = ""
            dot.visibility = VISIBLE
        } else {
            dot.text = ""
            dot.visibility = GONE
        }
        badgeShown = false
    }

    fun setFullScreenTheme(isFullScreen: Boolean) {
        if (isFullScreen) {
            name.setTextColor(Color.WHITE)
            // The alpha is fixed from selected when this method is called; a later select or
            // deselect does not change it.
            if (selected) {
                name.setAlpha(1.0f)
            } else {
                name.setAlpha(0.5f)
            }
        } else {
            setBackgroundColor(Color.TRANSPARENT)
            name.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.tab_color))
            name.setAlpha(1.0f)
        }
    }

}
