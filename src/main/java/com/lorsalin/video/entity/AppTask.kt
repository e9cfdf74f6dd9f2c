package com.lorsalin.video.entity

/** A task of the task tab: watch [target] videos for a red bag and coins. */
data class AppTask(
    val taskCode: String,
    val title: String = "",
    val target: Int = 0,
    val progress: Int = 0,
    val redAmount: Long = 0L,
    val coinAmount: Long = 0L,
    val status: Int = STATUS_UNFINISHED,
) {
    /** Done and not yet claimed. */
    fun isCompleted(): Boolean = status == STATUS_COMPLETED

    companion object {
        /**
         * isCompleted is true only for 1, so a claimed task (2) does not count as completed.
         */
        const val STATUS_UNFINISHED = 0
        const val STATUS_COMPLETED = 1
        const val STATUS_CLAIMED = 2
    }
}
