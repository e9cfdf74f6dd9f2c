/*
 * Top-level helpers giving shared access to a main-thread Handler and to ARouter services, which
 * are looked up lazily through navigate. navigate builds a route, lets the caller adjust the
 * Postcard, then returns the navigation result.
 */
package com.lorsalin.video

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

private var initialized = false

/**
 * The lookup runs on first access, so ARouter.init must have run by then. The cast throws if the
 * route yields another type.
 */
private val appBridgeService = lazy { (navigate(AppBridgeManagerInit) as AppBridgeService) }

private val baseService = lazy { (navigate(BaseServiceInit) as BaseInitProvider) }

private val mainHandler = Handler(Looper.getMainLooper())

fun getAppContext(): Context {
    return getBaseService().context
}

fun getMainHandler(): Handler {
    return mainHandler
}

fun isInitialized(): Boolean {
    return initialized
}

fun getAppBridgeService(): AppBridgeService {
    return appBridgeService.value
}

fun getBaseService(): BaseInitProvider {
    return baseService.value
}

fun navigate(url: String, context: Context? = null, block: ((Postcard) -> Unit)? = null): Any? {
    val postcard = ARouter.getInstance().build(url)
    block?.invoke(postcard)
    return postcard.navigation(context)
}
