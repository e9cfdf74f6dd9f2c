/*
 * Routed service that answers ad-enable queries by reading AppSettings on each call; its init does
 * nothing.
 */
package com.lorsalin.video

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsalin.video.base.AppSettings

@Route(path = "/app/service/config")
class AppBridgeImpl : AppBridgeService {
    override fun init(context: Context?) {
    }

    override fun isAdEnable(): Boolean {
        return AppSettings.isAdEnabled()
    }
}
