/*
 * Holds the reward amount from a reward reply; a missing amount parses as 0.
 */
package model;

import org.json.JSONObject;

public class AdResult {

    /** The reward the backend granted. */
    public long amount;

    public static AdResult parse(JSONObject obj) {
        AdResult result = new AdResult();
        result.amount = obj.optLong("amount");
        return result;
    }
}
