/*
 * Copies every field of one withdrawal item from a JSON object. Missing numbers read as 0, missing
 * flags as false and a missing code as an empty string.
 */
package model;

import org.json.JSONObject;

/**
 * A withdrawal item as the backend sends it; amounts in cents.
 */
public class RedItemDto {

    /**
     * The item's code, as sent when submitting a withdrawal, for example C30.
     */
    public String code;
    public long amount;
    /** 1 red bag, 2 coin. */
    public int kind;
    public int label;
    /** Withdrawals of this item left. */
    public int leftTime;
    public boolean selected;
    public boolean available;
    public boolean needAd;
    public int adCount;
    public int signDays;
    public long requiredBalance;
    /**
     * Current and required counts arrive as separate fields; parse compares nothing.
     */
    public int loginDays;
    public int requiredLoginDays;
    public int level;
    public int requiredLevel;
    /** Percent of the conditions met. */
    public double progress;

    /**
     * obj must be non-null; each field is read independently, so an absent key never stops the
     * rest from parsing.
     */
    public static RedItemDto parse(JSONObject obj) {
        RedItemDto dto = new RedItemDto();
        dto.code = obj.optString("code");
        dto.amount = obj.optLong("amount");
        dto.kind = obj.optInt("kind");
        dto.label = obj.optInt("label");
        // Drops to 0 once the item's withdrawals are used up, after which submitting the same code
        // fails.
        dto.leftTime = obj.optInt("leftTime");
        dto.selected = obj.optBoolean("selected");
        dto.available = obj.optBoolean("available");
        dto.needAd = obj.optBoolean("needAd");
        dto.adCount = obj.optInt("adCount");
        dto.signDays = obj.optInt("signDays");
        dto.requiredBalance = obj.optLong("requiredBalance");
        dto.loginDays = obj.optInt("loginDays");
        dto.requiredLoginDays = obj.optInt("requiredLoginDays");
        dto.level = obj.optInt("level");
        dto.requiredLevel = obj.optInt("requiredLevel");
        // The explicit default keeps a missing progress at 0 rather than NaN.
        dto.progress = obj.optDouble("progress", 0);
        return dto;
    }
}
