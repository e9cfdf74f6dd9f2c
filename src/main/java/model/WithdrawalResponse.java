/*
 * Holds the amount the backend actually paid out for a withdrawal, 0 if absent.
 */
package model;

import org.json.JSONObject;

public class WithdrawalResponse {

    /** The amount withdrawn (cents). */
    public long amount;

    public static WithdrawalResponse parse(JSONObject obj) {
        WithdrawalResponse response = new WithdrawalResponse();
        response.amount = obj.optLong("amount");
        return response;
    }
}
