/*
 * Runs the SDK's public calls against a local Backend under Robolectric. Each test starts a fresh
 * backend and initialises the SDK with a config whose token listener and status handler append to
 * lists the tests inspect. Asynchronous SDK calls go through call, which waits for the main-thread
 * callback and returns either the result or the ApiError. Assertions then check both the returned
 * values and the backend's own user records.
 */
package com.lorsalin.coin.sdk

import host.waitFor
import adsdk.ForbiddenRules
import api.ApiError
import app.ad.AdConfigManager
import app.ad.LoginHandler
import backend.Backend
import backend.BackendState
import callback.AdStatusListener
import callback.ResultCallback
import com.lorsalin.coin.sdk.entity.AppType
import com.lorsalin.coin.sdk.entity.BuyType
import com.lorsalin.coin.sdk.entity.CustomerServiceType
import model.AdRequest
import model.AdResult
import model.UserInfo
import model.WithdrawalConfig
import model.WithdrawalRecord
import model.WithdrawalResponse
import model.WithdrawalStatus
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import util.PrefsStore

@RunWith(RobolectricTestRunner::class)
class LuckyCoinSdkTest {

    private lateinit var backend: Backend
    /**
     * JUnit builds a new test instance per test, so the ad rules are snapshotted before every test
     * and restored after it.
     */
    private val rules = ForbiddenRules.snapshot()
    /**
     * A getter, so every use reads the SDK singleton afresh.
     */
    private val sdk get() = LuckyCoinSdk.getInstance()
    private val tokenErrors = mutableListOf<ApiError>()
    private val statusChanges = mutableListOf<Any>()

    /** Success value or ApiError of one SDK call, once its callback ran on the main thread. */
    private fun <T> call(start: (ResultCallback<T>) -> Unit): Any? {
        var outcome: Any? = null
        start(object : ResultCallback<T> {
            override fun onSuccess(result: T) { outcome = result }
            override fun onError(error: ApiError) { outcome = error }
        })
        // Blocks until the callback has stored an outcome; a success of null would never end the
        // wait.
        waitFor { outcome != null }
        return outcome
    }

    private fun login(code: String): BackendState.User {
        call<UserInfo> { AdConfigManager.login(code, false, LoginHandler(it)) }
        // Returns the backend's live record for the uid the SDK stored at login, so tests can
        // change the balance or read counters directly.
        return backend.state.user(sdk.uid)
    }

    @Before
    fun setUp() {
        backend = Backend.start()
        // as AppInitializer.init sets it up
        sdk.init(RuntimeEnvironment.getApplication(), SdkConfig.Builder()
            .setKey("promotion").setSecret("official").setWxAppId("YOUR_WX_APP_ID").setDebug(false)
            .setChannel("YOUR_PUBLIC_KEY")
            .setTokenListener { tokenErrors += it }
            .setHandler(object : AdStatusListener {
                override fun onAppTypeChanged(type: AppType) { statusChanges += type }
                override fun onBuyTypeChanged(type: BuyType) { statusChanges += type }
            }).build())
    }

    @After
    fun tearDown() {
        backend.stop()
        // the ad rules a test received stay in the ad SDK for the tests after it
        ForbiddenRules.restore(rules)
    }

    @Test
    fun loginStoresTokenAndUidThenUserInfoIsThatUser() {
        val user = login("wx-code-1")
        // The token the SDK stored must map, on the backend, to the logged-in user's uid.
        assertEquals(user.uid, backend.state.tokens[sdk.accessToken])
        user.coins = 1234
        val info = call<UserInfo> { sdk.fetchUserInfo(it) } as UserInfo
        assertEquals(user.name, info.accountName)
        assertEquals(1234L, info.coin)
    }

    @Test
    fun withdrawalsLowerTheBalanceAndAddRecords() {
        val user = login("wx-code-2")
        user.coins = 10_000
        backend.state.redBagInterval = 50
        assertEquals(50L, (call<WithdrawalConfig> { sdk.fetchWithdrawalConfig(it) } as WithdrawalConfig).redBagInterval)

        // Worked numbers: C30 takes 3000 of 10000 coins, leaving 7000, and its record later reads
        // as 30.
        assertEquals(true, call<Boolean> { sdk.submitWithdrawalCode("C30", 0, it) })
        assertEquals(7_000L, user.coins)
        val status = call<WithdrawalStatus> { sdk.fetchWithdrawalStatus(it) } as WithdrawalStatus
        // C30's leftTime drops to 0 after the one withdrawal; the other items keep theirs.
        assertEquals(listOf("C30" to 0, "C100" to 3, "C500" to 10), status.items.map { it.code to it.leftTime })
        assertEquals(BackendState.NO_LEFT_TIME, (call<Boolean> { sdk.submitWithdrawalCode("C30", 0, it) } as ApiError).code)

        // 7000 coins cover 70, so asking for 71 fails, while a null amount withdraws the whole 70
        // and empties the balance.
        assertEquals(BackendState.BALANCE_LOW, (call<WithdrawalResponse> { sdk.applyWithdrawal(71L, 1, it) } as ApiError).code)
        assertEquals(70L, (call<WithdrawalResponse> { sdk.applyWithdrawal(null, 1, it) } as WithdrawalResponse).amount)
        assertEquals(0L, user.coins)
        @Suppress("UNCHECKED_CAST")
        val records = call<List<WithdrawalRecord>> { sdk.fetchWithdrawalRecords(it) } as List<WithdrawalRecord>
        // Records come back newest first: 70 on channel 1, then 30 on channel 0.
        assertEquals(listOf(70L to 1, 30L to 0), records.map { it.amount to it.channel })
    }

