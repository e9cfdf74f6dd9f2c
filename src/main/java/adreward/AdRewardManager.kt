package adreward

import api.ApiError
import app.ad.ApiUrls
import callback.ResultCallback
import network.HttpRequest
import org.json.JSONObject
import sign.SignInfo

/**
 * The reward backend: red-bag claims for video time and for sign-in milestones, the sign-in state
 * and the most coins one video can bring. Answers arrive on the main thread.
 */
object AdRewardManager {

    private const val BASE = "https://api.service.example/api/v1/reward"

    fun requestReward(request: RewardTimeRequest, callback: ResultCallback<AdRewardResult>) {
        val body = JSONObject().put("tag", request.tag).put("rewardTime", request.rewardTime)
        call("$BASE/time", body, callback) { AdRewardResult.parse(it as JSONObject) }
    }

    /** Claims the reward of the sign-in milestone [day]. */
    fun requestReward(day: Int, callback: ResultCallback<AdRewardResult>) {
        call("$BASE/sign", JSONObject().put("day", day), callback) { AdRewardResult.parse(it as JSONObject) }
    }

    fun requestMaxAppReward(tag: String, callback: ResultCallback<Long>) {
        call("$BASE/max?tag=$tag", null, callback) { (it as JSONObject).optLong("coin") }
    }

    /** Signs today in (once a day) and answers the sign-in state. */
    fun fetchSignInfo(callback: ResultCallback<SignInfo>) {
        call("$BASE/sign/info", null, callback) { SignInfo.parse(it as JSONObject) }
    }

    /** GET without a body, POST with one. */
    private fun <T> call(url: String, body: JSONObject?, callback: ResultCallback<T>, parse: (Any) -> T) {
        val request = HttpRequest(ApiUrls.buildUrl(url), body ?: JSONObject(), object : HttpRequest.Callback {
            override fun onSuccess(result: Any) {
                callback.onResponseBody(result.toString())
                callback.onSuccess(parse(result))
            }

            override fun onError(error: ApiError) {
                callback.onError(error)
            }
        })
        if (body == null) request.get() else request.post()
    }
}
