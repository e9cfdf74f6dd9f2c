package com.lorsalin.video.base

import androidx.fragment.app.Fragment

/**
 * A tab page: onShow runs each time the page becomes the visible tab (from onResume while not
 * hidden, and when it is un-hidden).
 */
open class BaseFragment : Fragment() {

    open fun onShow() {
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment is resumed along with its activity; it waits for onHiddenChanged
        // instead.
        if (!isHidden) {
            onShow()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Un-hiding before resume is left to onResume, so onShow runs once per showing.
        if (!hidden && isResumed) {
            onShow()
        }
    }
}
