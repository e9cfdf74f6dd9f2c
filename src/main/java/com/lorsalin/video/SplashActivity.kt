package com.lorsalin.video

import android.os.Bundle
import com.lorsalin.video.base.AppSettings
import com.lorsalin.video.base.BaseActivity
import com.lorsalin.video.dialog.PrivacyDialog
import com.lorsalin.video.ui.viewmodel.UserManager

/**
 * The launcher: on first start asks for privacy consent (accept sets the SDKs up through
 * AppInitializer and goes on, refuse closes the app); afterwards goes on at once: to the main
 * screen when logged in, else to the login screen, which opens the main screen after the login.
 * The launch's data goes along either way.
 */
class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When consent was already given, no dialog is shown and AppInitializer is not called
        // here.
        if (AppSettings.isInitEnabled()) {
            openNext()
            return
        }
        PrivacyDialog(this) { agreed ->
            if (agreed) {
                // The flag is saved before init, so the next start skips the dialog.
                AppSettings.setInitEnabled(true)
                AppInitializer.init(application)
                openNext()
            } else {
                // Refusing closes only this screen; nothing is initialised and the flag stays
                // unset.
                finish()
            }
        }.show()
    }

    private fun openNext() {
        if (UserManager.isLoggedIn()) MainActivity.start(this, intent.data)
        else WXLoginActivity.startWithData(this, intent.data)
        // Finished after the next screen starts, so back does not return here.
        finish()
    }
}
