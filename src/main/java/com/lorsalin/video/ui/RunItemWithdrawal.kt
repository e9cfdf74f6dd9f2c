/*
 * Runs one item's withdrawal and reports how it went. It reports a start event, picks the pay
 * channel from the fragment's toggle, and calls either the fragment's coin withdrawal or its red
 * withdrawal. It then hides loading and reloads red items before it branches. On success it shows
 * a dialog, refreshes user info and updates the stored counters. On failure it maps the error code
 * to a fail message and logs events.
 */
package com.lorsalin.video.ui

import analytics.Analytics
import bean.WithdrawalItem
import com.`milavia`.report.sdk.FunReportSdk
import com.lorsalin.video.base.AppSettings
import com.lorsalin.video.base.BaseActivity
import com.lorsalin.video.common.centToYuan
import com.lorsalin.video.dialog.WithdrawCoinSuccessDialog
import com.lorsalin.video.dialog.WithdrawSuccessDialog
import com.lorsalin.video.net.CoinException
import com.lorsalin.video.net.EventLogger
import com.lorsalin.video.ui.viewmodel.UserManager
import com.yt.vid.eo.R

internal suspend fun runItemWithdrawal(
    item: WithdrawalItem,
    fragment: WithdrawalFragment,
    coinWithdrawal: Boolean,
    activity: BaseActivity,
) {
    FunReportSdk.b().h(
        "tx_start",
        item.amount.centToYuan.toDouble(),
        FunReportSdk.PaymentCurrency.CNY,
        null
    )
    // Channel 1 when the Alipay toggle is checked, otherwise 0; the same value is passed to the
    // coin success dialog.
    val payChannel = if (fragment.mBinding.aliPayChooseBtn.isChecked) {
        1
    } else {
        0
    }
    // coinWithdrawal picks the request, but the success dialog below is picked by
    // item.isCoinItem() instead.
    val result = if (coinWithdrawal) {
        fragment.doCoinItemWithdrawal(item.code, payChannel)
    } else {
        fragment.doRedItemWithdrawal(item.code, payChannel)
    }
    // These run before the result check, so loading is hidden and red items are reloaded after
    // both success and failure.
    activity.hideLoading()
    UserManager.loadRedItems()

    if (result.isSuccess) {
        if (item.isCoinItem()) {
            WithdrawCoinSuccessDialog(
                fragment.requireActivity(),
                payChannel
            ) { dialog -> fragment.onGetMoreClick(true) { dialog.dismiss() } }.show()
        } else {
            WithdrawSuccessDialog(
                fragment.requireActivity(),
                item.amount
            ).show()
        }
        UserManager.requestUserInfo()
        // The success counter is kept in settings: the first ten successes log tx_1 to tx_10, and
        // from the eleventh on no event is logged.
        val successCount = AppSettings.getInt("action_withdrawal_count") + 1
        AppSettings.putInt("action_withdrawal_count", successCount)
        if (successCount <= 10) {
            EventLogger.log("tx_$successCount")
        }
        // Running total in cents: a stored 300 plus a 100-cent item saves and reports 400.
        val totalWithdrawal: Long = AppSettings.getTotalWithdrawal() + item.amount
        AppSettings.setTotalWithdrawal(totalWithdrawal)
        fragment.reportAlreadyWithdrawalAmount(totalWithdrawal)
        FunReportSdk.b().h(
            "tx_succ",
            item.amount.centToYuan.toDouble(),
            FunReportSdk.PaymentCurrency.CNY,
            null
        )
    } else {
        val exception = result.exceptionOrNull()
        // Only a CoinException carries a code. Any other failure leaves it null, which falls to
        // the generic message and is written as "null" in the event names below.
        val errorCode = if (exception is CoinException) {
            exception.errorCode()
        } else {
            null
        }
        // H4026, H4027 and H4032 share the limit message, and H4028 gets the wx limit text; both
        // use the fail tip with the app name.
        when (errorCode) {
            "H4026", "H4027", "H4032" -> {
                fragment.showFail(
                    fragment.getString(R.string.withdrawal_error_limit),
                    fragment.getString(R.string.withdrawal_fail_tip2, fragment.getString(R.string.app_name))
                )
            }

            "H4028" -> {
                fragment.showFail(
                    fragment.getString(R.string.withdrawal_error_wx_limit),
                    fragment.getString(R.string.withdrawal_fail_tip2, fragment.getString(R.string.app_name))
                )
            }

            else -> {
                fragment.showFail(
                    fragment.getString(R.string.unknown_error),
                    fragment.getString(R.string.withdrawal_fail_tip)
                )
            }
        }
        if (item.isCoinItem()) {
            Analytics.onEvent("withdraw_fail_$errorCode")
        }
        EventLogger.log("txx_$errorCode")
        FunReportSdk.b().h(
            "tx_fail",
            item.amount.centToYuan.toDouble(),
            FunReportSdk.PaymentCurrency.CNY,
            null
        )
    }
}
