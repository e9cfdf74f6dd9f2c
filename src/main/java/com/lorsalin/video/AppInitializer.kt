/*
 * Main-process startup sequence. It starts the report SDK and a crash hook, then sets up user
 * config, the ad SDK and the coin SDK with its token listener. After that it updates the report
 * token, reschedules WorkManager notifications, fetches remote config and starts the tracker. The
 * nested listener classes turn SDK callbacks into FlowBus or EventBus posts, event logs and
 * rewardFlow emissions that other code observes. Token errors from the coin SDK go to UserManager,
 * which either shows an in-app error or logs out, depending on whether App.mainActivity is
 * present.
 */
package com.lorsalin.video

import android.app.Application
import android.util.Log
import androidx.work.WorkManager
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.`milavia`.ad.sdk.channel.a_2
import com.`milavia`.report.sdk.FunReportSdk
import com.lorsalin.coin.sdk.LuckyCoinSdk
import com.lorsalin.coin.sdk.SdkConfig
import com.lorsalin.coin.sdk.entity.AppType
import com.lorsalin.coin.sdk.entity.BuyType
import com.lorsalin.video.base.AppSettings
import com.lorsalin.video.common.AdManager
import com.lorsalin.video.common.Config
import com.lorsalin.video.flowbus.AdInitCompletedEvent
import com.lorsalin.video.flowbus.AppTypeChangedEvent
import com.lorsalin.video.flowbus.FlowBus
import com.lorsalin.video.net.EventLogger
import com.lorsalin.video.ui.viewmodel.UserManager
import com.lorsalin.video.utils.LogUtils
import com.med.plugin.rc.RC
import com.qq.e.R
import analytics.Analytics
import events.EventBus
import report.ReportCallback
import report.ReportConfig
import adsdk.AdConfig
import adsdk.ForbiddenRules
import tracker.Tracker
import callback.AdStatusListener
import api.ApiError
import device.DeviceInfo
import adsdk.AdEventAdapter

object AppInitializer {
    private var initialized = false

