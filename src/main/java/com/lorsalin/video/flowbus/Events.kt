package com.lorsalin.video.flowbus

/** The ad SDK finished setting up. */
object AdInitCompletedEvent

/** The coin SDK's app type changed (gold app or not). */
object AppTypeChangedEvent

/** A reward dialog opened (true) or closed (false). */
object DialogShowEvent

/** The user got a reward; the value is the AppReward. */
object GotRedAndCoinEvent {
    /**
     * Returns the object itself, so event and GotRedAndCoinEvent are the same key.
     */
    val event: GotRedAndCoinEvent
        get() = this
}

/** Switch the main screen's tab; the value is the tab name, null for the mine tab. */
object SwitchTabEvent {
    const val MINE = "MINE"
    /**
     * The pair (SwitchTabEvent, "MINE"), ready for FlowBus.post(pair).
     */
    val TAB_MINE: Pair<Any, Any?> = SwitchTabEvent to MINE
}
