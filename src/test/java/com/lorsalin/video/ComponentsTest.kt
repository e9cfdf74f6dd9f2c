/*
 * Robolectric tests of single UI parts, each on a plain Activity that is created on first use: the
 * invite, reward and withdrawal dialogs, the circle-reward countdown, the refresh header and
 * footer inside a SmartRefreshLayout, service lookup through the routing helpers, and WeChat
 * sharing. Dialogs are driven by clicking views found by id and are checked through their texts,
 * isShowing and ShadowToast. Only the countdown test starts a backend, and it stops it at the end.
 * The WeChat test registers a package with the shadow PackageManager.
 */
package com.lorsalin.video

import android.app.Activity
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.lorsalin.video.base.AppSettings
import com.lorsalin.video.common.CommonUtils
import com.lorsalin.video.common.UiUtils
import com.lorsalin.video.common.WeChatShare
import com.lorsalin.video.dialog.CoinWithdrawalDialog
import com.lorsalin.video.dialog.CurrentCircleRewardDialog
import com.lorsalin.video.dialog.InviteCodeDialog
import com.lorsalin.video.dialog.InviteRewardDialog
import com.lorsalin.video.dialog.InviteRuleDialog
import com.lorsalin.video.view.refresh.CommonFooter
import com.lorsalin.video.view.refresh.CommonHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.yt.vid.eo.R
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {

    /**
     * Built lazily, so a test that never touches it creates no activity. setup takes it through
     * create, start and resume.
     */
    private val activity: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /**
     * Lets the assertions compare a view's CharSequence text as a String.
     */
    private fun TextView.string() = text.toString()

    @Test
    fun inviteCodeDialogToastsOnEmptyAndSubmitsACode() {
        var submitted: String? = null
        val dialog = InviteCodeDialog(activity) { submitted = it }
        dialog.show()
        // The code is trimmed before the empty check. So two spaces show the toast, keep the
        // dialog open and never call the callback.
        dialog.findViewById<EditText>(R.id.edit_text).setText("  ")
        dialog.findViewById<View>(R.id.know_btn).performClick()
        assertEquals("请填写邀请码", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertNull(submitted)

        // Surrounding spaces are trimmed, so " AB12 " is submitted as AB12, and submitting closes
        // the dialog.
        dialog.findViewById<EditText>(R.id.edit_text).setText(" AB12 ")
        dialog.findViewById<View>(R.id.know_btn).performClick()
        assertEquals("AB12", submitted)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun inviteRewardAndRuleDialogsShowTheirValues() {
        // The value 30 is shown as +30. The yuan line is expected to read 约, then
        // formatYuan(100L), then 元, with 30 as the value passed in.
        val reward = InviteRewardDialog(activity, 30L)
        reward.show()
        assertEquals("+30", reward.findViewById<TextView>(R.id.value).string())
        assertEquals("约${CommonUtils.formatYuan(100L)}元", reward.findViewById<TextView>(R.id.yuan).string())
        reward.findViewById<View>(R.id.ok_btn).performClick()
        assertFalse(reward.isShowing)

        val rule = InviteRuleDialog(activity)
        rule.show()
        // The rule text is the invite_rule_content format string, filled in with the app name.
        assertEquals(activity.getString(R.string.invite_rule_content, activity.getString(R.string.app_name)),
            rule.findViewById<TextView>(R.id.content).string())
        rule.findViewById<View>(R.id.know_btn).performClick()
        assertFalse(rule.isShowing)
    }

    @Test
    fun coinWithdrawalDialogConfirmsOrCloses() {
        // clicked counts confirm callbacks across both dialogs. The btn click raises it to 1, and
        // the close click on the second dialog must leave it at 1 while still dismissing.
        var clicked = 0
        val dialog = CoinWithdrawalDialog(activity, 5000L) { clicked++ }
        dialog.show()
        assertEquals("+5000", dialog.findViewById<TextView>(R.id.value).string())
        // The yuan text must match UiUtils.coinToYuan for the same 5000 coins.
        assertEquals(UiUtils.coinToYuan(5000L), dialog.findViewById<TextView>(R.id.yuan).string())
        dialog.findViewById<View>(R.id.btn).performClick()
        assertEquals(1, clicked)
        assertFalse(dialog.isShowing)

        val closed = CoinWithdrawalDialog(activity, 5000L) { clicked++ }
        closed.show()
        closed.findViewById<View>(R.id.close).performClick()
        assertEquals(1, clicked)
        assertFalse(closed.isShowing)
    }

    @Test
    fun circleRewardDialogCountsDownTheCircle() {
        // The circle length of 60 is set both in the backend's promotion config and directly in
        // AppSettings. So the dialog reads 60 whether or not the remote settings have arrived yet.
        val backend = Backend.start()
        backend.app.promotionConfig.put("one_circle", 60L)
        AppInitializer.init(App.instance)
        AppSettings.setOneCircle(60L)
        val dialog = CurrentCircleRewardDialog(activity, 10L, 50L, true)
        dialog.show()
        // Idling lets the dialog's first posted update run before its texts are read.
        ShadowLooper.idleMainLooper()
        assertEquals("+10", dialog.findViewById<TextView>(R.id.red_bag_value).string())
        assertEquals("+50", dialog.findViewById<TextView>(R.id.coin_value).string())
        assertEquals("≈¥0.01", dialog.findViewById<TextView>(R.id.more_tag).string())
        val countDown = dialog.findViewById<TextView>(R.id.count_down)
        // The countdown reads mm:ss. The remaining seconds must lie in 1..60, meaning it started
        // from a circle of at most 60 seconds and has not yet run out.
        val (m, s) = countDown.string().split(":").map { it.toInt() }
        assertTrue(m * 60 + s in 1..60)

        // Advancing 61 seconds of looper time, past a circle of at most 60, must bring the
        // countdown to 00:00. both_btn then closes the dialog.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertEquals("00:00", countDown.string())
        dialog.findViewById<View>(R.id.both_btn).performClick()
        assertFalse(dialog.isShowing)
        backend.stop()
    }

    @Test
    fun refreshHeaderAndFooterServeInsideSmartRefreshLayout() {
        // The header and footer are attached first, and the layout becomes the content view.
        // Idling then lets the layout settle, after which the same instances must come back from
        // refreshHeader and refreshFooter.
        val layout = SmartRefreshLayout(activity)
        val header = CommonHeader(activity)
        val footer = CommonFooter(activity)
        layout.setRefreshHeader(header)
        layout.setRefreshFooter(footer)
        layout.addView(TextView(activity))
        activity.setContentView(layout)
        ShadowLooper.idleMainLooper()
        assertSame(header, layout.refreshHeader)
        assertSame(footer, layout.refreshFooter)

        var refreshed = 0
        layout.setOnRefreshListener { refreshed++ }
        // autoRefresh(0) starts a refresh with no delay. After one second of looper time the
        // listener has fired once. The state stays Refreshing until finishRefresh(0) brings it
        // back to None.
        layout.autoRefresh(0)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(1, refreshed)
        assertEquals(RefreshState.Refreshing, layout.state)
        layout.finishRefresh(0)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(RefreshState.None, layout.state)
    }

    @Test
    fun appBridgeAndBaseServiceResolveThroughARouter() {
        // With ads off in AppSettings, the bridge service reports isAdEnable as false. The base
        // service's context must be the App, and navigating to BaseServiceInit must yield the same
        // instance that getBaseService returns.
        AppSettings.setAdEnabled(false)
        assertFalse(getAppBridgeService().isAdEnable())
        assertTrue(getBaseService().context is App)
        assertSame(getBaseService(), navigate(BaseServiceInit))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun weChatShareToastsWithoutWeChatAndHandsTheRequestToIt() {
        // With no WeChat package installed, sharing only shows this toast.
        WeChatShare.shareAppLink(true, "https://example.com/app")
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())

        // Robolectric stands in for the WeChat app: its package, signed as the WeChat SDK checks
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
            .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        shadowOf(App.instance.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(signature))
        })
        // Once the package is installed, the same call starts an activity whose component lies in
        // com.tencent.mm instead of showing the toast.
        WeChatShare.shareAppLink(true, "https://example.com/app")
        val sent = shadowOf(App.instance).nextStartedActivity
        assertEquals("com.tencent.mm", sent.component!!.packageName)
    }
}
