package model;

import org.json.JSONObject;

public class WithdrawalRecord {

    /** Cents. */
    public long amount;
    /** 0 WeChat, 1 Alipay. */
    public int channel;
    /** The state as text, e.g. 已到账. */
    public String status;
    /** When it was made (ms). */
    public long time;

    /**
     * Missing fields read as 0 or "", so a missing channel reads as WeChat.
     */
    public static WithdrawalRecord parse(JSONObject obj) {
        WithdrawalRecord record = new WithdrawalRecord();
        record.amount = obj.optLong("amount");
        record.channel = obj.optInt("channel");
        record.status = obj.optString("status");
        record.time = obj.optLong("time");
        return record;
    }
}
