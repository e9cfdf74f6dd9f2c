package com.lorsalin.video.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lorsalin.video.base.BaseActivity
import com.lorsalin.video.ui.viewmodel.UserManager
import com.yt.vid.eo.R

/**
 * Settings: the user agreement and privacy policy pages, and logout.
 */
class SettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        findViewById<View>(R.id.back).setOnClickListener { finish() }
        findViewById<View>(R.id.user_agreement).setOnClickListener {
            WebViewActivity.start(this, getString(R.string.user_agreement), "")
        }
        findViewById<View>(R.id.privacy_policy).setOnClickListener {
            WebViewActivity.start(this, getString(R.string.privacy_policy), "")
        }
        findViewById<View>(R.id.logout).setOnClickListener {
            UserManager.logout()
            finish()
        }
    }

    companion object {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, SettingActivity::class.java))
        }
    }
}
