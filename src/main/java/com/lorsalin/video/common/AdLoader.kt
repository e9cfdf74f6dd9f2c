package com.lorsalin.video.common

import adsdk.AdLoadListener
import adsdk.AdSlot
import adsdk.ForbiddenRules
import adsdk.UserInfo
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import callback.AdListener
import com.milavia.ad.sdk.FunNativeAd2
import java.util.concurrent.ConcurrentHashMap

/**
 * The ad service that ForbiddenRules hands out: keeps at most one loaded ad per slot id until it is
 * shown or reset. Loads finish later on the main thread, never inside load; shows play at once.
 * [forSid] and [create] load native ad cards.
 */
class AdLoader {

    /**
     * One ad per slot id: a later load for the same sid replaces the earlier ad.
     */
    private val ads = ConcurrentHashMap<String, UserInfo>()

    fun reset(sid: String) {
        ads.remove(sid)
    }

    /**
     * True between a successful load and the next show or reset.
     */
    fun isReady(sid: String): Boolean = ads.containsKey(sid)

    /**
     * A list of at most one ad; null when the slot is empty.
     */
    fun getAds(sid: String): List<UserInfo>? = ads[sid]?.let { listOf(it) }

    /** A slot with a width is an (express) interstitial, otherwise a reward video. */
    fun load(context: Context, slot: AdSlot, listener: AdLoadListener) {
        val sid = slot.slotId
        // E.g. width 300 loads an Interstitial, width 0 a RewardVideo.
        val type = if (slot.width > 0) "Interstitial" else "RewardVideo"
        // Posted even when already on the main thread, so listeners never fire before load
        // returns.
        mainHandler.post {
            val ad = ForbiddenRules.fetch(sid, type)
            if (ad == null) {
                listener.onError(sid)
            } else {
                ads[sid] = ad
                listener.onLoaded(sid)
            }
        }
    }

    /** Shows and uses up the slot's ad; without one the listener gets onFail. */
    fun show(activity: Activity, container: ViewGroup?, sid: String, listener: AdListener) {
        // Taken out before playing, so one ad is never shown twice.
        val ad = ads.remove(sid)
        if (ad == null) {
            ForbiddenRules.failShow(sid, listener)
        } else {
            ForbiddenRules.play(ad, listener)
        }
    }

    /** Loads a native ad card for one slot; the callback runs on the main thread only on success. */
    class NativeRequest(private val sid: String, private val reuse: Boolean) {

        fun load(context: Context, callback: (FunNativeAd2) -> Unit) {
            mainHandler.post {
                // Whatever is fetched is cached, so create replaces the slot's cached ad and a
                // later forSid reuses it.
                val ad = (if (reuse) NativeAdCache.get(sid) else null) ?: ForbiddenRules.fetchNative(sid)
                // On failure the callback is never called, and callers get no error.
                if (ad != null) {
                    NativeAdCache.put(sid, ad)
                    callback(ad)
                }
            }
        }

        fun loadNative(context: Context, callback: (FunNativeAd2) -> Unit) = load(context, callback)
    }

    companion object {
        /**
         * Shared by every loader; all loads run on the main thread.
         */
        private val mainHandler = Handler(Looper.getMainLooper())

        /** Uses the slot's cached native ad when there is one. */
        fun forSid(sid: String) = NativeRequest(sid, true)

        /** Always loads a fresh native ad, replacing the cached one. */
        fun create(sid: String) = NativeRequest(sid, false)
    }
}
