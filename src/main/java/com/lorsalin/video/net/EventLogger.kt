/*
 * Writes the app's events to logcat at info level: each helper only builds one text line, usually
 * a fixed event name followed by its number, and hands it to log, which is the single place that
 * writes.
 */
package com.lorsalin.video.net

import android.util.Log

/** The app's event log: every event goes to logcat under the tag "EventLogger". */
object EventLogger {
    private const val TAG = "EventLogger"

    fun log(event: String) {
        Log.i(TAG, event)
    }

    /**
     * The map prints in its toString form, e.g. logEvent("open", mapOf("from" to "home")) logs
     * "open {from=home}".
     */
    fun logEvent(event: String, params: Map<String, Any?>) = log("$event $params")

    fun report(event: String) = log(event)

    fun reportEvent(event: String) = log(event)

    fun logAction(action: String) = log("action $action")

    /**
     * E.g. price 1.5 and ecpm 20.0 give the line "ad_show price=1.5 ecpm=20.0".
     */
    fun logAdShow(price: Double, ecpm: Double) = log("ad_show price=$price ecpm=$ecpm")

    fun logAdRevenue(price: Double) = log("ad_revenue $price")

    fun logAdPrice(ecpm: Double) = log("ad_price $ecpm")

    fun logAdDuration(duration: Long) = log("ad_duration $duration")

    fun logCoinReward(coins: Long) = log("coin_reward $coins")

    fun reportCoinReward(coins: Long) = log("coin_reward_report $coins")

    fun trackCoinReward(coins: Long) = log("coin_reward_track $coins")

    fun logCoinIncome(coins: Long) = log("coin_income $coins")

    fun logRewardStart(coins: Long) = log("reward_start $coins")

    fun logRewardSuccess(coins: Long) = log("reward_success $coins")

    fun logRewardCoin(coins: Long) = log("reward_coin $coins")

    fun logRewardAmount(amount: Long) = log("reward_amount $amount")

    fun logRewardReceived(amount: Long) = log("reward_received $amount")

    fun logRewardShown(amount: Long) = log("reward_shown $amount")

    /**
     * Writes the same line as logRewardReceived, so logcat cannot tell the two callers apart.
     */
    fun onRewardReceived(amount: Long) = log("reward_received $amount")

    fun updateRewardCache(amount: Long) = log("reward_cache $amount")

    fun recordReward(amount: Long) = log("reward_record $amount")
}
