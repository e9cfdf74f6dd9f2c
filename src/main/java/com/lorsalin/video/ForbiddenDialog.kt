/*
 * show packs every text and the re-login flag into extras and starts this activity in a new task.
 * onCreate then builds one TipDialog2 from the extras that cannot be cancelled or closed, so the
 * single button is the only way out.
 */
package com.lorsalin.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorsalin.video.base.BaseActivity
import com.lorsalin.video.dialog.TipDialog2
import com.lorsalin.video.ui.viewmodel.UserManager

/**
 * The backend refused the session: a dialog over whatever screen is open (hence its own
 * transparent activity), whose one button logs in again or leaves the app.
 */
class ForbiddenDialog : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives false, so pressing the button leaves the app instead of logging
        // out.
        val needReLogin = intent.getBooleanExtra("needReLogin", false)
        TipDialog2(this).apply {
            setCancelable(false)
            setCloseVisible(false)
            // A missing title, content, upgrade or button text becomes an empty string.
            setDialogTitle(intent.getStringExtra("title").orEmpty())
            setContent(intent.getStringExtra("content").orEmpty())
            val upgrade = intent.getStringExtra("upgrade").orEmpty()
            // The secondary line is shown only when an upgrade text was given.
            if (upgrade.isNotEmpty()) {
                setSecondaryContent(upgrade)
            }
            setSingleButton(intent.getStringExtra("btnText").orEmpty()) {
                if (needReLogin) {
                    // Logs out first, then closes only this activity, so the screens below it
                    // stay.
                    UserManager.logout()
                    finish()
                } else {
                    // Closes this activity and those below it in the task that share its affinity.
                    finishAffinity()
                }
            }
        }.show()
    }

    companion object {
        fun show(context: Context, title: String, content: String, upgrade: String, btnText: String, needReLogin: Boolean) {
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application, start
            // this screen.
            context.startActivity(
                Intent(context, ForbiddenDialog::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("title", title)
                    .putExtra("content", content)
                    .putExtra("upgrade", upgrade)
                    .putExtra("btnText", btnText)
                    .putExtra("needReLogin", needReLogin)
            )
        }
    }
}
