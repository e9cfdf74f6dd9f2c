/*
 * Vertical, centered layout that adds an icon view and then a gray, centered tip text, filled
 * through setIcon and setTips.
 */
package com.lorsalin.video.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** The placeholder of an empty list: an icon above a tip. */
class EmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val icon = ImageView(context)
    /**
     * Centered text, so multi-line tips stay centered under the icon.
     */
    private val tips = TextView(context).apply {
        setTextColor(Color.GRAY)
        gravity = Gravity.CENTER
    }

    init {
        orientation = VERTICAL
        // Centers the pair within the view in both directions.
        gravity = Gravity.CENTER
        addView(icon)
        addView(tips)
    }

    fun setIcon(resId: Int) {
        icon.setImageResource(resId)
    }

    fun setTips(text: String) {
        tips.text = text
    }
}
