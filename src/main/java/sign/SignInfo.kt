package sign

import org.json.JSONObject

/**
 * The sign-in state: the milestone items not yet claimed, the days signed so far and the days of
 * the whole plan.
 */
class SignInfo(val items: List<SignItem>?, val signedDays: Int, val totalDays: Int) {

    /**
     * A milestone of the plan: its reward ([amountDesc], e.g. "0.30元") can be claimed once the
     * signed days reach [day].
     */
    class SignItem(val day: Int, val amountDesc: String, private val signed: Boolean) {

        /** The milestone the claim names: its day. */
        val reward: Int
            get() = day

        fun isSigned(): Boolean = signed
    }

    companion object {
        fun parse(json: JSONObject): SignInfo {
            val array = json.optJSONArray("items")
            // No items array gives null items, not an empty list.
            val items = array?.let {
                (0 until it.length()).map { i ->
                    val item = it.getJSONObject(i)
                    // Missing fields read as 0, "" or false.
                    SignItem(item.optInt("day"), item.optString("amountDesc"), item.optBoolean("signed"))
                }
            }
            return SignInfo(items, json.optInt("signedDays"), json.optInt("totalDays"))
        }
    }
}
