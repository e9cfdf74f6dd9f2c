/*
 * Supplies the record screen's view binding to its lazy delegate, inflating the layout with the
 * activity's layout inflater.
 */
package com.lorsalin.video.ui

import com.lorsalin.video.databinding.ActivityWithdrawalRecordBinding

internal class WithdrawalRecordActivityInflater(
    private val activity: WithdrawalRecordActivity,
) : Function0<ActivityWithdrawalRecordBinding> {
    override fun invoke(): ActivityWithdrawalRecordBinding = ActivityWithdrawalRecordBinding.inflate(activity.getLayoutInflater())
}
