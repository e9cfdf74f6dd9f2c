/*
 * Drives WeChat login against a Backend started for each test. The first test covers the login
 * screen's consent check, the missing-app tip, a refused account and a successful login that
 * stores a token and opens MainActivity. The second covers the LoginDialog that
 * UserManager.checkLogin opens from MainActivity. Each test starts from cleared LuckyCoinSdk login
 * info. WeChatApp.allows delivers a reply code, and the backend keeps the resulting user with that
 * code as openId.
 */
package com.lorsalin.video

import host.WeChatApp
import host.waitFor
import android.os.Looper
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import backend.Backend
import com.lorsalin.coin.sdk.LuckyCoinSdk
import com.lorsalin.video.base.AppSettings
import com.lorsalin.video.dialog.LoginDialog
import com.lorsalin.video.dialog.TipDialog2
import com.lorsalin.video.ui.viewmodel.UserManager
import com.yt.vid.eo.R
import java.util.concurrent.ThreadPoolExecutor
import network.HttpRequest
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

/** WeChat login (issue 8), with the WeChat app played by host.WeChatApp. */
@RunWith(RobolectricTestRunner::class)
class WeChatLoginTest {

    private lateinit var backend: Backend
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = Backend.start()
        AppInitializer.init(app)
        LuckyCoinSdk.getInstance().clearLoginInfo()
    }

    @After
    fun tearDown() = backend.stop()

    /** The text of view [id] in the TipDialog2 shown last. */
    private fun tipText(id: Int) =
        ShadowDialog.getShownDialogs().last { it is TipDialog2 }.findViewById<TextView>(id).text.toString()

    /**
     * Only dialogs shown after the first shownBefore ones count, so a TipDialog2 left from an
     * earlier step does not end the wait.
     */
    private fun waitForNewTip(shownBefore: Int) =
        waitFor { ShadowDialog.getShownDialogs().drop(shownBefore).any { it is TipDialog2 } }

    @Test
    fun loginScreenAsksForConsentNeedsWeChatShowsRefusalThenLogsIn() {
        val activity = Robolectric.buildActivity(WXLoginActivity::class.java).setup().get()
        val login = activity.findViewById<TextView>(R.id.login)

        login.performClick()
        // With the consent box unticked, the click only shows a toast.
        assertEquals(app.getString(R.string.login_agree_first), ShadowToast.getTextOfLatestToast())

        activity.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        login.performClick()
        // WeChat is not installed at this point, so the tip asks for it and offers a retry.
        waitForNewTip(0)
        assertEquals(app.getString(R.string.lucky_not_install_wechat), tipText(R.id.tv_content))
        assertEquals(app.getString(R.string.login_retry), tipText(R.id.tv_dialog_btn_one))

        WeChatApp.install()
        // With this code in refusedCodes, the backend rejects the login, so a tip opens instead of
        // the main screen.
        backend.state.refusedCodes += "wx-banned"
        val shown = ShadowDialog.getShownDialogs().size
        login.performClick()
        WeChatApp.allows("wx-banned")
        waitForNewTip(shown)
        assertEquals("该账号已被限制登录", tipText(R.id.tv_content))

        login.performClick()
        WeChatApp.allows("wx-code-9")
        waitFor { activity.isFinishing }
        val user = backend.state.users.values.single { it.openId == "wx-code-9" }
        // The access token the SDK now holds must map, on the backend, to the uid of the user
        // created for this code.
        assertEquals(user.uid, backend.state.tokens[LuckyCoinSdk.getInstance().accessToken])
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // User info arrives after the screen has finished, so the account name is waited for
        // rather than asserted at once.
        waitFor { UserManager.userInfoLiveData.value?.user?.accountName == user.name }
    }

    @Test
    fun checkLoginOpensLoginDialogThatLogsInAndCallsBackTrue() {
        WeChatApp.install()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var loggedIn: Boolean? = null
        // While logged out, checkLogin returns false and opens a LoginDialog; the callback
        // receives the login's outcome later.
        assertFalse(UserManager.checkLogin(activity) { loggedIn = it })
        val dialog = ShadowDialog.getLatestDialog() as LoginDialog
        assertTrue(dialog.isShowing)

        dialog.findViewById<TextView>(R.id.login).performClick()
        WeChatApp.allows("wx-code-10")
        // loadRedItems sends its requests without a token while the login's answer waits on the
        // main looper; their "login required" answers, handled after it, keep the new login.
        val requests = HttpRequest.EXECUTOR as ThreadPoolExecutor
        // Waits until every request queued so far has finished, so that the wait below covers only
        // the login and the requests from loadRedItems.
        while (requests.completedTaskCount < requests.taskCount) Thread.sleep(5)
        UserManager.loadRedItems()
        waitFor { loggedIn != null && requests.completedTaskCount == requests.taskCount }
        // Handles on the main thread the answers that have just completed, before any state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, loggedIn)
        assertFalse(dialog.isShowing)
        assertTrue(UserManager.isLoggedIn())
        assertTrue(AppSettings.isLoggedIn())
        // None of the activities the app started may be ForbiddenDialog.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == ForbiddenDialog::class.java.name })
        // The second tab shows the account name, which must be the new user's.
        activity.findViewById<LinearLayout>(R.id.tabs).getChildAt(1).performClick()
        val user = backend.state.users.values.single { it.openId == "wx-code-10" }
        waitFor { activity.findViewById<TextView>(R.id.id).text.toString() == user.name }
    }
}
