// Stands in for the ad SDK's load listener (adsdk.AdLoadListener).
package adsdk;

public interface AdLoadListener {
    void onLoaded(String slotId);

    void onError(String slotId);
}
