/*
 * Base ad listener that records what the SDK reports about an ad. onAdInfo adds the placement id
 * to AdManager.loadedPlacements and builds extras, and onShow stores the source that extras
 * includes. The other callbacks are empty, so subclasses override only what they need.
 */
package com.lorsalin.video.common

import adinfo.AdInfo
import callback.AdListener

open class AdReportBase : AdListener() {

    private var adSource: String? = null
    var extras: Map<String, Any?>? = null
        private set

    final override fun onAdInfo(type: String?, info: AdInfo?) {
        info?.placementId
            ?.takeIf { it.isNotBlank() }
            ?.let {
                AdManager.loadedPlacements += it
            }
        // A null info leaves the previous extras in place; the source is whatever the last onShow
        // stored, so it is null if info arrives before any show.
        if (info != null) {
            extras = mapOf(
                "adn" to info.networkName,
                "adp" to info.placementId,
                "adc" to info.adCode,
                "adt" to info.adType,
                "ads" to adSource,
                "adu" to info.adUrl,
                "addl" to info.downloadLink,
            )
        }
    }

    override fun onShow(
        type: String?,
        source: String?,
        network: String?,
        slotId: String?,
        name: String?
    ) {
        adSource = source
    }

    override fun onReward(
        type: String?,
        network: String?,
        slotId: String?,
        unitId: String?,
        extra: String?
    ) { }

    override fun onComplete(
        type: String?,
        flag: Boolean,
        network: String?,
        code: Int,
        unitId: String?,
        slotId: String?,
        name: String?,
        extra: String?
    ) { }

    override fun onFail(type: String?) { }

    override fun onClose(type: String?) { }

}
