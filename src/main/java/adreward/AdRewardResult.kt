package adreward

import org.json.JSONObject

/** The answer to a reward claim: whether it was granted and the red-bag amount credited. */
class AdRewardResult(val success: Boolean, val amount: Long) {

    companion object {
        /**
         * Absent fields read as not granted and an amount of 0.
         */
        fun parse(json: JSONObject): AdRewardResult =
            AdRewardResult(json.optBoolean("success"), json.optLong("amount"))
    }
}