    /**
     * App calls this from onCreate, in the main process only, after ARouter and MMKV are
     * initialised.
     */
    fun init(application: Application) {
        initReportSdk(application)
        UserConfig.init(application)
        initAdSdk(application)
        // This runs after initReportSdk, which may clear this SDK's prefs on the first launch with
        // an OAID. It runs before the report token update below, which reads accessToken from this
        // instance.
        LuckyCoinSdk.getInstance().init(
            application, SdkConfig.Builder()
                .setKey("promotion")
                .setSecret(DeviceInfo.getChannel(application))
                .setWxAppId("YOUR_WX_APP_ID")
                .setDebug(false)
                .setChannel("YOUR_PUBLIC_KEY")
                .setTokenListener { handleTokenError(it) }
                .setHandler(AppStatusListener()).build()
        )

        // update report access token
        FunReportSdk.b().j(LuckyCoinSdk.getInstance().accessToken)

        // Both notify setups return silently if WorkManager cannot be obtained.
        initDailyNotify(application)

        initRedRainNotify(application)

        Config.fetchPromotionConfig()
        Config.fetchIpInfo()
        Config.fetchPaymentConfig()
        Tracker.getInstance().init(application)
        // The flag is set last, so isInitialized stays false if any earlier step throws.
        initialized = true
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    private fun handleTokenError(error: ApiError) {
        // Only invalid-token or login-required errors for a logged-in user are handled; every
        // other error is ignored. With a MainActivity alive, UserManager.handleError takes it;
        // otherwise logout(true) runs directly.
        if (UserManager.isLoggedIn() && (error.isTokenInvalid || error.isLoginRequired)) {
            if (App.instance.mainActivity != null) {
                UserManager.handleError(error)
            } else {
                UserManager.logout(true)
            }
        }
    }

    private fun initAdSdk(application: Application) {
        RC.c(RcListener())
        val config = AdConfig.Builder(application)
            .setAppName(application.resources.getString(R.string.app_name))
            .setAppId("YOUR_AD_APP_ID")
            .setChannel(DeviceInfo.getChannel(application))
            .setDebug(true)
            .setTestMode(false)
            .setLogEnabled(false)
            .setAdCloudEnabled(FeatureFlags.AD_CLOUD_ENABLED)
            .setChannelConfig(
                a_2.b_2()
                    .g(true)
                    .f(AdLoadListener(application))
                    .e()
            ).build()
        // The config is passed along with AdEventListener for per-ad events and AdInitCallback,
        // which posts AdInitCompletedEvent when init completes.
        ForbiddenRules.setup(config, AdEventListener(application), AdInitCallback())
    }

    private fun initDpSdk(application: Application) {
        // The asset root is listed here. A null listing skips the check and init proceeds, while a
        // non-null listing without dp_sdk_config.json logs an error and returns.
        val list = application.assets.list("")
        if (list != null && !list.contains("dp_sdk_config.json")) {
            Log.e("DpSdk", "no dp_sdk_config.json file")
            return
        }
        val config = DPSdkConfig.Builder()
            .debug(false)
            .needInitAppLog(true)
            .initListener { success: Boolean, msg: String? ->
                onDpSdkInit(
                    success,
                    msg
                )
            }
            .build()
        DPSdk.init(application, "dp_sdk_config.json", config)
    }

    /**
     * Failure is dropped. On success, SdkInitTrigger is registered on EventBus and true is posted
     * through FlowBus under that key.
     */
    private fun onDpSdkInit(success: Boolean, msg: String?) {
        if (success) {
            EventBus.getDefault().register(SdkInitTrigger)
            FlowBus.post<Boolean?>(SdkInitTrigger, true)
        }
    }

    private fun initDailyNotify(application: Application) {
        // runCatching turns a failed WorkManager lookup into null, and the method then returns
        // without scheduling anything.
        val workManager = runCatching { WorkManager.getInstance(application) }.getOrNull() ?: return
        val timePoints = AppSettings.getDailyNotifyTimePoints()
        val tag = "NotifyTask"
        // Existing NotifyTask work is cancelled first. observeForever has no lifecycle owner, so
        // the observer stays attached until removed; it receives the operation, time points, tag
        // and WorkManager.
        val operation = workManager.cancelAllWorkByTag(tag)
        operation.state.observeForever(DailyNotifyObserver(operation, timePoints, tag, workManager))
    }

    /**
     * This follows the same cancel-then-observe sequence as initDailyNotify, using the RainTask
     * tag and the red-rain time points.
     */
    private fun initRedRainNotify(application: Application) {
        val workManager = runCatching { WorkManager.getInstance(application) }.getOrNull() ?: return
        val timePoints = AppSettings.getRedRainTimePoints()
        val tag = "RainTask"
        val operation = workManager.cancelAllWorkByTag(tag)
        operation.state.observeForever(RedRainNotifyObserver(operation, timePoints, tag, workManager))
    }

    private fun initReportSdk(application: Application) {
        // The OAID being present switches on OAID collection in the report config; the session
        // and coin prefs are reset only at the first launch that has one.
        val hasOaid = DeviceInfo.getOaid(application) != null
        // While the flag stays set, this runs at most once. The first launch with an OAID resets
        // the session and clears coin SDK prefs, then sets the flag.
        if (hasOaid && !AppSettings.isFlagSet("oaid_session_reset")) {
            AppSettings.resetSession()
            LuckyCoinSdk.getInstance().clearPrefs()
            AppSettings.setFlag("oaid_session_reset")
        }
        val token = DeviceInfo.getChannel(application)
        LogUtils.debug("tk: $token")
        val config = ReportConfig.Builder(application)
            .setToken(token)
            .setAppId(10001)
            .setDebug(true)
            .setEnableOaid(hasOaid)
            .setListener(ReportListener())
            .setEnableCache(false)
            .build()
        FunReportSdk.b().d(application, config)
        Analytics.init(application)
        // The previous handler is captured before being replaced, so reportCrash can chain to it
        // after logging. Without that chaining, the platform's default crash handling would not
        // run.
        val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            reportCrash(
                defaultUncaughtExceptionHandler,
                t,
                e
            )
        }
    }

    private fun reportCrash(
        defaultHandler: Thread.UncaughtExceptionHandler?,
        t: Thread?,
        e: Throwable?
    ) {
        // The stack trace is logged and a crash event carrying only the exception class name is
        // sent. Then the previous handler, if any, runs with the same thread and throwable.
        Log.e("Hunter", e!!.stackTraceToString())
        EventLogger.logEvent("crash", mapOf("reason" to e.javaClass.simpleName))
        defaultHandler?.uncaughtException(t, e)
    }

    class ReportListener : ReportCallback {
        override fun onReportStart() {
            // Every report start posts a new SyncEvent on the default EventBus.
            EventBus.getDefault().post(SyncEvent())
        }

        override fun onReportExtra(extraJson: String) {
        }
    }

