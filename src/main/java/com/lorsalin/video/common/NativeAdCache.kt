package com.lorsalin.video.common

import com.milavia.ad.sdk.FunNativeAd2
import java.util.concurrent.ConcurrentHashMap

/** The last native ad loaded per slot id, reused by [AdLoader.forSid] until reset. */
object NativeAdCache {
    /**
     * One ad per slot id; put replaces the previous one.
     */
    private val ads = ConcurrentHashMap<String, FunNativeAd2>()

    fun get(sid: String): FunNativeAd2? = ads[sid]

    fun put(sid: String, ad: FunNativeAd2) {
        ads[sid] = ad
    }

    /**
     * After a reset, the next forSid request fetches a fresh ad.
     */
    fun reset(sid: String) {
        ads.remove(sid)
    }
}
