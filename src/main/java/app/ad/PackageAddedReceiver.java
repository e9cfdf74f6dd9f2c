package app.ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorsalin.coin.sdk.LuckyCoinSdk;

/**
 * A newly installed package may change what the device-id SDKs see, so the ids are set up again.
 */
public class PackageAddedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs on every broadcast this receiver gets; the intent itself is not read.
        LuckyCoinSdk.getInstance().resetDeviceIds();
    }
}
