// Stands in for the ad SDK's native ad (com.milavia.ad.sdk.FunNativeAd2), shown as a card by NativeAdView.
package com.milavia.ad.sdk;

public class FunNativeAd2 {
    private final String slotId;
    private final String title;

    public FunNativeAd2(String slotId, String title) {
        this.slotId = slotId;
        this.title = title;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getTitle() {
        return title;
    }
}
