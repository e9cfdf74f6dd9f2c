/*
 * Robolectric tests of app start-up: the privacy dialog on SplashActivity and where accepting or
 * refusing it leads, the login that follows with the launch data carried on to MainActivity, the
 * privacy links opening WebViewActivity, and MainActivity's two tabs under clicks, FlowBus
 * SwitchTabEvent posts and recreation. Each test starts a backend and turns init off, so its first
 * splash launch asks for consent. Each step is followed through the intent an activity records,
 * which Robolectric then builds into the next activity.
 */
package com.lorsalin.video

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import backend.Backend
import com.lorsalin.video.base.AppSettings
import com.lorsalin.video.common.DailyNotifyUri
import com.lorsalin.video.dialog.PrivacyDialog
import com.lorsalin.video.flowbus.FlowBus
import com.lorsalin.video.flowbus.SwitchTabEvent
import com.lorsalin.video.ui.TaskFragment
import com.lorsalin.video.ui.WebViewActivity
import com.lorsalin.video.ui.WithdrawalFragment
import com.lorsalin.video.ui.viewmodel.UserManager
import com.lorsalin.video.view.TabItemView
import com.yt.vid.eo.R
import host.WeChatApp
import host.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = Backend.start()
        // With init off, the splash shows the privacy dialog. Accepting turns init on, and
        // refusing leaves it off.
        AppSettings.setInitEnabled(false)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /**
     * Starts SplashActivity through an explicit intent that carries the optional data, and takes
     * it through resume.
     */
    private fun launch(data: Uri? = null): SplashActivity = Robolectric.buildActivity(
        SplashActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java).setData(data),
    ).setup().get()

    /**
     * Returns the latest dialog's content view and its clickable spans sorted by start offset.
     * First it asserts that the spans cover the two link texts, in that order.
     */
    private fun privacyLinks(): Pair<TextView, List<ClickableSpan>> {
        val content = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content)
        val text = content.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf("用户协议", "隐私政策"), links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        return content to links
    }

    @Test
    fun acceptingGoesOnThroughTheLoginWithTheLaunchDataAndLaterStartsFollowTheLogin() {
        // Launching with the daily-notify uri checks that this data survives consent and login and
        // reaches MainActivity.
        val splash = launch(DailyNotifyUri.notifyUri)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        privacyLinks()

        // Accepting enables init, initialises the app, finishes the splash and starts
        // WXLoginActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.accept).performClick()
        assertTrue(AppSettings.isInitEnabled())
        assertTrue(AppInitializer.isInitialized())
        assertTrue(splash.isFinishing)
        val toLogin = shadowOf(splash).nextStartedActivity
        assertEquals(WXLoginActivity::class.java.name, toLogin.component!!.className)

        val login = Robolectric.buildActivity(WXLoginActivity::class.java, toLogin).setup().get()
        // WeChatApp is installed before the login click and allows the code after it. The click
        // also needs the agreement checkbox ticked.
        WeChatApp.install()
        login.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        login.findViewById<View>(R.id.login).performClick()
        WeChatApp.allows("wx-start")
        waitFor { login.isFinishing }
        val toMain = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        assertEquals(DailyNotifyUri.notifyUri, toMain.data)

        // A later launch while logged in goes straight to MainActivity. After logout(false) it
        // goes to the login instead. Across all three launches the privacy dialog was shown only
        // once.
        assertEquals(MainActivity::class.java.name, shadowOf(launch()).nextStartedActivity.component!!.className)
        UserManager.logout(false)
        assertEquals(WXLoginActivity::class.java.name, shadowOf(launch()).nextStartedActivity.component!!.className)
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is PrivacyDialog })
    }

    @Test
    fun refusingClosesTheApp() {
        val splash = launch()
        // Rejecting finishes the splash, leaves init off and starts nothing.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.reject).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(AppSettings.isInitEnabled())
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun privacyLinksOpenWebViewUnderTheirTitles() {
        val splash = launch()
        val (content, links) = privacyLinks()
        // Each link's click starts WebViewActivity. Built from that intent, the page shows a title
        // that must match the link's text.
        val titles = links.map { link ->
            link.onClick(content)
            val intent = shadowOf(splash).nextStartedActivity
            val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            page.findViewById<TextView>(R.id.title).text.toString()
        }
        assertEquals(listOf("用户协议", "隐私政策"), titles)
    }

    @Test
    fun tabsShowTheirPagesAndSwitchTabEventSwitchesAndARecreateKeepsThem() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        val tabs = main.findViewById<ViewGroup>(R.id.tabs)
        // Each tab label is the second child of its TabItemView.
        assertEquals(listOf("赚钱", "提现"), (0 until tabs.childCount).map {
            ((tabs.getChildAt(it) as TabItemView).getChildAt(1) as TextView).text.toString()
        })
        // The fragment manager holds the task and mine fragments in that order, and only the task
        // page starts visible.
        val (task, mine) = main.supportFragmentManager.fragments
        assertTrue(task is TaskFragment && mine is WithdrawalFragment)
        assertTrue(task.isVisible && mine.isHidden)

        tabs.getChildAt(1).performClick()
        assertTrue(mine.isVisible && task.isHidden)
        assertTrue(tabs.getChildAt(1).isSelected && !tabs.getChildAt(0).isSelected)

        // Both post forms are tried: the event with a tab constant, and SwitchTabEvent.TAB_MINE
        // alone. The main looper must be idled for a posted event to reach the activity.
        FlowBus.post(SwitchTabEvent, MainActivity.TAB_TASK)
        ShadowLooper.idleMainLooper()
        assertTrue(task.isVisible && mine.isHidden)

        FlowBus.post(SwitchTabEvent.TAB_MINE)
        ShadowLooper.idleMainLooper()
        assertTrue(mine.isVisible && task.isHidden)

        // recreated (as on a rotation): the restored pages, the mine page shown and its tab marked
        val again = screen.recreate().get()
        // After recreate the fragments are restored, not added again, so there are still 2. The
        // mine page stays shown and its tab stays selected.
        val (task2, mine2) = again.supportFragmentManager.fragments
        assertTrue(task2 is TaskFragment && mine2 is WithdrawalFragment && mine2.isVisible && task2.isHidden)
        val tabs2 = again.findViewById<ViewGroup>(R.id.tabs)
        assertTrue(tabs2.getChildAt(1).isSelected && !tabs2.getChildAt(0).isSelected)
        assertEquals(2, again.supportFragmentManager.fragments.size)
    }
}
