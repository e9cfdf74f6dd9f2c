package com.lorsalin.video.ui

import com.lorsalin.video.common.getMaxAppReward
import com.lorsalin.video.dialog.RewardDialog
import com.lorsalin.video.entity.AppTask
import com.lorsalin.video.ui.viewmodel.TaskManager

/**
 * Offers a completed task's reward: its red bag plus, with the video, up to the most coins a video
 * brings (fetched first). Whatever the outcome, the task list is fetched again.
 */
suspend fun showRewardDialogCoroutine(task: AppTask, fragment: TaskFragment) {
    // Suspends until the maximum is known; the dialog cannot open before it.
    val maxReward = getMaxAppReward()
    // requireActivity throws if the fragment is no longer attached after that suspension.
    RewardDialog(fragment.requireActivity(), task.taskCode, task.redAmount, maxReward.maxCoin()) {
        TaskManager.fetchTasks()
    }.setAdReward(true).show()
}
