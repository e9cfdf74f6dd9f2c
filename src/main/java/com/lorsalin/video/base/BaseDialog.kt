package com.lorsalin.video.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Window
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * A title-less dialog with a main-thread coroutine scope whose work is cancelled when the dialog
 * is dismissed, and any number of dismiss listeners.
 */
open class BaseDialog(context: Context?) : Dialog(context) {

    /**
     * onStop cancels only the children, so the scope stays usable if the same dialog is shown
     * again.
     */
    val scope = MainScope()

    private val dismissListeners = mutableListOf<DialogInterface.OnDismissListener>()

    init {
        // Must run before any content is set, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** Width of a content dialog: 85% of the screen. */
    fun dialogWidth(): Int = (context.resources.displayMetrics.widthPixels * 0.85f).toInt()

    /** Width of a small fixed dialog: 300dp, at most the screen width. */
    fun defaultWidth(): Int = minOf(
        (300 * context.resources.displayMetrics.density).toInt(),
        context.resources.displayMetrics.widthPixels
    )

    /** Unlike setOnDismissListener, adds to the listeners instead of replacing one. */
    fun addOnDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListeners += listener
    }

    override fun onStop() {
        super.onStop()
        // Cancelled before the listeners run, so they never see this dialog's coroutines still
        // working.
        scope.coroutineContext.cancelChildren()
        dismissListeners.forEach { it.onDismiss(this) }
    }
}
