package host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import backend.Backend
import com.yt.vid.eo.R
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The README start command: `mvn -B -q test -Dtest=StartApp` (not part of the test run). With the
 * backend replacement up, Robolectric launches the launcher activity of the manifest, prints the
 * texts on screen and writes target/screen-1.png (the privacy dialog); then taps its accept button
 * and does the same for the login screen (target/screen-2.png), where it ticks the consent box and
 * logs in with WeChat (played by WeChatApp), and for the main screen that opens (target/screen-3.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val backend = Backend.start()
        val app = RuntimeEnvironment.getApplication()
        // The launcher comes from the manifest, so no activity class is named here.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        var activity: Activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // Runs what the launcher posted, so the privacy dialog is showing before the first
        // picture.
        ShadowLooper.idleMainLooper()
        show(activity, 1)
        // Accepting the privacy dialog has the launcher start the login screen, which next picks
        // up.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.accept).performClick()
        activity = next(activity)
        show(activity, 2)
        // WeChat must be installed before the click, or the login shows the not-installed tip.
        WeChatApp.install()
        activity.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        activity.findViewById<View>(R.id.login).performClick()
        WeChatApp.allows("wx-start")
        waitFor { activity.isFinishing }
        activity = next(activity)
        show(activity, 3)
        backend.stop()
    }

    /** Sets up the activity that [activity] started, and lets the backend's answers arrive. */
    private fun next(activity: Activity): Activity {
        val next = shadowOf(activity).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val started = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        // Two seconds of real time, idling every 100 ms, for answers arriving on other threads;
        // there is no condition to wait on here.
        repeat(20) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        return started
    }

    /** Prints the texts of the activity and of the dialog over it, and writes their picture. */
    private fun show(activity: Activity, n: Int) {
        val root = activity.window.decorView
        // A latest dialog that is no longer showing counts as none.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        println("== screen $n: ${activity.javaClass.simpleName}${if (dialog != null) " + " + dialog.javaClass.simpleName else ""}")
        texts(root).forEach { println("  $it") }
        dialog?.let { texts(it.window!!.decorView).forEach { println("  [dialog] $it") } }

        // Under the NATIVE graphics mode set on this class, draw renders real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        if (dialog != null) {
            val view = dialog.window!!.decorView
            // Dims the screen with 0x99-alpha black, then draws the dialog centred on it.
            canvas.drawColor(Color.argb(0x99, 0, 0, 0))
            // A 1080 px wide root and a 900 px wide dialog give a shift of 90 px.
            canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
            view.draw(canvas)
        }
        // Relative to the working directory, which under Maven is the module root.
        val file = File("target/screen-$n.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  picture: ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        // Hidden views and blank texts are left out, so only what is on screen gets printed.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
