package com.lorsalin.video.entity

/**
 * The most a reward video can pay: [amount] of red bag for the "only red bag" claim and the
 * coins of the coin task.
 */
class MaxAppReward {
    var amount: Long = 0L
    /**
     * Read through maxCoin and written through setCoins only.
     */
    private var maxCoins: Long = 0L

    fun setCoins(coins: Long) {
        maxCoins = coins
    }

    fun maxCoin(): Long = maxCoins

    fun interface Factory {
        fun create(): MaxAppReward
    }

    companion object {
        /** Red-bag amount offered when the backend gives none. */
        private const val DEFAULT_AMOUNT = 1000L

        private val instance = MaxAppReward()

        /** Hands out the shared instance, so a fetched maximum is what getInstance reads. */
        val factory = Factory { instance }

        fun getInstance(): MaxAppReward = instance

        /**
         * A new instance each call, not the shared one, so it leaves getInstance unchanged.
         */
        fun defaultReward(): MaxAppReward = MaxAppReward().apply { amount = DEFAULT_AMOUNT }
    }
}
