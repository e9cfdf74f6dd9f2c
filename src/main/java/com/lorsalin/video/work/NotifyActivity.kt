/*
 * Hosts a single dialog on its own activity so that background work can put it on screen. The
 * start extra picks the dialog, and dismissing the dialog finishes the activity.
 */
package com.lorsalin.video.work

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorsalin.video.App
import com.lorsalin.video.MainActivity
import com.lorsalin.video.SplashActivity
import com.lorsalin.video.base.BaseDialog
import com.lorsalin.video.dialog.NotifyDialog
import com.lorsalin.video.dialog.RedRainDialog

/**
 * A see-through screen that carries a notification dialog (NotifyDialog, or RedRainDialog for the
 * red rain) and closes with it. The red rain's "get" opens the app.
 */
class NotifyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as false, so NotifyDialog is the default.
        val dialog: BaseDialog = if (intent.getBooleanExtra(EXTRA_RAIN, false)) {
            RedRainDialog(this) {
                // If the app's main activity is still held it is opened again; otherwise the app
                // starts from the splash screen.
                val target = if (App.instance.mainActivity != null) MainActivity::class.java else SplashActivity::class.java
                startActivity(Intent(this, target))
            }
        } else {
            NotifyDialog(this)
        }
        // Without this the see-through activity would stay on top after the dialog closes.
        dialog.addOnDismissListener { finish() }
        dialog.show()
    }

    companion object {
        private const val EXTRA_RAIN = "rain"

        /**
         * The new-task flag lets this start from a non-activity context, such as the
         * applicationContext the workers pass.
         */
        fun start(context: Context, rain: Boolean) {
            context.startActivity(
                Intent(context, NotifyActivity::class.java)
                    .putExtra(EXTRA_RAIN, rain)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
