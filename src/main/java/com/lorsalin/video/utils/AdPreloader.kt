package com.lorsalin.video.utils

import com.lorsalin.video.common.AdManager

/** Loads a reward video ahead of time, so one is ready when the user asks for it. */
class AdPreloader private constructor() {
    fun preload() {
        // Each call asks for a load; nothing here checks whether one is already loaded.
        AdManager.loadRewardVideo()
    }

    companion object {
        private val instance = AdPreloader()

        fun getInstance(): AdPreloader = instance
    }
}
