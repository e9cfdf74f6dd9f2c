package com.lorsalin.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.milavia.ad.sdk.FunNativeAd2
import com.yt.vid.eo.R

/** A native ad card with a close button (R.id.ad_close) for the dialogs. */
class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        // attachToRoot is true, so the layout's views become children of this view.
        LayoutInflater.from(context).inflate(R.layout.layout_native_ad, this, true)
    }

    /** Shows [ad] of slot [sid] in the card; a click on it goes to [onClick]. Returns this view. */
    fun bind(ad: FunNativeAd2, sid: String, onClick: OnClickListener?): View {
        val container = findViewById<FrameLayout>(R.id.ad_container)
        // Clears the previous ad, so rebinding shows only one ad.
        container.removeAllViews()
        container.addView(TextView(context).apply {
            text = ad.title
            // The slot id travels as the view's tag.
            tag = sid
            setOnClickListener(onClick)
        })
        return this
    }

    /**
     * Same as bind.
     */
    fun bindAd(ad: FunNativeAd2, sid: String, onClick: OnClickListener?): View = bind(ad, sid, onClick)
}
