/*
 * Writes remote settings into AppSettings and starts background fetches of promotion, payment and
 * IP data. applyConfig parses a JSON string. Each fetch runs independently, and AppSettings is the
 * only state they share.
 */
package com.lorsalin.video.common

import android.text.TextUtils
import com.lorsalin.video.base.AppSettings
import com.lorsalin.video.net.apiService
import com.lorsalin.video.net.awaitResponse
import com.lorsalin.video.net.okHttpClient
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Request
import org.json.JSONObject

object Config {
    internal fun applyConfig(configJson: String) {
        // An empty string changes nothing. A malformed string makes the JSONObject constructor
        // throw inside runCatching, so no setting is written.
        if (TextUtils.isEmpty(configJson)) {
            return
        }
        runCatching {
            val json = JSONObject(configJson)
            // Keys missing from the JSON reset to the fixed defaults shown, except ad_enable,
            // which keeps its current value. For example, {"ad_enable":true} enables ads and sets
            // target_version_code to 10001.
            AppSettings.setTargetVersionCode(json.optInt("target_version_code", 10001))
            AppSettings.setAdEnabled(json.optBoolean("ad_enable", AppSettings.isAdEnabled()))
            AppSettings.setOneCircleNotIbu(json.optLong("one_circle_not_ibu", 3600L))
            AppSettings.setOneCircle(json.optLong("one_circle", 3600L))
            AppSettings.setOsAdEnabled(json.optBoolean("os_ad_enabled", false))
            AppSettings.setOsChargeEnabled(json.optBoolean("os_charge_enabled", false))
            AppSettings.setSceneShowInterval(json.optInt("scene_show_interval", 30))
            AppSettings.setDailyNotifyTimePoints(json.optString("daily_notify_time_points", "10,18"))
            AppSettings.setRedRainTimePointsV1(json.optString("red_rain_time_points_v1", ""))
            AppSettings.setNvNoAdur(json.optInt("nv_no_adur", 15))
        }
    }

    fun fetchPromotionConfig() {
        val request = Request.Builder()
            .url("https://config.example/config/video/promotion-config.json").get().build()
        // The request runs asynchronously, and ConfigCallback receives the result on an OkHttp
        // worker thread.
        okHttpClient().newCall(request).enqueue(ConfigCallback())
    }

    fun fetchPaymentConfig() {
        MainScope().launch {
            var maxRetries = 3
            var attempt = 0
            // Makes up to three attempts. Each null response is followed by a five-second wait
            // before the next attempt.
            while (attempt < maxRetries) {
                val response = awaitResponse(apiService().paymentConfig())
                if (response != null) {
                    AppSettings.savePaymentConfig(response)
                    // Cancelling the scope stops any further attempts
                    cancel()
                } else {
                    delay(5000L)
                }
                attempt++
            }
        }
    }

    fun fetchIpInfo() {
        // Runs in GlobalScope, so it is not tied to any lifecycle. A null response is dropped and
        // not retried.
        GlobalScope.launch {
            val response = awaitResponse(apiService().ipInfo())
            if (response != null) {
                AppSettings.saveIpInfo(response)
            }
        }
    }
}
