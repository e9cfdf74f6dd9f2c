package com.lorsalin.video

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.lorsalin.video.base.AppSettings
import com.lorsalin.video.flowbus.FlowBus
import com.lorsalin.video.flowbus.SwitchTabEvent
import com.lorsalin.video.ui.TaskFragment
import com.lorsalin.video.ui.WebViewActivity
import com.lorsalin.video.ui.WithdrawalFragment
import com.lorsalin.video.view.TabItemView
import com.yt.vid.eo.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = Backend.start()
        AppSettings.setInitEnabled(false)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun launch(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun privacyLinks(): Pair<TextView, List<ClickableSpan>> {
        val content = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content)
        val text = content.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf("用户协议", "隐私政策"), links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        return content to links
    }

    @Test
    fun acceptingInitsAndOpensMainAndTheNextStartGoesStraightThere() {
        val splash = launch()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        privacyLinks()

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.accept).performClick()
        assertTrue(AppSettings.isInitEnabled())
        assertTrue(AppInitializer.isInitialized())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)

        val again = launch()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusingClosesTheApp() {
        val splash = launch()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.reject).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(AppSettings.isInitEnabled())
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun privacyLinksOpenWebViewUnderTheirTitles() {
        val splash = launch()
        val (content, links) = privacyLinks()
        val titles = links.map { link ->
            link.onClick(content)
            val intent = shadowOf(splash).nextStartedActivity
            val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            page.findViewById<TextView>(R.id.title).text.toString()
        }
        assertEquals(listOf("用户协议", "隐私政策"), titles)
    }

    @Test
    fun tabsShowTheirPagesAndSwitchTabEventSwitches() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<ViewGroup>(R.id.tabs)
        assertEquals(listOf("赚钱", "提现"), (0 until tabs.childCount).map {
            ((tabs.getChildAt(it) as TabItemView).getChildAt(1) as TextView).text.toString()
        })
        val (task, mine) = main.supportFragmentManager.fragments
        assertTrue(task is TaskFragment && mine is WithdrawalFragment)
        assertTrue(task.isVisible && mine.isHidden)

        tabs.getChildAt(1).performClick()
        assertTrue(mine.isVisible && task.isHidden)
        assertTrue(tabs.getChildAt(1).isSelected && !tabs.getChildAt(0).isSelected)

        FlowBus.post(SwitchTabEvent, MainActivity.TAB_TASK)
        ShadowLooper.idleMainLooper()
        assertTrue(task.isVisible && mine.isHidden)

        FlowBus.post(SwitchTabEvent.TAB_MINE)
        ShadowLooper.idleMainLooper()
        assertTrue(mine.isVisible && task.isHidden)
    }
}
