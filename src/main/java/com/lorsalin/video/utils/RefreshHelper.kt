package com.lorsalin.video.utils

import com.lorsalin.video.ui.viewmodel.TaskManager

/** Brings the task list up to date after a reward, so task progress shows the watched video. */
class RefreshHelper private constructor() {
    fun refresh() {
        // Same request as TaskManager.onAdWatched; the result lands in taskList.
        TaskManager.fetchTasks()
    }

    companion object {
        private val instance = RefreshHelper()

        fun getInstance(): RefreshHelper = instance
    }
}
