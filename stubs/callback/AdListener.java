// Stands in for the ad SDK's per-show listener (callback.AdListener). A show calls, in order:
// onShow, onAdInfo, onReward (reward videos only), onComplete, onClose; a show without a ready ad calls onFail.
package callback;

import adinfo.AdInfo;

public abstract class AdListener {
    public void onShow(String type, String source, String network, String slotId, String name) {
    }

    public void onAdInfo(String type, AdInfo info) {
    }

    public void onReward(String type, String network, String slotId, String unitId, String extra) {
    }

    public void onComplete(String type, boolean flag, String network, int code, String unitId, String slotId, String name, String extra) {
    }

    public void onFail(String type) {
    }

    public void onClose(String type) {
    }
}