    class AdInitCallback : ForbiddenRules.Callback {
        override fun onInitCompleted() {
            FlowBus.post(AdInitCompletedEvent)
        }

        override fun onInitFailed() {
        }
    }

    class AdEventListener(private val application: Application) : AdEventAdapter() {
        override fun onAdShow(
            adType: String,
            aid: String,
            request: String?,
            price: Double
        ) {
            super.onAdShow(adType, aid, request, price)
            EventLogger.logAdShow(price, ForbiddenRules.getPrice(aid) * 1000)
            LogUtils.debug("FunAdSdk init onAdShow $adType $price")
            // For a reward video show, the bindSlot result for reward_video_sid is pushed into
            // rewardFlow and rewardAd is cleared. A retry task is posted at 5 s and a timeout task
            // at 15 s.
            if (adType.contains("RewardVideo")) {
                AdManager.rewardFlow
                    .tryEmit(ForbiddenRules.getInstance().bindSlot(application.getString(com.yt.vid.eo.R.string.reward_video_sid)))
                AdManager.rewardAd = null
                getMainHandler().postDelayed(RewardTimeoutHandler(), 15000L)
                getMainHandler().postDelayed(RewardRetryHandler(), 5000L)
                // revenue report
                EventLogger.logAdRevenue(price)
                EventLogger.logAdPrice(ForbiddenRules.getPrice(aid) * 1000)
                EventLogger.logAdDuration(0L)
                // The counter persists in AppSettings, and each reward show adds 1. An action is
                // logged for every count from 1 to 15, then only at 17, 20, 25, 30, 40 and 50. For
                // example, the 16th show logs nothing and the 17th logs rv_17.
                val adCount = AppSettings.getInt("action_reward_ad_count") + 1
                AppSettings.putInt("action_reward_ad_count", adCount)
                if (adCount <= 15) {
                    EventLogger.logAction("rv_$adCount")
                } else if (adCount == 17) {
                    EventLogger.logAction("rv_17")
                } else if (adCount == 20) {
                    EventLogger.logAction("rv_20")
                } else if (adCount == 25) {
                    EventLogger.logAction("rv_25")
                } else if (adCount == 30) {
                    EventLogger.logAction("rv_30")
                } else if (adCount == 40) {
                    EventLogger.logAction("rv_40")
                } else if (adCount == 50) {
                    EventLogger.logAction("rv_50")
                }
            }
        }

        override fun onAdLoaded(
            adType: String,
            aid: String,
            request: String?,
            price: Double
        ) {
            super.onAdLoaded(adType, aid, request, price)
            LogUtils.debug("FunAdSdk init onAdLoaded $adType")
            if (adType.contains("RewardVideo")) {
                // A reward video load emits true on rewardFlow, whereas onAdShow emits the
                // bindSlot result.
                AdManager.rewardFlow.tryEmit(true)
                LogUtils.debug("onAdLoaded $aid $price")
            }
        }

        override fun onAdError(
            ad: String?,
            slot: String?,
            request: String?,
            price: Double,
            code: Int,
            msg: String?
        ) {
            super.onAdError(ad, slot, request, price, code, msg)
            // Every ad error is forwarded to the coin SDK with ad, slot, code and message; price
            // and request are not passed.
            LuckyCoinSdk.getInstance().reportCsjError(ad, slot, code, msg)
        }

        override fun onAdClicked(
            ad: String?,
            slot: String?,
            request: String?,
            price: Double
        ) {
            super.onAdClicked(ad, slot, request, price)
            LogUtils.debug("FunAdSdk init onAdClicked $ad")
        }

        override fun onAdClose(
            adType: String,
            aid: String,
            request: String?,
            price: Double
        ) {
            super.onAdClose(adType, aid, request, price)
            LogUtils.debug("FunAdSdk init onAdClose $adType")
        }

        override fun onRewardedVideo(
            ad: String?, slot: String?, request: String?,
            price: Double, rewarded: Boolean, code: Int, msg: String?
        ) {
            super.onRewardedVideo(ad, slot, request, price, rewarded, code, msg)
            LogUtils.debug("FunAdSdk init onRewardedVideo $ad")
        }
    }

    class AppStatusListener : AdStatusListener {

        override fun onAppTypeChanged(type: AppType) {
            // The new type is not passed on; subscribers receive only the AppTypeChangedEvent
            // object.
            FlowBus.post(AppTypeChangedEvent)
        }

        override fun onBuyTypeChanged(type: BuyType) {
        }
    }
}
