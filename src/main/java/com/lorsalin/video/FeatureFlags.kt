package com.lorsalin.video

/** Build-time switches of this app. */
object FeatureFlags {
    /** The ad SDK's cloud control (remote waterfall) is used. */
    const val AD_CLOUD_ENABLED = false

    /** The coin section withdraws the whole coin balance at once instead of fixed items. */
    const val TX_ALL = false

    /** In a gold app the coin section comes before the red-bag section. */
    const val GOLD_FIRST = true
}
