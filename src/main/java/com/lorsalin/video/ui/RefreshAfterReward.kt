/*
 * Callback that ignores the result it receives and reloads red items through UserManager.
 */
package com.lorsalin.video.ui

import com.lorsalin.video.ui.viewmodel.UserManager

object RefreshAfterReward : Function1<Result<*>, Unit> {
    override fun invoke(result: Result<*>) {
        UserManager.loadRedItems()
    }
}
