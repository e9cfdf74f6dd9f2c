/*
 * Application class that sets up WorkManager, ARouter and MMKV in every process, then, only in the
 * main process, registers lifecycle callbacks and runs AppInitializer when AppSettings allows it.
 * A started-activity counter in the lifecycle callback backs isBackground. When the app comes to
 * the foreground from zero started activities, the counter's check also resets the ad loading
 * flags. The same callback keeps mainActivity pointing at the live MainActivity. It also forwards
 * tracked activities to ActivityTracker and posts a delayed resume task for every resume.
 */
package com.lorsalin.video

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebView
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import androidx.work.WorkManager
import com.lorsalin.video.base.AppSettings
import com.lorsalin.video.common.ActivityCallbacks
import com.lorsalin.video.common.AdManager
import com.lorsalin.video.ui.ActivityGuard
import com.lorsalin.video.ui.ActivityTracker
import com.lorsalin.video.utils.LogUtils
import com.lorsalin.video.utils.ProcessUtils
import com.tencent.mmkv.MMKV
import kotlin.properties.Delegates
import com.alibaba.android.arouter.launcher.ARouter

class App : MultiDexApplication(), Configuration.Provider {

    /**
     * Last MainActivity created or resumed, and null once it is destroyed.
     * AppInitializer.handleTokenError checks it to choose between UserManager.handleError and a
     * direct logout.
     */
    var mainActivity: Activity? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override val workManagerConfiguration: Configuration
        get() {
            return Configuration.Builder().build()
        }

    override fun onCreate() {
        super.onCreate()
        instance = this

        // Application.getProcessName exists only from API 28. Each non-default process gets its
        // own WebView data directory suffix, because on these versions processes cannot share one
        // WebView data directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (!TextUtils.equals(this.packageName, processName)) {
                //判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName)
            }
        }

        // Any Throwable from WorkManager.initialize, such as a second initialization, is swallowed
        // so startup continues.
        try {
            WorkManager.initialize(this, Configuration.Builder().build())
        } catch (t: Throwable) {
            // initialization failure is ignored
        }
        ARouter.init(this)
        MMKV.initialize(this)

        // ARouter and MMKV run in every process; lifecycle tracking and SDK setup run only in the
        // main process.
        if (!ProcessUtils.isMainProcess(this, null)) {
            return
        }

        // This callback is registered before ActivityCallbacks, so it receives each lifecycle
        // event first.
        registerLifecycle()
        registerActivityLifecycleCallbacks(ActivityCallbacks)

        // When this check is false, none of AppInitializer's SDKs are set up for this process run.
        if (AppSettings.isInitEnabled()) {
            AppInitializer.init(this)
        }
    }

    private fun registerLifecycle() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                LogUtils.log("***### onActivityCreated", activity)
                if (activity is MainActivity) {
                    mainActivity = activity
                }
                if (ActivityTracker.isTracked(activity)) {
                    ActivityTracker.onCreated(activity)
                }
            }

            override fun onActivityStarted(activity: Activity) {
                LogUtils.log("***### onActivityStarted", activity)
                // A count of 0 means the app is entering the foreground, so ad loading flags are
                // reset before the count becomes 1.
                if (mActivityCount == 0) {
                    AdManager.resetLoadingFlags()
                }
                mActivityCount++
            }

            override fun onActivityResumed(activity: Activity) {
                LogUtils.log("***### onActivityResumed", activity)
                if (activity is MainActivity) {
                    mainActivity = activity
                }
                if (ActivityTracker.isTracked(activity)) {
                    ActivityTracker.onResumed(activity)
                }
                // A task is posted one second after every resume, even repeated resumes of the
                // same activity, so several can be pending at once.
                getMainHandler().postDelayed(TaskActivityResumeHandler(activity), 1000L)
            }

            override fun onActivityPaused(activity: Activity) {
                LogUtils.log("***### onActivityPaused", activity)
                if (ActivityTracker.isTracked(activity)) {
                    ActivityTracker.onPaused()
                }
                if (ActivityGuard.shouldRelease(activity)) {
                    ActivityGuard.release(activity)
                }
            }

            override fun onActivityStopped(activity: Activity) {
                LogUtils.log("***### onActivityStopped", activity)
                // This is paired with the increment in onActivityStarted. When the last started
                // activity stops, the count returns to 0 and isBackground turns true.
                mActivityCount--
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                LogUtils.log("***### onActivityDestroyed", activity)
                if (activity is MainActivity) {
                    mainActivity = null
                }
            }
        })
    }

    val isBackground: Boolean
        get() = mActivityCount == 0

    private var mActivityCount = 0

    companion object {
        const val TAG = "App"

        /**
         * Delegates.notNull throws IllegalStateException if the property is read before onCreate
         * assigns it.
         */
        var instance: App by Delegates.notNull()
    }
}
