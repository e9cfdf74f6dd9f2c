/*
 * Completes a reward for a StubDialog. With an ad result it records the amount through
 * EventLogger, posts a GotRedAndCoinEvent and reports success to the callback. With null it shows
 * a failure toast and reports false.
 */
package com.lorsalin.video.dialog

import android.content.Context
import com.lorsalin.video.common.showToast
import com.lorsalin.video.entity.AppReward
import com.lorsalin.video.flowbus.FlowBus
import com.lorsalin.video.flowbus.GotRedAndCoinEvent
import com.lorsalin.video.net.EventLogger
import com.yt.vid.eo.R
import model.AdResult

suspend fun DefaultDialog.rewardFinish(context: Context?, dialog: StubDialog, result: AdResult?) {
    if (result != null) {
        EventLogger.onRewardReceived(result.amount)
        EventLogger.updateRewardCache(result.amount)
        EventLogger.recordReward(result.amount)
        FlowBus.post(GotRedAndCoinEvent, AppReward.from(result))
        dialog.callback?.invoke(true)
    } else {
        showToast(R.string.failed_to_receive)
        dialog.callback?.invoke(false)
    }
}
