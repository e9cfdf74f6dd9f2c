package com.lorsalin.video.ui

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Three amounts a row; the list does not scroll by itself, the page scrolls it.
 */
class CoinLayoutManager(context: Context) : GridLayoutManager(context, 3) {
    /**
     * False lets the enclosing scroll view take the vertical drags.
     */
    override fun canScrollVertically(): Boolean = false
}
