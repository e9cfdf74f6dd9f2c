package com.lorsalin.video.entity

import model.AdResult

/** A reward the user got: red-bag amount and coins, with an optional title to show. */
class AppReward(val amount: Long, val coin: Long, val title: String? = null) {
    /**
     * from puts the SDK's amount into coin; the red-bag amount is always 0.
     */
    companion object {
        /** A coin reward the coin SDK granted. */
        fun from(result: AdResult): AppReward = AppReward(0, result.amount)
    }
}
