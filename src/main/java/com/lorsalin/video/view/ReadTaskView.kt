package com.lorsalin.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.lorsalin.video.entity.AppTask
import com.yt.vid.eo.R

/**
 * One milestone of the read task row: shows the task's target and is selected once the task is
 * completed. The task is kept as the view's tag. Its node is 30dp wide and centred; [gap] is the
 * space between the node and each side of the view, where the progress bar starts and ends.
 */
class ReadTaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * The node is 30dp, converted to pixels once with the screen density: 90px at density 3.
     */
    private val nodeWidth = (30 * resources.displayMetrics.density).toInt()

    /**
     * Read it after layout. A width of 150px and a node of 90px give 30px; before layout the width
     * is 0 and the gap comes out negative.
     */
    val gap: Int
        get() = (width - nodeWidth) / 2

    init {
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColorStateList(context, R.color.tab_color))
    }

    fun setData(task: AppTask) {
        tag = task
        text = "${task.target}"
        // Selection switches the text to the tab_color selected state.
        isSelected = task.isCompleted()
    }
}
