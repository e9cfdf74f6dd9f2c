package com.lorsalin.video.utils

import com.lorsalin.video.App
import com.lorsalin.video.common.NativeAdCache
import com.lorsalin.video.ui.ActivityTracker
import com.yt.vid.eo.R
import com.lorsalin.video.common.AdManager as Ads

/** The ads that go with the app's dialogs: an interstitial around them and their native cards. */
class AdManager private constructor() {

    /** A notification dialog opened: get an interstitial ready for what follows. */
    fun onDialogShown() {
        Ads.preloadInterstitial()
    }

    /** The sign-in success dialog opened: show a ready interstitial on the screen behind it. */
    fun onSignDialogShown() {
        // With no tracked screen in front, no interstitial is shown.
        ActivityTracker.resumed?.let { Ads.showInterstitialAd(it) }
    }

    /** Drops the cached native ad, so the next dialog shows a fresh one. */
    fun release() {
        // Resets only the cache of the native_sid slot.
        NativeAdCache.reset(App.instance.getString(R.string.native_sid))
    }

    companion object {
        /**
         * Created once with the class; every caller shares this instance.
         */
        private val instance = AdManager()

        fun getInstance(): AdManager = instance
    }
}
