package com.lorsalin.video.flowbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * App-wide events: each key (an event object) has its own SharedFlow; a post reaches the observers
 * that are started at that moment.
 */
object FlowBus {
    private val flows = ConcurrentHashMap<Any, MutableSharedFlow<Any?>>()

    /**
     * Keys compare by equals, so one object always maps to one flow. There is no replay: a post
     * with no collector is lost.
     */
    fun flow(key: Any): MutableSharedFlow<Any?> = flows.getOrPut(key) { MutableSharedFlow(extraBufferCapacity = 64) }

    fun <T> post(key: Any, value: T) {
        // tryEmit never suspends; when 64 values already wait for a slow collector, the value is
        // dropped.
        flow(key).tryEmit(value)
    }

    fun post(key: Any) = post(key, null)

    /** A ready-made (key, value) event such as SwitchTabEvent.TAB_MINE. */
    fun post(event: Pair<Any, Any?>) = post(event.first, event.second)

    @Suppress("UNCHECKED_CAST")
    fun <T> observe(owner: LifecycleOwner, key: Any, block: (T) -> Unit) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops below STARTED, and posts made meanwhile are not seen. The cast
                // is unchecked, so a wrong T fails inside block.
                flow(key).collect { block(it as T) }
            }
        }
    }
}
