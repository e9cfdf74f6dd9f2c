package app.ad;

import android.content.Context;

import com.lorsalin.coin.sdk.DeviceIdUtils;
import com.lorsalin.coin.sdk.LuckyCoinSdk;
import com.milavia.openid.sdk.FunOpenIDSdk;

/**
 * Keeps the OAID once it arrives and starts the risk engine with it.
 */
public class OaidListener implements FunOpenIDSdk.Listener {

    public final Context context;

    public OaidListener(Context context) {
        this.context = context;
    }

    @Override
    public void onGetOaid(String oaid) {
        // The SDK gets the OAID before the risk engine starts with the same value.
        LuckyCoinSdk.getInstance().setOaid(oaid);
        DeviceIdUtils.initRiskEngine(context, oaid);
    }
}
