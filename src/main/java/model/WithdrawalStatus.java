/*
 * Holds the list of withdrawal items, built from the reply's items array.
 */
package model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WithdrawalStatus {

    public List<RedItemDto> items;

    public static WithdrawalStatus parse(JSONObject obj) {
        WithdrawalStatus status = new WithdrawalStatus();
        status.items = new ArrayList<>();
        JSONArray array = obj.optJSONArray("items");
        // A missing or non-array items value leaves an empty list, so items is never null after
        // parse.
        for (int i = 0; array != null && i < array.length(); i++) {
            status.items.add(RedItemDto.parse(array.optJSONObject(i)));
        }
        return status;
    }
}