    @Test
    fun requestVerifyReportsTheAdAndGivesTheBackendsReward() {
        val user = login("wx-code-3")
        val request = AdRequest.AdRequestBuilder().apply { taskCode = "DVG0001"; rewardType = 4 }
        val result = call<AdResult> { sdk.requestVerify(request, it) } as AdResult
        // The reported video is counted once, and its reward is both returned and added to the
        // balance.
        assertEquals(backend.state.coinsPerVideo, result.amount)
        assertEquals(1, user.adCount)
        assertEquals(backend.state.coinsPerVideo, user.coins)
    }

    @Test
    fun sessionErrorsReachTheTokenListener() {
        login("wx-code-4")
        // The first failure is token-invalid. After clearLoginInfo the next one is login-required.
        // The sent token still matches the SDK's at post time both times, so the listener hears
        // both errors, in order.
        backend.state.expireToken(sdk.accessToken)
        assertTrue((call<UserInfo> { sdk.fetchUserInfo(it) } as ApiError).isTokenInvalid)
        sdk.clearLoginInfo()
        assertTrue((call<UserInfo> { sdk.fetchUserInfo(it) } as ApiError).isLoginRequired)
        assertEquals(listOf(true, false), tokenErrors.map { it.isTokenInvalid })
    }

    @Test
    fun appTypeIsStoredAndEachChangeHeardOnce() {
        // Backend value "y" is expected to map to AppType.Y, and buyType "r" to BuyType.Y.
        backend.state.appType = "y"
        AdConfigManager.queryAppType(true)
        waitFor { sdk.appType == AppType.Y }
        backend.state.buyType = "r"
        AdConfigManager.queryAppType(true)
        waitFor { sdk.buyType == BuyType.Y }
        // A third query with nothing changed must add no event to the handler's list.
        AdConfigManager.queryAppType(true)
        assertEquals(listOf<Any>(AppType.Y, BuyType.Y), statusChanges)
    }

    @Test
    fun customerServiceGivesAConfiguredContactAndCachesItOrNoneOnAnErrorStatus() {
        // a config server answering 404 gives an empty contact
        System.setProperty("backend.url", backend.url() + "/gone")
        var none: String? = null
        sdk.fetchCustomerService(CustomerServiceType.IN) { none = it }
        waitFor { none != null }
        assertEquals("", none)
        System.setProperty("backend.url", backend.url())

        // One contact is picked from the comma-separated list.
        backend.state.serviceQq = "qq-1,qq-2"
        var contact: String? = null
        sdk.fetchCustomerService(CustomerServiceType.IN) { contact = it }
        waitFor { contact != null }
        assertTrue(contact in listOf("qq-1", "qq-2"))
        backend.state.serviceQq = "qq-3"
        var again: String? = null
        sdk.fetchCustomerService(CustomerServiceType.IN) { again = it }
        // No wait here: the test expects the cached contact to be delivered before
        // fetchCustomerService returns, and the backend's new value to go unseen.
        assertEquals(contact, again)
    }

    @Test
    fun adControlRulesApplyAndCsjErrorsAreCountedAndSent() {
        login("wx-code-5")
        val later = System.currentTimeMillis() + 3_600_000
        // Rules: csj with no id forbids every csj unit, and gdt names only g-1. The ks rule's time
        // has passed, and bd has no rule, so those units stay allowed.
        backend.state.ct = JSONArray()
            .put(JSONObject().put("platform", "csj").put("ut", later))
            .put(JSONObject().put("platform", "gdt").put("aid", "g-1").put("ut", later))
            .put(JSONObject().put("platform", "ks").put("ut", 1))
        backend.state.rptErrRsn = JSONArray().put("40029")
        val prefs = PrefsStore.getInstance().prefs
        AdConfigManager.queryAdControl(1)
        // The stored set under lck_csjerrsnset fills once the control reply has been applied.
        waitFor { prefs.getStringSet("lck_csjerrsnset", emptySet())!!.isNotEmpty() }
        assertEquals(listOf(true, true, false, false, false), listOf(
            ForbiddenRules.isForbidden("csj", "c-1"), ForbiddenRules.isForbidden("gdt", "g-1"),
            ForbiddenRules.isForbidden("gdt", "g-2"), ForbiddenRules.isForbidden("ks", "k-1"),
            ForbiddenRules.isForbidden("bd", "b-1")))

        sdk.reportCsjError("csj_reward", "slot", 1, "load 40029 timeout")
        sdk.reportCsjError("csj_reward", "slot", 1, "load 40029")
        sdk.reportCsjError("gdt", "slot", 1, "load 40029")
        sdk.reportCsjError("csj_reward", "slot", 1, "other")
        // Only the two csj_reward reports whose text contains 40029 are counted; the gdt one and
        // the other message are not.
        assertEquals(2L, sdk.getCsjErrorCount("40029"))
        // lck_lasctl is removed before querying again, and the wait then sees the backend receive
        // the count of 2 for 40029.
        prefs.edit().remove("lck_lasctl").apply()
        AdConfigManager.queryAdControl(2)
        waitFor { backend.state.lastErrRsnData.optInt("40029") == 2 }
    }
}
