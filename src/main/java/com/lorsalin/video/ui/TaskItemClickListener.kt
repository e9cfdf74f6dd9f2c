/*
 * Callback that a task row calls with its task when the row is tapped.
 */
package com.lorsalin.video.ui

import com.lorsalin.video.entity.AppTask

interface TaskItemClickListener {
    fun onTaskClick(appTask: AppTask)
}
