/*
 * Exercises MainActivity's task tab for a user logged in against a Backend started for each test.
 * It covers the listed tasks and sign days, claiming a finished task's reward and taking more, the
 * coin-task video, signing and the rule dialog, closing the reward dialog, and a failed ad load.
 * setUp logs in and sets the backend user's adCount to 1. It then clears the shared TaskManager
 * and UserManager live data, builds the activity, and waits for both lists and one frame. The
 * helpers wait on Robolectric's latest dialog and search every TextView under a view.
 */
package com.lorsalin.video.ui

import host.waitFor
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.ApiError
import app.ad.AdConfigManager
import app.ad.LoginHandler
import backend.Backend
import backend.BackendState
import callback.ResultCallback
import com.lorsalin.coin.sdk.LuckyCoinSdk
import com.lorsalin.video.AppInitializer
import com.lorsalin.video.MainActivity
import com.lorsalin.video.base.AppSettings
import com.lorsalin.video.dialog.RewardDialog
import com.lorsalin.video.dialog.RewardResultDialog
import com.lorsalin.video.dialog.SignRuleDialog
import com.lorsalin.video.dialog.SignSuccessDialog
import com.lorsalin.video.ui.viewmodel.TaskManager
import com.lorsalin.video.ui.viewmodel.UserManager
import com.yt.vid.eo.R
import java.time.Duration
import model.UserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Issue 6: the task tab of a logged-in user against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class TaskTabTest {

    private lateinit var backend: Backend
    private lateinit var user: BackendState.User
    private lateinit var screen: ActivityController<MainActivity>
    private val main get() = screen.get()

    private inline fun <reified T : Dialog> dialog(): T {
        // The wait ends only when the latest dialog is a T and is showing; an older dialog of
        // another type, or a dismissed one, does not count.
        waitFor { ShadowDialog.getLatestDialog() is T && ShadowDialog.getLatestDialog().isShowing }
        return ShadowDialog.getLatestDialog() as T
    }

    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Collects texts depth-first; views that are neither a TextView nor a ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The sign card's header and the progress line under it. */
    private fun signHeader(): String {
        val text = { id: Int -> main.findViewById<TextView>(id).text }
        return "${text(R.id.sign_title)}${text(R.id.sign_day)}${text(R.id.sign_day_unit)} ${text(R.id.sign_progress)}"
    }

    /** The row of the task tab's list (or the sign list) that shows [text]. */
    private fun row(listId: Int, text: String): View {
        val list = main.findViewById<RecyclerView>(listId)
        // If no laid-out row contains the text, first throws, and the test fails at the lookup.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
    }

    @Before
    fun setUp() {
        backend = Backend.start()
        // as App.onCreate does once the privacy dialog was accepted
        AppSettings.setInitEnabled(true)
        AppInitializer.init(RuntimeEnvironment.getApplication())
        var info: Any? = null
        // The callback stores either the UserInfo or the ApiError, and either one ends the wait
        // below.
        AdConfigManager.login("wx-task", false, LoginHandler(object : ResultCallback<UserInfo> {
            override fun onSuccess(result: UserInfo) { info = result }
            override fun onError(error: ApiError) { info = error }
        }))
        waitFor { info != null }
        // The backend record for the uid the SDK now holds, so tests can read claimedTasks, redBag
        // and taskVideos on the backend side.
        user = backend.state.user(LuckyCoinSdk.getInstance().uid)
        user.adCount = 1
        // the app's objects outlive a test: forget the previous test's lists and balances
        TaskManager.taskList.value = null
        TaskManager.signInfo.value = null
        UserManager.coinLiveData.value = 0
        UserManager.redBagLiveData.value = 0
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Both lists come from the backend on other threads; waitFor runs the main looper until
        // both have arrived.
        waitFor { TaskManager.taskList.value != null && TaskManager.signInfo.value != null }
        // a frame, so the lists lay out their rows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @After
    fun tearDown() {
        screen.pause().stop().destroy()
        backend.stop()
    }

    @Test
    fun tabListsBackendTasksAndSignDays() {
        val tasks = texts(main.findViewById(R.id.recycler_view))
        assertTrue(tasks.containsAll(listOf("看视频领金币", "观看1个视频", "领取", "观看3个视频", "去完成")))
        assertTrue(texts(main.findViewById(R.id.sign_recycler)).containsAll(listOf("第1天", "可领取", "第3天", "未达成")))
        // Title, day and unit are joined with no spaces, followed by one space and the progress
        // line.
        assertEquals("签到满1天可领 已签到1/150天", signHeader())
    }

    @Test
    fun completedTaskRewardCountsUpAndOkCreditsThenMoreAddsToTotals() {
        row(R.id.recycler_view, "观看1个视频").performClick()
        dialog<RewardDialog>().click(R.id.main_btn)
        val result = dialog<RewardResultDialog>()
        // Two seconds of looper time let the shown amounts count up to their final values before
        // they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("+1000", result.text(R.id.red_bag_value))
        assertEquals("+${backend.state.coinsPerVideo}", result.text(R.id.coin_value))
        // The claim is already recorded on the backend while the result dialog shows, before OK is
        // pressed.
        assertTrue("DVG10001" in user.claimedTasks)

        result.click(R.id.more_btn)
        // more_btn doubles both shown amounts: the red bag goes from 1000 to 2000, and the coins
        // go from coinsPerVideo to twice that.
        waitFor { result.text(R.id.red_bag_value) == "+2000" }
        assertEquals("+${backend.state.coinsPerVideo * 2}", result.text(R.id.coin_value))
        result.click(R.id.ok_btn)
        assertEquals(2000L, UserManager.getRedBag())
        assertEquals(backend.state.coinsPerVideo * 2, UserManager.getCoin())
        // After OK, the app's red bag is 2000 while the backend user's redBag is 20, so the two
        // values differ by a factor of 100.
        assertEquals(20L, user.redBag)
    }

    @Test
    fun closingRewardDialogReportsTheClose() {
        var outcome: Result<*>? = null
        // The dialog is built directly rather than from a row, so only the close path is
        // exercised; the callback receives a failed Result whose message is "close".
        RewardDialog(main, "DVG10001", 1000, 0) { outcome = it }.apply { show() }.click(R.id.close)
        assertEquals("close", outcome!!.exceptionOrNull()!!.message)
    }

    @Test
    fun coinTaskVideoAddsCoins() {
        row(R.id.recycler_view, "看视频领金币").performClick()
        dialog<RewardDialog>().click(R.id.main_btn)
        waitFor { UserManager.getCoin() == backend.state.coinsPerVideo }
        // The backend counts one video against COIN_TASK for this user.
        assertEquals(1, user.taskVideos[BackendState.COIN_TASK])
    }

    @Test
    fun signedDayGetsSignRewardAndShowsDay_unsignedDayToasts_ruleOpensDialog() {
        row(R.id.sign_recycler, "第1天").performClick()
        // Signing day 1 passes through the same reward dialog before the success dialog appears.
        dialog<RewardDialog>().click(R.id.main_btn)
        val success = dialog<SignSuccessDialog>()
        assertEquals("连续签到1天，奖励已到账", success.text(R.id.content))
        assertEquals(1000L, UserManager.getRedBag())
        success.dismiss()
        // After signing, the header's target moves from day 1 to day 3, while the progress stays
        // at 1/150.
        waitFor { signHeader() == "签到满3天可领 已签到1/150天" }

        row(R.id.sign_recycler, "第3天").performClick()
        // Day 3 has not been reached, so the click shows a toast.
        assertEquals(main.getString(R.string.sign_days_not_completed), ShadowToast.getTextOfLatestToast())

        main.findViewById<View>(R.id.rule).performClick()
        dialog<SignRuleDialog>()
    }

    @Test
    fun failedAdLoadShowsFailureToast() {
        // With ads turned off, the ad load fails and main_btn leads to the failure toast.
        AppSettings.setAdEnabled(false)
        row(R.id.recycler_view, "看视频领金币").performClick()
        dialog<RewardDialog>().click(R.id.main_btn)
        assertEquals(main.getString(R.string.failed_to_load_ad), ShadowToast.getTextOfLatestToast())
    }
}
