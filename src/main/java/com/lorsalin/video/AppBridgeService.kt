/*
 * ARouter provider contract that reports whether ads are enabled.
 */
package com.lorsalin.video

import com.alibaba.android.arouter.facade.template.IProvider

interface AppBridgeService : IProvider {
    fun isAdEnable(): Boolean
}
