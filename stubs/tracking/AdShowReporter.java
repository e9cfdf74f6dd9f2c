// Stands in for the ad-show reporting SDK (tracking.AdShowReporter): it logs each show it is given.
package tracking;

import android.util.Log;

public class AdShowReporter {
    private static final AdShowReporter INSTANCE = new AdShowReporter();

    public static AdShowReporter getInstance() {
        return INSTANCE;
    }

    public void reportShow(String deviceId, String network, String slotId, String name) {
        Log.d("AdShowReporter", deviceId + " " + network + " " + slotId + " " + name);
    }
}
