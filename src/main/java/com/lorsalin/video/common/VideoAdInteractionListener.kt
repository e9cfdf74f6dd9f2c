/*
 * Wraps callback-based reward requests as suspend functions using suspendCancellableCoroutine.
 * Error callbacks resume with fallback values (null, 0L or a fresh MaxAppReward), so callers get
 * plain results. Two helpers show a centered toast whose last six characters are tinted with
 * colorPrimary.
 */
package com.lorsalin.video.common

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import adreward.AdRewardManager
import adreward.AdRewardResult
import adreward.RewardTimeRequest
import callback.ResultCallback
import model.AdRequest
import model.AdResult
import com.lorsalin.coin.sdk.LuckyCoinSdk
import com.lorsalin.video.App
import com.lorsalin.video.base.AppSettings
import com.lorsalin.video.entity.MaxAppReward
import com.yt.vid.eo.R
import api.ApiError
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

suspend fun getCoinReward(request: AdRequest.AdRequestBuilder, context: Context?): AdResult? =
    suspendCancellableCoroutine { continuation ->
        if (!AppSettings.isLoggedIn()) {
            continuation.resume(null)
        } else {
            LuckyCoinSdk.getInstance().requestVerify(request, object : ResultCallback<AdResult> {
                override fun onError(error: ApiError) {
                    if (error.msg.length > 0) {
                        // The toast is shown only when getActivity returns an activity for the
                        // context. withResumed delays it until that activity is resumed.
                        val activity = getActivity(context)
                        if (activity != null) {
                            activity.lifecycleScope.launch {
                                activity.lifecycle.withResumed {
                                    showToast(error.msg)
                                }
                            }
                        }
                    }
                    continuation.resume(null)
                }

                // This callback never resumes the continuation. Only onError and onSuccess do
                // that, so the suspended caller is unaffected by it.
                override fun onResponseBody(body: String?) {
                    val activity = getActivity(context)
                    if (activity != null) {
                        runCatching {
                            // A null body becomes an empty string, which fails to parse.
                            // runCatching swallows that failure along with any other parse error,
                            // and no tip is shown.
                            val json = JSONObject(body ?: "")
                            // Tips appear only when hasTips is exactly 1 and tips is non-empty.
                            if (json.optInt("hasTips", 0) == 1) {
                                val tips = json.optString("tips", "")
                                if (tips.length > 0) {
                                    activity.lifecycleScope.launch {
                                        showTips(activity, tips)
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onSuccess(reward: AdResult) {
                    continuation.resume(reward)
                }
            })
        }
    }

suspend fun requestRewardTime(rewardTime: Long): Long =
    suspendCancellableCoroutine { continuation ->
        val request = RewardTimeRequest()
        // The tag is always empty. Only rewardTime varies from call to call.
        request.tag = ""
        request.rewardTime = rewardTime
        AdRewardManager.requestReward(request, object : ResultCallback<AdRewardResult> {
            override fun onError(error: ApiError?) {
                // Any error yields 0L, so the caller cannot tell a failure from a zero reward.
                continuation.resume(0L)
            }

            override fun onResponseBody(body: String?) {}

            override fun onSuccess(reward: AdRewardResult) {
                continuation.resume(reward.amount)
            }
        })
    }

suspend fun getMaxAppReward(): MaxAppReward =
    suspendCancellableCoroutine { continuation ->
        AdRewardManager.requestMaxAppReward("", object : ResultCallback<Long> {
            override fun onError(error: ApiError?) {
                // On error the caller gets a newly created reward without setCoins applied,
                // instead of an exception.
                continuation.resume(MaxAppReward.factory.create())
            }

            override fun onResponseBody(body: String?) {}

            override fun onSuccess(coins: Long) {
                val reward = MaxAppReward.factory.create()
                reward.setCoins(coins)
                continuation.resume(reward)
            }
        })
    }

fun showWatchAdGoldTip() {
    val string = SpannableString(App.instance.getString(R.string.watch_ad_to_get_gold_format))
    // This tints the final six characters of the string resource. For a 20-character string the
    // span covers indices 14 to 20. A resource shorter than six characters gives a negative start,
    // which setSpan rejects with an exception.
    string.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(App.instance, R.color.colorPrimary)),
        string.length - 6, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    showSpannableToast(string, Gravity.CENTER)
}

fun showWatchAdRewardTip() {
    val string = SpannableString(App.instance.getString(R.string.watch_ad_to_get_reward_format))
    // The same tinting of the final six characters applies here, using the reward string resource.
    string.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(App.instance, R.color.colorPrimary)),
        string.length - 6, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    showSpannableToast(string, Gravity.CENTER)
}
