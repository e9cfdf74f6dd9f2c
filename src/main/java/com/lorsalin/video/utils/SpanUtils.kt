/*
 * Fluent builder over one SpannableStringBuilder: append moves the start mark to the new piece,
 * and each style setter spans from that mark to the current end.
 */
package com.lorsalin.video.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

/** Builds styled text piece by piece: each setter styles the piece appended last. */
class SpanUtils {
    private val builder = SpannableStringBuilder()
    /**
     * Start of the last appended piece; it is 0 before any append, so a setter called then covers
     * an empty range.
     */
    private var start = 0

    fun append(text: CharSequence): SpanUtils {
        start = builder.length
        builder.append(text)
        return this
    }

    fun setForegroundColor(color: Int): SpanUtils = span(ForegroundColorSpan(color))

    fun setFontSize(size: Int, isDp: Boolean): SpanUtils = span(AbsoluteSizeSpan(size, isDp))

    fun setBold(): SpanUtils = span(StyleSpan(Typeface.BOLD))

    fun setClickSpan(color: Int, underline: Boolean, onClick: (View) -> Unit): SpanUtils = span(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick(widget)

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = underline
        }
    })

    /**
     * Returns the builder itself, so appending after create changes the returned text.
     */
    fun create(): SpannableStringBuilder = builder

    private fun span(what: Any): SpanUtils {
        // Exclusive on both ends, so text appended later does not take this style; e.g. appending
        // "Hi " and then "there" makes a bold setter cover 3 to 8.
        builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    companion object {
        /** For text with click spans: the view is made to pass clicks to them. */
        fun with(view: TextView): SpanUtils {
            view.movementMethod = LinkMovementMethod.getInstance()
            // The returned builder is not tied to the view; the caller still has to set the text.
            return SpanUtils()
        }
    }
}
