/*
 * Receives the changes of the SDK's app type and buy type.
 */
package callback;

import com.lorsalin.coin.sdk.entity.AppType;
import com.lorsalin.coin.sdk.entity.BuyType;

public interface AdStatusListener {

    void onAppTypeChanged(AppType type);

    void onBuyTypeChanged(BuyType type);
}
