/*
 * Holds the withdrawal settings the app reads. parse takes the minimum red-bag amount, defaulting
 * to 0.
 */
package model;

import org.json.JSONObject;

public class WithdrawalConfig {

    /** The smallest red-bag withdrawal (cents). */
    public long redBagInterval;

    public static WithdrawalConfig parse(JSONObject obj) {
        WithdrawalConfig config = new WithdrawalConfig();
        config.redBagInterval = obj.optLong("redBagInterval");
        return config;
    }
}
