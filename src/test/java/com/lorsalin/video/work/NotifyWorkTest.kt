/*
 * Checks that start-up schedules one WorkManager work per saved time point, tagged NotifyTask for
 * the daily points and RainTask for the red-rain points, and what each work shows when it runs.
 * setUp installs a test WorkManager with a synchronous executor, saves the time points and runs
 * AppInitializer.init, so the work exists before any test begins. runWork marks a work's initial
 * delay as met, which runs it; the work starts NotifyActivity, which the test builds and whose
 * dialog it then drives. Each click is judged by the next activity it starts.
 */
package com.lorsalin.video.work

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.airbnb.lottie.LottieAnimationView
import com.lorsalin.video.AppInitializer
import com.lorsalin.video.MainActivity
import com.lorsalin.video.SplashActivity
import com.lorsalin.video.base.AppSettings
import com.lorsalin.video.common.DailyNotifyUri
import com.lorsalin.video.dialog.NotifyDialog
import com.lorsalin.video.dialog.RedRainDialog
import com.yt.vid.eo.R
import java.time.Duration
import org.junit.Assert.assertEquals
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

/** Issue 9: the daily and red-rain work scheduled at start, and what each shows when it runs. */
@RunWith(RobolectricTestRunner::class)
class NotifyWorkTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val workManager get() = WorkManager.getInstance(app)

    @Before
    fun setUp() {
        // SynchronousExecutor runs work on the calling thread, so its effects are visible as soon
        // as setInitialDelayMet returns.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // time points a previous start saved from the promotion config
        AppSettings.setDailyNotifyTimePoints("10,18")
        AppSettings.setRedRainTimePointsV1("12,20,22")
        AppSettings.setInitEnabled(true)
        AppInitializer.init(app)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the [index]th work tagged [tag] and opens the screen it started. */
    private fun runWork(tag: String, index: Int): NotifyActivity {
        val work = workManager.getWorkInfosByTag(tag).get()[index]
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(work.id)
        // The work started NotifyActivity through the application; its intent is built into an
        // activity so that the dialog appears.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(NotifyActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(NotifyActivity::class.java, started).setup().get()
    }

    /**
     * Each call takes the next recorded start and returns null once none remain, so assertNull
     * below shows that close started nothing.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun startSchedulesWorkForEachTimePoint() {
        assertEquals(2, workManager.getWorkInfosByTag("NotifyTask").get().size)
        assertEquals(3, workManager.getWorkInfosByTag("RainTask").get().size)
    }

    @Test
    fun notifyWorkShowsDialogWhoseClickOpensSplashOrMainWithUri() {
        val host = runWork("NotifyTask", 0)
        val dialog = ShadowDialog.getLatestDialog() as NotifyDialog
        // Clicks the root view of the layout the dialog set.
        dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        val splash = nextStarted()!!
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertEquals(DailyNotifyUri.notifyUri, splash.data)
        assertTrue(host.isFinishing)

        // Once a MainActivity has been built, the second notice opens MainActivity instead of
        // SplashActivity, with the same uri.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        runWork("NotifyTask", 1)
        (ShadowDialog.getLatestDialog() as NotifyDialog).findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        val main = nextStarted()!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(DailyNotifyUri.notifyUri, main.data)
        screen.pause().stop().destroy()
    }

    @Test
    fun rainWorkShowsRedRain_buttonAndCountdownCallBack_closeFinishes() {
        runWork("RainTask", 0)
        (ShadowDialog.getLatestDialog() as RedRainDialog).findViewById<View>(R.id.now_get_red).performClick()
        assertEquals(SplashActivity::class.java.name, nextStarted()!!.component!!.className)

        runWork("RainTask", 1)
        val rain = ShadowDialog.getLatestDialog()
        val countdown = rain.findViewById<LottieAnimationView>(R.id.animation_view)
        // Robolectric leaves a dialog shown from onCreate in a hidden window; the system shows it
        // (and so the countdown) with its activity
        countdown.onVisibilityAggregated(true)
        val end = System.currentTimeMillis() + 10_000
        // Waits up to ten seconds of wall time for the animation's composition to load; four
        // seconds of looper time then let the countdown run out and call back.
        while (countdown.composition == null && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(SplashActivity::class.java.name, nextStarted()!!.component!!.className)

        val host = runWork("RainTask", 2)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.close).performClick()
        // Close finishes the host activity without starting another screen.
        assertTrue(host.isFinishing)
        assertNull(nextStarted())
    }
}
