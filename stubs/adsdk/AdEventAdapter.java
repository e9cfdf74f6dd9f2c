// Stands in for the ad SDK's global event listener (adsdk.AdEventAdapter) given to ForbiddenRules.setup:
// it hears every load, show, reward, close and error. The defaults log.
package adsdk;

import android.util.Log;

public class AdEventAdapter {
    private static final String TAG = "AdEventAdapter";

    public void onAdLoaded(String adType, String aid, String request, double price) {
        Log.d(TAG, "loaded " + adType + " " + aid + " " + price);
    }

    public void onAdShow(String adType, String aid, String request, double price) {
        Log.d(TAG, "show " + adType + " " + aid + " " + price);
    }

    public void onAdClicked(String ad, String slot, String request, double price) {
        Log.d(TAG, "clicked " + ad + " " + slot);
    }

    public void onAdClose(String adType, String aid, String request, double price) {
        Log.d(TAG, "close " + adType + " " + aid);
    }

    public void onRewardedVideo(String ad, String slot, String request, double price, boolean rewarded, int code, String msg) {
        Log.d(TAG, "rewarded " + ad + " " + slot + " " + rewarded);
    }

    public void onAdError(String ad, String slot, String request, double price, int code, String msg) {
        Log.d(TAG, "error " + ad + " " + slot + " " + code + " " + msg);
    }
}
