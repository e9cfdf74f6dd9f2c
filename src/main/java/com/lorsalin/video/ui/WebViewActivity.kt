/*
 * Screen that shows a title bar and loads one url into a WebView, both read from the intent extras
 * that start puts in.
 */
package com.lorsalin.video.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import com.lorsalin.video.base.BaseActivity
import com.yt.vid.eo.R

/**
 * Shows a web page under a title, e.g. the user agreement and the privacy policy.
 */
class WebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        // A missing title extra leaves the title view empty.
        findViewById<TextView>(R.id.title).text = intent.getStringExtra(EXTRA_TITLE)
        // A missing url extra becomes the empty string, because loadUrl needs a non-null value.
        findViewById<WebView>(R.id.web_view).loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_URL = "url"

        fun start(context: Context, title: String, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url)
            // Android refuses to start an activity from a non-Activity context, such as the
            // application, without the new-task flag.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
