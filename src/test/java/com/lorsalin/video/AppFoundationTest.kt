/*
 * Robolectric tests of the app's foundation, each run against its own backend started in setUp:
 * the App instance and its background flag, AppInitializer storing remote settings, a reward
 * video's callback order and the reward the backend credits, ad failures when ads are off or a
 * platform is forbidden, and logout when the token is refused. Three of the five tests first call
 * initAndLogin, which initialises the SDKs and completes a login before returning the uid.
 * Asynchronous work is awaited by waitFor, which polls a condition while draining the main looper.
 * The ad SDK's forbidden-platform rules are static, so setUp and tearDown both clear them.
 */
package com.lorsalin.video

import android.content.Context
import android.os.Looper
import api.ApiError
import app.ad.AdConfigManager
import app.ad.LoginHandler
import backend.Backend
import callback.ResultCallback
import com.lorsalin.coin.sdk.LuckyCoinSdk
import com.lorsalin.video.base.AppSettings
import com.lorsalin.video.base.BaseActivity
import com.lorsalin.video.common.AdManager
import com.lorsalin.video.common.AdReportTracker
import model.AdResult
import model.UserInfo
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppFoundationTest {

    /**
     * Started in setUp and stopped in tearDown, so each test sees fresh backend state. Tests
     * change its app config and user records through this field.
     */
    private lateinit var backend: Backend
    /**
     * A getter, so it is read again on each use; the cast to App throws ClassCastException if
     * Robolectric's application is of another class.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Polls done every 5 ms for up to 20 seconds. done is checked before the first sleep, so a
     * condition that is already true returns at once. On timeout, check throws
     * IllegalStateException with the message "timed out".
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
            // Idling runs the callbacks posted to the main thread. Without it, a condition set by
            // such a callback would never turn true, and the loop would time out.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Sets up the SDKs as App does with init enabled, and signs a WeChat user in. */
    private fun initAndLogin(): Long {
        AppInitializer.init(app)
        // user stays null until either callback fires, and then holds a UserInfo or an ApiError.
        // So the wait also ends on a failed login, and the uid returned is whatever the SDK holds
        // at that point.
        var user: Any? = null
        AdConfigManager.login("wx-code", false, LoginHandler(object : ResultCallback<UserInfo> {
            override fun onSuccess(result: UserInfo) { user = result }
            override fun onError(error: ApiError) { user = error }
        }))
        waitFor { user != null }
        return LuckyCoinSdk.getInstance().uid
    }

    @Before
    fun setUp() {
        backend = Backend.start()
        // no ad-control rules, as in a new process (the ad SDK's rules are static)
        AdConfigManager.applyForbiddenRules(JSONObject(), System.currentTimeMillis())
    }

    @After
    fun tearDown() {
        // and none left behind: the next test class may want the forbidden platform's ads
        AdConfigManager.applyForbiddenRules(JSONObject(), System.currentTimeMillis())
        backend.stop()
    }

    @Test
    fun appStartsAndFollowsItsActivities() {
        // Before any activity is set up, the app counts as in the background. Setting up one
        // BaseActivity through resume must clear that flag.
        assertSame(app, App.instance)
        assertTrue(app.isBackground)
        Robolectric.buildActivity(BaseActivity::class.java).setup()
        assertFalse(app.isBackground)
    }

    @Test
    fun initSetsUpTheSdksAndStoresTheRemoteSettings() {
        // These remote values differ from what the asserts below could otherwise see: ads off,
        // red-rain points "21", and WeChat payment off.
        backend.app.promotionConfig.put("ad_enable", false).put("red_rain_time_points_v1", "21")
        backend.app.wechatEnabled = false
        AppInitializer.init(app)
        assertTrue(AppInitializer.isInitialized())

        val prefs = app.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        // The three settings arrive asynchronously. Waiting for all of them keeps the asserts from
        // running before the requests finish. The ip_info string must contain the backend's local
        // address.
        waitFor { AppSettings.getRedRainTimePoints() == "21" && prefs.contains("payment_config") && prefs.contains("ip_info") }
        assertFalse(AppSettings.isAdEnabled())
        assertTrue(AppSettings.paymentConfig().isAliPayEnabled)
        assertFalse(AppSettings.paymentConfig().isWechatEnabled)
        assertTrue(prefs.getString("ip_info", "")!!.contains("127.0.0.1"))
        // Switches the ad flag back on after the remote config turned it off.
        AppSettings.setAdEnabled(true)
    }

    @Test
    fun aRewardVideoPlaysInOrderAndItsResultReachesTheBackend() {
        val uid = initAndLogin()
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val heard = mutableListOf<String>()
        var reward: AdResult? = null
        AdManager.showRewardVideo(activity, object : AdReportTracker() {
            override fun onAdShown() { heard += "shown" }
            override fun onAdRewarded() { heard += "rewarded" }
            override fun onAdClosing() { heard += "closing" }
            // Verification is requested only after dismissal, using the tracker's reportInfo.
            // reward is set only when that verify succeeds; an error leaves it null, and waitFor
            // then times out.
            override fun onAdDismissed() {
                heard += "dismissed"
                LuckyCoinSdk.getInstance().requestVerify(reportInfo, object : ResultCallback<AdResult> {
                    override fun onSuccess(result: AdResult) { reward = result }
                    override fun onError(error: ApiError) {}
                })
            }
        })
        waitFor { reward != null }
        assertEquals(listOf("shown", "rewarded", "closing", "dismissed"), heard)
        // An adCount of 1 shows that the single verify reached the backend for this uid. The
        // amount paid must be the backend's coinsPerVideo.
        assertEquals(1, backend.state.user(uid).adCount)
        assertEquals(backend.state.coinsPerVideo, reward!!.amount)
    }

    @Test
    fun theListenerHearsTheFailureWhenAdsAreOffOrThePlatformIsForbidden() {
        initAndLogin()
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val failed = mutableListOf<String>()
        // The listener records each failure's sid. onAdShown adds "shown", so a video that plays
        // when it should fail breaks the list equality.
        val listener = object : AdReportTracker() {
            override fun onAdShown() { failed += "shown" }
            override fun onAdFailed(sid: String) { failed += sid }
        }
        val sid = app.getString(com.yt.vid.eo.R.string.reward_video_sid)

        // With ads switched off, the failure is reported before showRewardVideo returns, because
        // the list is checked without any wait.
        AppSettings.setAdEnabled(false)
        AdManager.showRewardVideo(activity, listener)
        AppSettings.setAdEnabled(true)
        assertEquals(listOf(sid), failed)

        val now = System.currentTimeMillis()
        // Forbids platform "csj" until one minute after now. The rule list goes under key "ct"
        // together with the same now, so the rule is in force. This failure arrives
        // asynchronously, which is why waitFor is used.
        val rules = JSONArray().put(JSONObject().put("platform", "csj").put("ut", now + 60_000))
        AdConfigManager.applyForbiddenRules(JSONObject().put("ct", rules), now)
        AdManager.showRewardVideo(activity, listener, false)
        waitFor { failed.size == 2 }
        assertEquals(listOf(sid, sid), failed)
    }

    @Test
    fun anInvalidTokenLogsTheUserOut() {
        initAndLogin()
        // Once the current token is expired on the backend, the next authenticated call,
        // fetchUserInfo, is refused. The app must then empty the access token and start
        // WXLoginActivity.
        backend.state.expireToken(LuckyCoinSdk.getInstance().accessToken)
        LuckyCoinSdk.getInstance().fetchUserInfo(object : ResultCallback<UserInfo> {
            override fun onSuccess(result: UserInfo) {}
            override fun onError(error: ApiError) {}
        })
        waitFor { LuckyCoinSdk.getInstance().accessToken.isEmpty() }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(WXLoginActivity::class.java.name, started.component!!.className)
    }
}
