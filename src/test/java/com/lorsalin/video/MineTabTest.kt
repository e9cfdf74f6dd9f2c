/*
 * Robolectric tests of the mine tab in MainActivity: balances, red-bag and coin withdrawals,
 * records, settings and logout, the service contact, reward videos and the forbidden-session
 * dialog. Before each test a backend is started, the app is initialised and any login is cleared.
 * login signs in and returns the backend's own User record, so a test can set coins, redBag, item
 * uses or limits directly and read the effect of a withdrawal back. mineTab opens MainActivity on
 * its second tab. waitFor then polls until the UI shows backend data, and dialogs are found
 * through ShadowDialog by type.
 */
package com.lorsalin.video

import host.waitFor
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.style.ClickableSpan
import android.text.Spanned
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ad.AdConfigManager
import app.ad.LoginHandler
import backend.Backend
import backend.BackendState
import bean.WithdrawalItem
import callback.ResultCallback
import com.lorsalin.coin.sdk.LuckyCoinSdk
import com.lorsalin.video.base.AppSettings
import com.lorsalin.video.base.EmptyAdapter
import com.lorsalin.video.dialog.WithdrawCoinSuccessDialog
import com.lorsalin.video.net.PaymentConfig
import com.lorsalin.video.dialog.LoginDialog
import com.lorsalin.video.dialog.RewardResultDialog
import com.lorsalin.video.dialog.TipDialog
import com.lorsalin.video.dialog.WithdrawSuccessDialog
import com.lorsalin.video.ui.RedBagItemSelectedAction
import com.lorsalin.video.ui.SettingActivity
import com.lorsalin.video.ui.WithdrawalFragment
import com.lorsalin.video.ui.WithdrawalRecordActivity
import com.lorsalin.video.ui.adapter.WithdrawalRecordAdapter
import com.lorsalin.video.ui.viewmodel.UserManager
import com.yt.vid.eo.R
import model.RedItemDto
import model.UserInfo
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The mine tab (issue 7) as a logged-in user (or a guest) sees it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    private lateinit var backend: Backend
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = Backend.start()
        AppInitializer.init(app)
        // Clearing the SDK's login makes each test start as a guest, which the guest part of
        // recordsAndSettingsAndGuest relies on.
        LuckyCoinSdk.getInstance().clearLoginInfo()
        // no ad platform forbidden (the ad SDK's rules outlive a test)
        AdConfigManager.applyForbiddenRules(JSONObject().put("ct", JSONArray()), System.currentTimeMillis())
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Signs in with the given WeChat code. done is set only on success; an ApiError calls error()
     * with its message, which throws.
     */
    private fun login(code: String): BackendState.User {
        var done = false
        AdConfigManager.login(code, false, LoginHandler(object : ResultCallback<UserInfo> {
            override fun onSuccess(result: UserInfo) { done = true }
            override fun onError(error: api.ApiError) = error(error.msg)
        }))
        waitFor { done }
        // The record is looked up by the uid the SDK now holds, so changes made to it act on the
        // signed-in user.
        return backend.state.user(LuckyCoinSdk.getInstance().uid)
    }

    /** MainActivity with the mine tab shown, once the user's info has arrived. */
    private fun mineTab(): MainActivity {
        // Child 1 of the tabs row is the mine tab. Idling the main looper applies the tab switch
        // before the activity is returned.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<LinearLayout>(R.id.tabs).getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MainActivity.redItems() = findViewById<RecyclerView>(R.id.red_recycler_view)

    /**
     * Returns the most recently shown dialog of the given class, or null if none was shown.
     */
    private fun lastDialog(type: Class<*>) = ShadowDialog.getShownDialogs().lastOrNull { type.isInstance(it) }

    @Test
    fun showsTheUserAndBalancesAndTheConditionOfAChosenRedItem() {
        val user = login("wx-mine-1")
        // Balances are set on the backend before the tab opens. 25000 coins read as 25000, and a
        // red bag of 12 reads as 0.12, so redBag is kept in hundredths of a yuan.
        user.coins = 25_000
        user.redBag = 12
        val activity = mineTab()
        waitFor { activity.text(R.id.id) == user.name && activity.text(R.id.coin_value) != "0" }
        assertEquals("LV.1", activity.text(R.id.level))
        assertEquals("25000", activity.text(R.id.coin_value))
        assertEquals("0.12", activity.text(R.id.red_value))

        // All MineRoutesItems (4) red items must be listed before one is clicked. Choosing item 0
        // shows its condition: 0.3 needed against the 0.12 balance.
        waitFor { activity.redItems().adapter!!.itemCount == MineRoutesItems }
        activity.redItems().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.red_bag_condition).visibility)
        assertEquals(app.getString(R.string.condition_red_bag, "0.3", "0.12"), activity.text(R.id.red_bag_condition_desc))

        // an ad condition already met (3 videos of 3 watched) gives way to the balance condition
        AppSettings.putInt("action_reward_ad_count", 3)
        // The fragment's selection action is invoked directly with an item of amount 50, required
        // balance 5000 and 3 ads. Because action_reward_ad_count is 3, the ad condition is met,
        // and the text shows the balance condition instead: 0.5 against 0.12.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<WithdrawalFragment>().single()
        RedBagItemSelectedAction(fragment)(WithdrawalItem.fromDto(RedItemDto().apply { amount = 50; requiredBalance = 5000; adCount = 3 }))
        assertEquals(app.getString(R.string.condition_red_bag, "0.5", "0.12"), activity.text(R.id.red_bag_condition_desc))
    }

    @Test
    fun redWithdrawalPaysFromTheBackendBalanceOrSaysItIsTooLow() {
        val user = login("wx-mine-2")
        user.redBag = 40
        val activity = mineTab()
        // A red bag of 40 reads as 0.4.
        waitFor { activity.redItems().adapter!!.itemCount == MineRoutesItems && activity.text(R.id.red_value) == "0.4" }

        activity.redItems().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Withdrawing item 0 takes 30 of the 40, leaving 10. The backend keeps a single record of
        // 30 on channel 0.
        activity.findViewById<View>(R.id.withdrawal_red).performClick()
        waitFor { lastDialog(WithdrawSuccessDialog::class.java) != null }
        assertEquals(10L, user.redBag)
        assertEquals(30L to 0, user.records.single().let { it.amount to it.channel })

        // After the refresh the balance reads 0.1. Item 1 costs more than that, so withdrawing it
        // shows a TipDialog with money_not_enough instead of paying.
        waitFor { activity.text(R.id.red_value) == "0.1" && activity.redItems().adapter!!.itemCount == MineRoutesItems }
        activity.redItems().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.findViewById<View>(R.id.withdrawal_red).performClick()
        val fail = lastDialog(TipDialog::class.java)!!
        assertEquals(app.getString(R.string.money_not_enough), fail.findViewById<TextView>(R.id.content).text.toString())
    }

    @Test
    fun recordsAndSettingsAndGuest() {
        // As a guest, opening the withdrawal record shows a LoginDialog instead of the record
        // screen.
        val guest = mineTab()
        guest.findViewById<View>(R.id.withdrawal_record).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is LoginDialog)
        ShadowDialog.getLatestDialog().dismiss()

        val user = login("wx-mine-3")
        val activity = mineTab()
        activity.findViewById<View>(R.id.withdrawal_record).performClick()
        // The record screen is built from the intent the tab started. With no withdrawals yet, its
        // list uses EmptyAdapter.
        val empty = Robolectric.buildActivity(WithdrawalRecordActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        waitFor { empty.findViewById<RecyclerView>(R.id.recycler_view).adapter is EmptyAdapter }

        user.coins = 3000
        // Code C30 is withdrawn on channel 0 straight through the SDK, with 3000 coins available.
        // Once the backend holds that record, a new record screen lists it through
        // WithdrawalRecordAdapter.
        LuckyCoinSdk.getInstance().submitWithdrawalCode("C30", 0, object : ResultCallback<Boolean> {
            override fun onSuccess(result: Boolean) {}
            override fun onError(error: api.ApiError) {}
        })
        waitFor { user.records.size == 1 }
        val records = Robolectric.buildActivity(WithdrawalRecordActivity::class.java).setup().get()
        waitFor { records.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 1 }
        assertTrue(records.findViewById<RecyclerView>(R.id.recycler_view).adapter is WithdrawalRecordAdapter)

        // Logging out from the settings screen must clear the login, and the start of
        // WXLoginActivity is seen on the application.
        activity.findViewById<View>(R.id.setting).performClick()
        val setting = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        setting.findViewById<View>(R.id.logout).performClick()
        assertFalse(UserManager.isLoggedIn())
        assertEquals(WXLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun coinItemWithdrawalOnTheChosenChannelAndBackendErrorsAndServiceContact() {
        val user = login("wx-mine-4")
        user.coins = 10_000
        user.aliPay = true
        backend.state.serviceQq = "kf-2024"
        // Both payment channels are enabled in the saved config, so the tab offers the Alipay and
        // WeChat choices clicked below.
        AppSettings.savePaymentConfig(PaymentConfig(isWechatEnabled = true, isAliPayEnabled = true))
        val activity = mineTab()
        // the app type arrives after the main screen opened: the coin section shows then
        assertFalse(activity.findViewById<View>(R.id.coin_layout).isShown)
        backend.state.appType = "y"
        AdConfigManager.queryAppType(true)
        waitFor { activity.findViewById<View>(R.id.coin_layout).isShown }
        val coins = activity.findViewById<RecyclerView>(R.id.coin_recycler_view)
        waitFor { activity.text(R.id.coin_value) == "10000" && coins.adapter!!.itemCount == 3 }

        // the customer-service line copies the contact
        waitFor { activity.text(R.id.qq).endsWith("kf-2024") }
        val qq = activity.findViewById<TextView>(R.id.qq)
        (qq.text as Spanned).getSpans(0, qq.text.length, ClickableSpan::class.java).single().onClick(qq)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("kf-2024", clipboard.primaryClip!!.getItemAt(0).text)

        // Alipay chosen: the 0.3 yuan item is paid to channel 1 and the coins drop
        activity.findViewById<View>(R.id.ali_pay_layout).performClick()
        // Item 0 costs 3000 of the 10000 coins for a record of amount 30, so 10000 coins buy one
        // yuan here. Channel 1 is the Alipay choice clicked above.
        coins.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.findViewById<View>(R.id.withdrawal_coin).performClick()
        waitFor { lastDialog(WithdrawCoinSuccessDialog::class.java) != null }
        assertEquals(7_000L, user.coins)
        assertEquals(30L to 1, user.records.single().let { it.amount to it.channel })

        // the backend refuses: its used-up code has its own text, another code the unknown-error text
        waitFor { activity.text(R.id.coin_value) == "7000" }
        // addCoin raises the balance the app shows. Three recorded uses of C100 on the backend
        // make item 1's withdrawal fail with withdrawal_error_limit.
        UserManager.addCoin(13_000)
        user.itemUses["C100"] = 3
        assertEquals(app.getString(R.string.withdrawal_error_limit), withdrawCoinItem(activity, 1))

        // WeChat over the backend's day limit has its own text as well
        user.itemUses.remove("C100")
        user.coins = 20_000
        backend.state.weChatDayLimit = 50
        UserManager.loadRedItems()
        waitFor { UserManager.itemsSourceLiveData.value!![1].leftTime == 3 }
        activity.findViewById<View>(R.id.wechat_layout).performClick()
        assertEquals(app.getString(R.string.withdrawal_error_wx_limit), withdrawCoinItem(activity, 1))

        // With the day limit lifted but no coins left, the refusal has no text of its own, so
        // unknown_error is shown. The record count staying at 1 shows that none of the three
        // refusals paid out.
        backend.state.weChatDayLimit = Long.MAX_VALUE
        user.coins = 0
        assertEquals(app.getString(R.string.unknown_error), withdrawCoinItem(activity, 1))
        assertEquals(1, user.records.size)
    }

    @Test
    fun anItemWithoutCodeReloadsTheItemsAndRetriesOnce() {
        // C30 is marked as used once, and C100 gets an empty code. Choosing item 1 therefore
        // withdraws an item with no code, which reloads the items and retries once.
        val user = login("wx-mine-7")
        user.coins = 10_000
        user.itemUses["C30"] = 1
        backend.state.items["C100"] = BackendState.Item("", 100, 2, 3)
        backend.state.appType = "y"
        AdConfigManager.queryAppType(true)
        val activity = mineTab()
        val coins = activity.findViewById<RecyclerView>(R.id.coin_recycler_view)
        waitFor { activity.text(R.id.coin_value) == "10000" && coins.findViewHolderForAdapterPosition(1) != null }
        coins.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.findViewById<View>(R.id.withdrawal_coin).performClick()
        // the reloaded list's first item is clicked again, and it has no withdrawals left
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.withdrawal_no_left_time) }
        // After the toasts are reset, one more reload must show no toast. This shows the retry is
        // not repeated on later loads.
        ShadowToast.reset()
        val shown = UserManager.itemsSourceLiveData.value
        UserManager.loadRedItems()
        waitFor { UserManager.itemsSourceLiveData.value !== shown }
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun getMorePlaysAVideoAndShowsTheCoinOrRedBagReward() {
        val user = login("wx-mine-5")
        val activity = mineTab()
        // Get-more-coin plays a reward video that credits coinsPerVideo on the backend. The dialog
        // is read only after the looper advances two more seconds, and must show that amount with
        // a plus sign.
        activity.findViewById<View>(R.id.get_more_coin).performClick()
        waitFor { lastDialog(RewardResultDialog::class.java) != null }
        assertEquals(backend.state.coinsPerVideo, user.coins)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val coin = lastDialog(RewardResultDialog::class.java)!!
        assertEquals("+${backend.state.coinsPerVideo}", coin.findViewById<TextView>(R.id.coin_value).text.toString())
        coin.dismiss()

        activity.findViewById<View>(R.id.get_more_red).performClick()
        // The red-bag reward must open a new RewardResultDialog, not the coin dialog that was
        // dismissed, and it adds 10 to redBag.
        waitFor { lastDialog(RewardResultDialog::class.java) !== coin }
        assertEquals(10L, user.redBag) // the backend's 1000/10000 yuan
    }

    @Test
    fun aRefusedSessionShowsForbiddenDialogWhoseButtonLogsInAgain() {
        login("wx-mine-6")
        mineTab()
        // Once the token is expired, requestUserInfo is refused. The app must empty the token and
        // start ForbiddenDialog as an activity.
        backend.state.expireToken(LuckyCoinSdk.getInstance().accessToken)
        UserManager.requestUserInfo()
        var forbidden: Intent? = null
        waitFor {
            // nextStartedActivity removes each recorded start until it returns null. So every poll
            // scans all starts since the last one for the ForbiddenDialog intent, and other starts
            // are dropped.
            forbidden = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == ForbiddenDialog::class.java.name }
            forbidden != null
        }
        assertTrue(LuckyCoinSdk.getInstance().accessToken.isEmpty())
        // Built from that intent, the activity shows a dialog whose one button reads login_retry.
        // Clicking it finishes the activity and starts WXLoginActivity.
        val activity = Robolectric.buildActivity(ForbiddenDialog::class.java, forbidden).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.login_retry), dialog.findViewById<TextView>(R.id.tv_dialog_btn_one).text.toString())
        dialog.findViewById<View>(R.id.tv_dialog_btn_one).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(WXLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /** Chooses coin item [index] once the list is (re)loaded, withdraws, and answers the fail dialog's text. */
    private fun withdrawCoinItem(activity: MainActivity, index: Int): String {
        val coins = activity.findViewById<RecyclerView>(R.id.coin_recycler_view)
        // The withdraw button being disabled is taken as the sign that the list was reloaded with
        // no item chosen.
        waitFor { !activity.findViewById<View>(R.id.withdrawal_coin).isEnabled && coins.findViewHolderForAdapterPosition(index) != null }
        coins.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        // Counting the dialogs shown before the click lets the wait ignore earlier TipDialogs. The
        // text returned is from the last TipDialog.
        val shown = ShadowDialog.getShownDialogs().size
        activity.findViewById<View>(R.id.withdrawal_coin).performClick()
        waitFor { ShadowDialog.getShownDialogs().drop(shown).any { it is TipDialog } }
        return ShadowDialog.getShownDialogs().last { it is TipDialog }.findViewById<TextView>(R.id.content).text.toString()
    }

    private companion object {
        /**
         * The number of red items the mine tab is expected to list.
         */
        const val MineRoutesItems = 4
    }
}
