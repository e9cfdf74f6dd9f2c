// Stands in for the ad SDK's info provider (common.UiUtils; not com.lorsalin.video.common.UiUtils):
// the app supplies the risk snapshot the SDK attaches to ad requests.
package common;

import org.json.JSONObject;

public abstract class UiUtils {
    public abstract JSONObject getInfo();
}
