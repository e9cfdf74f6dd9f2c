package com.lorsalin.video

import adsdk.ForbiddenRules
import android.app.Application
import device.DeviceInfo

/** The user identity the ad SDK reports with: this device until the coin SDK gives a uid. */
object UserConfig {
    fun init(application: Application) {
        // From here on the ad SDK reports this device's id as the user id.
        ForbiddenRules.setUserId(DeviceInfo.getDeviceId(application))
    }
}
