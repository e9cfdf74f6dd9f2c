/*
 * Holds today's reward-video count. parse reads it from JSON, with 0 when the key is missing.
 */
package model;

import org.json.JSONObject;

/**
 * The user's reward-video record for today.
 */
public class AdRecord {

    public int count;
    public long serverTime;

    public static AdRecord parse(JSONObject obj) {
        AdRecord record = new AdRecord();
        record.count = obj.optInt("count");
        return record;
    }
}
