package com.lorsalin.video

import android.app.Activity
import android.app.Application
import com.lorsalin.video.common.AdManager
import com.lorsalin.video.ui.ActivityTracker
import com.lorsalin.video.utils.AdPreloader

/** Remote-config listener given to RC. */
class RcListener

/** The ad network channel's listener (given to the channel config). */
class AdLoadListener(val application: Application)

/** Key of the content SDK's "set up" event. */
object SdkInitTrigger

/** Asks for a sync when the report SDK starts a report. */
class SyncEvent

/** 5 s after a reward video shows: load the next one if none is loaded. */
class RewardRetryHandler : Runnable {
    override fun run() {
        // Does nothing when a reward video is already loaded.
        if (AdManager.rewardAd == null) {
            AdManager.loadRewardVideo()
        }
    }
}

/** 15 s after a reward video shows: if still none is loaded, drop a stuck load and load again. */
class RewardTimeoutHandler : Runnable {
    override fun run() {
        if (AdManager.rewardAd == null) {
            // The reset comes first; in the other order it would clear the flags of the load just
            // started.
            AdManager.resetLoadingFlags()
            AdManager.loadRewardVideo()
        }
    }
}

/** A second after a screen resumes, if it is still in front, get a reward video ready. */
class TaskActivityResumeHandler(private val activity: Activity) : Runnable {
    override fun run() {
        // Identity check: if another screen, or a new instance of this one, is in front, nothing
        // is preloaded.
        if (ActivityTracker.resumed === activity) {
            AdPreloader.getInstance().preload()
        }
    }
}
