package adreward

/** A red-bag claim for watched video time; a [rewardTime] of 0 lets the backend decide the amount. */
class RewardTimeRequest {
    var tag: String = ""
    /**
     * Left at 0, the claim lets the backend decide the amount.
     */
    var rewardTime: Long = 0L
}
