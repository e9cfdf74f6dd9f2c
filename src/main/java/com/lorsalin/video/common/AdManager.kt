/*
 * Singleton that loads and shows reward-video and interstitial ads through the ad service from
 * ForbiddenRules. That service is null until ForbiddenRules is initialized, so every entry point
 * checks for it first. Slot ids come from string resources. Two loading flags stop a second load
 * of the same slot while one is pending, and the listener callbacks clear them. rewardAd holds the
 * first ready reward ad and rewardFlow carries a Boolean to collectors. Showing takes an
 * AdReportTracker, whose callbacks also append placement ids to loadedPlacements.
 */
package com.lorsalin.video.common

import adsdk.AdLoadListener
import com.lorsalin.video.common.AdLoader
import adsdk.AdSlot
import adsdk.ForbiddenRules
import adsdk.UserInfo
import android.app.Activity
import android.util.Log
import com.lorsalin.coin.sdk.LuckyCoinSdk
import com.lorsalin.video.App
import com.lorsalin.video.base.AppSettings
import com.lorsalin.video.dialog.LoadingDialog
import com.lorsalin.video.utils.DisplayUtils
import com.yt.vid.eo.R
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

object AdManager {

    /**
     * Set after load() is called and cleared in its callbacks; resetLoadingFlags clears both
     * directly.
     */
    private var rewardLoading = false
    private var interLoading = false

    private var loadingDialog: LoadingDialog? = null
    var rewardAd: UserInfo? = null
    /**
     * A replay of 1 gives each new collector the latest value; with one extra slot and
     * DROP_OLDEST, tryEmit never fails but overwrites the oldest buffered value.
     */
    val rewardFlow = MutableSharedFlow<Boolean>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun getAdService(): AdLoader? = if (ForbiddenRules.isInitialized()) ForbiddenRules.getAdLoader() else null

    /**
     * Filled by AdReportBase.onAdInfo with each non-blank placement id; as a list it keeps
     * duplicates.
     */
    val loadedPlacements = mutableListOf<String>()


    /**
     * Resets the reward and interstitial slots on the ad service (skipped when it is null) and the
     * native cache, then emits false on rewardFlow.
     */
    fun preloadAds() {
        getAdService()?.reset(App.instance.getString(R.string.reward_video_sid))
        getAdService()?.reset(App.instance.getString(R.string.inter_sid))
        NativeAdCache.reset(App.instance.getString(R.string.native_sid))
        rewardFlow.tryEmit(false)
    }

    fun resetLoadingFlags() {
        rewardLoading = false
        interLoading = false
    }

    fun loadRewardVideo(callback: ((UserInfo?) -> Unit)? = null) {
        val adService = getAdService()
        if (adService == null) {
            callback?.invoke(null)
            return
        }
        val sid = App.instance.getString(R.string.reward_video_sid)
        // A ready ad is taken at once without loading; rewardAd becomes the first of the slot's
        // ads, or null if that list is empty.
        if (adService.isReady(sid)) {
            rewardAd = getAdService()?.getAds(sid)?.firstOrNull()
            callback?.invoke(rewardAd)
            return
        }
        // While a load is pending this call returns without invoking its callback, so only the
        // first caller's callback gets the result.
        if (rewardLoading) {
            Log.e("#", "reward is loading")
            return
        }
        val params = AdSlot.Builder()
            .setSlotId(sid)
            .build()
        // Loads with the main activity when one is set, otherwise with the application context.
        adService.load(
            if (App.instance.mainActivity != null) App.instance.mainActivity!!
            else App.instance,
            params,
            object : AdLoadListener {
                override fun onLoaded(slotId: String?) {
                    rewardLoading = false
                    rewardAd = getAdService()?.getAds(sid)?.firstOrNull()
                    callback?.invoke(rewardAd)
                }

                override fun onError(slotId: String?) {
                    rewardLoading = false
                    rewardAd = null
                    callback?.invoke(null)
                }
            })
        rewardLoading = true
    }

    fun preloadInterstitial() {
        val adService = getAdService() ?: return
        val sid = App.instance.getString(R.string.inter_sid)
        // Returns when an ad is already ready; it never shows one.
        if (adService.isReady(sid)) return
        if (interLoading) {
            Log.e("#", "inter is loading")
            return
        }
        // The slot width is the screen width in dp minus 48: if pxToDp returns 360, the width is
        // 312.
        val width =
            App.instance.resources.displayMetrics.widthPixels
        val params = AdSlot.Builder()
            .setSlotId(sid)
            .setWidth(DisplayUtils.pxToDp(width) - 48)
            .build()
        adService.load(
            if (App.instance.mainActivity != null) App.instance.mainActivity!!
            else App.instance,
            params,
            object : AdLoadListener {
                // Only clears the flag; showInterstitialAd later finds the loaded ad through
                // isReady.
                override fun onLoaded(slotId: String?) {
                    interLoading = false
                }

                override fun onError(slotId: String?) {
                    interLoading = false
                }
            }
        )
        interLoading = true
    }

    /**
     * Does nothing when ads are disabled, the service is null or no ad is ready; the anonymous
     * tracker runs only the default hooks.
     */
    fun showInterstitialAd(activity: Activity) {
        val sid = App.instance.getString(R.string.inter_sid)
        if (!AppSettings.isAdEnabled()) return
        if (getAdService()?.isReady(sid) == true) {
            getAdService()?.show(activity, null, sid, object : AdReportTracker() {})
        }
    }

    fun showRewardVideo(
        activity: Activity,
        listener: AdReportTracker,
        willReload: Boolean = true,
    ) {
        val sid = App.instance.getString(R.string.reward_video_sid)
        val adService = getAdService()
        if (adService == null) {
            listener.onFail(sid)
            return
        }
        if (!AppSettings.isAdEnabled()) {
            listener.onFail(sid)
            return
        }
        // With willReload false, a ready ad is not shown directly; the slot is loaded again behind
        // a loading dialog.
        if (willReload && adService.isReady(sid)) {
            adService.show(activity, null, sid, listener)
            return
        }
        // A non-null adInfo blocks showing: the listener fails, then its message is toasted.
        val forbiddenAll = LuckyCoinSdk.getInstance().adInfo
        if (forbiddenAll != null) {
            listener.onFail(sid)
            CommonUtils.showToast(forbiddenAll.msg)
        } else {
            // Each call dismisses its own dialog, though a second concurrent call replaces the
            // shared reference to the first.
            val dialog = LoadingDialog(activity)
            loadingDialog = dialog
            dialog.show()
            val params = AdSlot.Builder()
                .setSlotId(sid)
                .build()
            adService.load(activity, params, object : AdLoadListener {
                override fun onLoaded(slotId: String?) {
                    rewardLoading = false
                    // The dialog is dismissed before show so it does not cover the ad; onError
                    // reports failure to the listener but leaves rewardAd unchanged.
                    rewardAd = adService.getAds(sid)?.firstOrNull()
                    dialog.dismiss()
                    loadingDialog = null
                    adService.show(activity, null, sid, listener)
                }

                override fun onError(slotId: String?) {
                    rewardLoading = false
                    dialog.dismiss()
                    loadingDialog = null
                    listener.onFail(sid)
                }
            })
        }
    }
}
