/*
 * Holds the user fields read from the user-info reply. parse fills each one with an empty string,
 * false or 0 when its key is absent.
 */
package model;

import org.json.JSONObject;

public class UserInfo {

    public String accountName;
    public String avatar;
    public boolean hasAliPayChannel;
    public long coin;

    public static UserInfo parse(JSONObject obj) {
        UserInfo user = new UserInfo();
        user.accountName = obj.optString("accountName");
        user.avatar = obj.optString("avatar");
        user.hasAliPayChannel = obj.optBoolean("hasAliPayChannel");
        // The coin balance as the backend counts it, not converted to money.
        user.coin = obj.optLong("coin");
        return user;
    }
}
