package com.lorsalin.video

import android.os.Bundle
import com.lorsalin.video.base.AppSettings
import com.lorsalin.video.base.BaseActivity
import com.lorsalin.video.dialog.PrivacyDialog

/**
 * The launcher: on first start asks for privacy consent (accept sets the SDKs up through
 * AppInitializer and opens the main screen, refuse closes the app); afterwards opens the main
 * screen at once.
 */
class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppSettings.isInitEnabled()) {
            openMain()
            return
        }
        PrivacyDialog(this) { agreed ->
            if (agreed) {
                AppSettings.setInitEnabled(true)
                AppInitializer.init(application)
                openMain()
            } else {
                finish()
            }
        }.show()
    }

    private fun openMain() {
        MainActivity.start(this, intent.data)
        finish()
    }
}
