package com.lorsalin.video

/** Router path of [AppBridgeImpl]. */
const val AppBridgeManagerInit = "/app/service/config"

/** Router path of [BaseInitProvider]. */
const val BaseServiceInit = "/service/base/init"
