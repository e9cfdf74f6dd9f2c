/*
 * Turns SDK ad callbacks into simpler hooks for subclasses. The SDK overrides are final; they do
 * the reporting and bookkeeping, then call onAdShown, onAdReady, onAdRewarded, onAdFailed,
 * onAdClosing or onAdDismissed. onShow reports the show and records the start time, onComplete
 * fills reportInfo with timing and result, and onReward sets a flag that is read on close.
 */
package com.lorsalin.video.common

import adsdk.ForbiddenRules
import com.lorsalin.coin.sdk.LuckyCoinSdk
import com.lorsalin.video.App
import com.lorsalin.video.ui.viewmodel.TaskManager
import device.DeviceInfo
import model.AdRequest
import tracking.AdShowReporter

open class AdReportTracker : AdReportBase() {

    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Set by onReward and never reset in this class, so a reused tracker also runs the rewarded
     * hook on later closes.
     */
    private var rewarded = false
    /**
     * Filled in onComplete; read it from onAdReady, which runs after all its fields are set.
     */
    val reportInfo = AdRequest.AdRequestBuilder()


    final override fun onShow(
        type: String?,
        source: String?,
        network: String?,
        slotId: String?,
        name: String?
    ) {
        super.onShow(type, source, network, slotId, name)
        AdShowReporter
            .getInstance()
            .reportShow(
                DeviceInfo.getDeviceId(App.instance),
                network,
                slotId,
                name
            )
        startTime = System.currentTimeMillis()
        LuckyCoinSdk
            .getInstance()
            .refreshAppType()
        onAdShown()
    }

    final override fun onComplete(
        type: String?,
        flag: Boolean,
        network: String?,
        code: Int,
        unitId: String?,
        slotId: String?,
        name: String?,
        extra: String?
    ) {
        super.onComplete(type, flag, network, code, unitId, slotId, name, extra)
        endTime = System.currentTimeMillis()
        TaskManager.onAdWatched()
        ForbiddenRules.setUserId(
            LuckyCoinSdk
                .getInstance()
                .uid
                .toString()
        )
        reportInfo.adName = name
        // Only for network gdt are name and extra copied into the ylh fields.
        if (network == "gdt") {
            reportInfo.ylhTraceId = name
            reportInfo.ylhTransId = extra
        }
        reportInfo.platform = ForbiddenRules
            .mapNetwork(network)
        reportInfo.subAdPid = unitId
        reportInfo.adPid = slotId
        reportInfo.vsTs = startTime
        reportInfo.vfTs = endTime
        // Duration in ms: a start of 1000 and an end of 31000 give 30000; if onShow never ran,
        // startTime is 0 and vdur equals endTime.
        reportInfo.vdur = endTime - startTime
        reportInfo.cvValid = flag
        reportInfo.cvCode = code.toString()
        reportInfo.extras = extras
        onAdReady()
    }

    final override fun onReward(
        type: String?,
        network: String?,
        slotId: String?,
        unitId: String?,
        extra: String?
    ) {
        super.onReward(type, network, slotId, unitId, extra)
        rewarded = true
        onAdRewarded()
    }

    final override fun onFail(type: String?) {
        super.onFail(type)
        // A null type is passed on as an empty string.
        onAdFailed(type.orEmpty())
    }

    final override fun onClose(type: String?) {
        super.onClose(type)
        // Hooks run in this order: onAdClosing, onAdDismissed, then the rewarded hook.
        onAdClosing()
        onAdDismissed()
        if (rewarded) {
            onCloseAndRewardedSimple()
        }
    }

    /** The ad could not be loaded or shown; [sid] is its slot id. */
    open fun onAdFailed(sid: String) {

    }

    open fun onAdReady() {

    }

    open fun onAdShown() {
        showWatchAdRewardTip()
    }

    open fun onAdRewarded() {

    }

    open fun onAdDismissed() {

    }

    open fun onAdClosing() {

    }

    /** Runs after onAdDismissed, only when the ad granted its reward. */
    open fun onCloseAndRewardedSimple() {

    }
}
