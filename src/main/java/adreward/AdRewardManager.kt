package adreward

import api.ApiError
import app.ad.ApiUrls
import b5.RedPacketUser
import callback.ResultCallback
import model.RedItemDto
import network.HttpRequest
import org.json.JSONObject
import sign.SignInfo

/**
 * The reward backend: red-bag claims for video time and for sign-in milestones, the sign-in state,
 * the most coins one video can bring, and the user's red-packet account and red-bag items. Answers
 * arrive on the main thread.
 */
object AdRewardManager {

    private const val BASE = "https://api.service.example/api/v1/reward"

    /**
     * Claims the red bag for watched video time. The body is never null, so this is always a POST.
     */
    fun requestReward(request: RewardTimeRequest, callback: ResultCallback<AdRewardResult>) {
        val body = JSONObject().put("tag", request.tag).put("rewardTime", request.rewardTime)
        call("$BASE/time", body, callback) { AdRewardResult.parse(it as JSONObject) }
    }

    /** Claims the reward of the sign-in milestone [day]. */
    fun requestReward(day: Int, callback: ResultCallback<AdRewardResult>) {
        call("$BASE/sign", JSONObject().put("day", day), callback) { AdRewardResult.parse(it as JSONObject) }
    }

    /**
     * The most coins one video of [tag] can bring; 0 when the answer has no "coin". [tag] goes
     * into the query exactly as given.
     */
    fun requestMaxAppReward(tag: String, callback: ResultCallback<Long>) {
        call("$BASE/max?tag=$tag", null, callback) { (it as JSONObject).optLong("coin") }
    }

    /** Signs today in (once a day) and answers the sign-in state. */
    fun fetchSignInfo(callback: ResultCallback<SignInfo>) {
        call("$BASE/sign/info", null, callback) { SignInfo.parse(it as JSONObject) }
    }

    fun fetchRedPacketUser(callback: ResultCallback<RedPacketUser>) {
        call("https://backend.example/api/v1/red/user", null, callback) {
            val obj = it as JSONObject
            RedPacketUser(obj.optLong("balance"), obj.optInt("level"), obj.optBoolean("isNew"))
        }
    }

    fun fetchRedItemList(callback: ResultCallback<List<RedItemDto>>) {
        call("https://backend.example/api/v1/red/items", null, callback) {
            // A missing "items" array gives an empty list, not an error.
            val array = (it as JSONObject).optJSONArray("items")
            (0 until (array?.length() ?: 0)).map { i -> RedItemDto.parse(array!!.optJSONObject(i)) }
        }
    }

    /** GET without a body, POST with one. */
    private fun <T> call(url: String, body: JSONObject?, callback: ResultCallback<T>, parse: (Any) -> T) {
        // A GET still hands HttpRequest an empty JSON object as its body.
        val request = HttpRequest(ApiUrls.buildUrl(url), body ?: JSONObject(), object : HttpRequest.Callback {
            override fun onSuccess(result: Any) {
                // The raw body goes out before the parsed result, the reverse of the handlers in
                // app.ad. Every parse here casts the answer to a JSON object.
                callback.onResponseBody(result.toString())
                callback.onSuccess(parse(result))
            }

            override fun onError(error: ApiError) {
                callback.onError(error)
            }
        })
        // A null body is the only thing that picks GET over POST.
        if (body == null) request.get() else request.post()
    }
}
