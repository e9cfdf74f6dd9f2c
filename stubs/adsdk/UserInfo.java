// Stands in for the ad SDK's loaded ad object (adsdk.UserInfo; an ad, not the app's user).
package adsdk;

import adinfo.AdInfo;

public class UserInfo {
    private final String slotId;
    private final String userId;
    private final double price;
    private final AdInfo info;

    public UserInfo(String slotId, String userId, double price, AdInfo info) {
        this.slotId = slotId;
        this.userId = userId;
        this.price = price;
        this.info = info;
    }

    public String getSlotId() {
        return slotId;
    }

    /** The user id set through ForbiddenRules.setUserId when the ad was loaded ("" if none). */
    public String getUserId() {
        return userId;
    }

    /** eCPM in fen (price in yuan per show times 1000). */
    public double getCoin() {
        return price * 1000;
    }

    public double getPrice() {
        return price;
    }

    public AdInfo getInfo() {
        return info;
    }
}
