/*
 * Ad event handler for the withdrawal fragment that grants a reward after an ad closes. A load
 * failure shows a toast. Showing the ad shows the tip for the current mode and runs the optional
 * close callback. On dismissal it launches in the fragment's lifecycle scope. In non-gold mode it
 * shows the value from requestRewardTime; in gold mode it requests a coin reward, logs it and
 * shows a dialog that reloads red items afterwards.
 */
package com.lorsalin.video.ui

import androidx.lifecycle.lifecycleScope
import com.lorsalin.video.common.AdReportTracker
import com.lorsalin.video.common.getCoinReward
import com.lorsalin.video.common.requestRewardTime
import com.lorsalin.video.common.showToast
import com.lorsalin.video.common.showWatchAdGoldTip
import com.lorsalin.video.common.showWatchAdRewardTip
import com.lorsalin.video.dialog.RewardResultDialog
import com.lorsalin.video.net.EventLogger
import com.yt.vid.eo.R
import kotlinx.coroutines.launch

class GetMoreAdCallback(private val goldMode: Boolean, private val onClose: (() -> Unit)?, private val fragment: WithdrawalFragment) : AdReportTracker() {
    override fun onAdFailed(msg: String) {
        super.onAdFailed(msg)
        showToast(R.string.failed_to_load_ad)
    }

    override fun onAdShown() {
        if (goldMode) {
            showWatchAdGoldTip()
        } else {
            showWatchAdRewardTip()
        }
        // onClose runs when the ad is shown, not when it is dismissed.
        onClose?.invoke()
    }

    override fun onAdDismissed() {
        super.onAdDismissed()
        fragment.lifecycleScope.launch {
            if (!goldMode) {
                val value = requestRewardTime(0L)
                // A value of zero or less counts as nothing granted and shows the failure toast.
                if (value > 0L) {
                    RewardResultDialog(fragment.requireActivity(), value, 0L)
                        .setRewardFlags(true, false).show()
                } else {
                    showToast(R.string.failed_to_receive)
                }
                return@launch
            }
            // Sets the task code and reward type on reportInfo before it is passed to
            // getCoinReward.
            val info = reportInfo
            info.taskCode = "VC0002"
            info.rewardType = 4
            val reward = getCoinReward(info, fragment.activity)
            // A null reward is treated as failure.
            if (reward != null) {
                EventLogger.logRewardReceived(reward.amount)
                EventLogger.logRewardShown(reward.amount)
                EventLogger.logRewardAmount(reward.amount)
                // RefreshAfterReward is the dialog's callback and reloads red items whatever
                // result it receives.
                RewardResultDialog(fragment.requireActivity(), 0L, reward.amount, RefreshAfterReward)
                    .setRewardFlags(false, true).show()
            } else {
                showToast(R.string.failed_to_receive)
            }
        }
    }
}
