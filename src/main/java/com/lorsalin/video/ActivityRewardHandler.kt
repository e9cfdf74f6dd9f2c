/*
 * Callback that shows an AppReward's title and amount over the held activity; other values are
 * ignored.
 */
package com.lorsalin.video

import android.app.Activity
import com.lorsalin.video.common.showReward
import com.lorsalin.video.entity.AppReward

private class ActivityRewardHandler(private val activity: Activity) : ((Any) -> Unit) {
    override fun invoke(it: Any) {
        if (it is AppReward) {
            showReward(activity, it.title, it.amount)
        }
    }

}
