/*
 * Handles selection of a red bag withdrawal item. It stores the item on the fragment, refreshes
 * the withdrawal button and shows the condition panel with the item's progress. It then picks a
 * single message for the first unmet requirement, checking in this fixed order: ad watch count,
 * sign-in days, red bag balance, login days, level. If all are met, the balance message is shown.
 */
package com.lorsalin.video.ui

import android.view.View
import bean.WithdrawalItem
import com.lorsalin.video.base.AppSettings
import com.lorsalin.video.common.formatAmount
import com.lorsalin.video.common.formatBalance
import com.lorsalin.video.common.formatNumber
import com.lorsalin.video.ui.viewmodel.TaskManager
import com.lorsalin.video.ui.viewmodel.UserManager
import com.yt.vid.eo.R

class RedBagItemSelectedAction(private val fragment: WithdrawalFragment) : Function1<WithdrawalItem, Unit> {
    override fun invoke(item: WithdrawalItem) {
        fragment.mWithdrawalRedItem = item
        fragment.updateWithdrawalBtn()
        val binding = fragment.mBinding
        binding.redBagCondition.visibility = View.VISIBLE
        val progress = item.progress()
        // The bar gets the progress truncated by toInt, while the label gets the formatNumber
        // output with a percent sign appended.
        binding.redBagProgress.progress = progress.toInt()
        binding.redBagProgressValue.text = progress.formatNumber() + "%"

        // Count of watched reward ads read from AppSettings, compared with the item's required
        // count.
        val rewardAdCount = AppSettings.getInt("action_reward_ad_count")
        // A required count of zero or less skips this check. For example, 5 required and 3 watched
        // shows the ad message filled with 5 and 3.
        if (item.adWatchCount() > 0 && rewardAdCount < item.adWatchCount()) {
            binding.redBagConditionDesc.text = fragment.getString(
                R.string.condition_red_bag_with_ad,
                item.adWatchCount(),
                rewardAdCount
            )
        } else if (item.signInCount() > 0 && TaskManager.getSignDays() < item.signInCount()) {
            binding.redBagConditionDesc.text = fragment.getString(
                R.string.condition_red_bag_with_sign,
                item.signInCount(),
                TaskManager.getSignDays()
            )
        } else if (UserManager.getRedBag() < item.requiredBalance) {
            binding.redBagConditionDesc.text = fragment.getString(
                R.string.condition_red_bag,
                item.amount.formatAmount(),
                UserManager.getRedBag().formatBalance()
            )
        } else {
            val requiredLoginDays = item.requiredLoginDays
            // The login and level checks compare values carried on the item itself, not values
            // from the managers.
            if (requiredLoginDays > 0 && item.loginDays < requiredLoginDays) {
                binding.redBagConditionDesc.text =
                    fragment.getString(R.string.condition_red_bag_with_login, requiredLoginDays, item.loginDays)
            } else {
                val requiredLevel = item.requiredLevel
                if (requiredLevel > 0 && item.level < requiredLevel) {
                    binding.redBagConditionDesc.text =
                        fragment.getString(R.string.condition_red_bag_with_level, requiredLevel, item.level)
                } else {
                    // Every check passed, so it falls back to the same amount and balance message
                    // used when the balance is short.
                    binding.redBagConditionDesc.text = fragment.getString(
                        R.string.condition_red_bag,
                        item.amount.formatAmount(),
                        UserManager.getRedBag().formatBalance()
                    )
                }
            }
        }
    }
}
