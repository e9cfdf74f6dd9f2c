/*
 * Turns a JSON array answer into a list of WithdrawalRecord, one per element and in the same
 * order, then hands the raw body to the callback; errors are passed through unchanged.
 */
package app.ad;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import api.ApiError;
import callback.ResultCallback;
import model.WithdrawalRecord;
import network.HttpRequest;

public class WithdrawalRecordsHandler implements HttpRequest.Callback {

    public final ResultCallback<List<WithdrawalRecord>> callback;

    public WithdrawalRecordsHandler(ResultCallback<List<WithdrawalRecord>> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NonNull Object result) {
        JSONArray array = (JSONArray) result;
        List<WithdrawalRecord> records = new ArrayList<>();
        // An empty array yields an empty list, not an error.
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject gives null for an element that is not an object, and that null is
            // passed to WithdrawalRecord.parse as it is.
            records.add(WithdrawalRecord.parse(array.optJSONObject(i)));
        }
        callback.onSuccess(records);
        callback.onResponseBody(result.toString());
    }

    @Override
    public void onError(ApiError error) {
        callback.onError(error);
    }
}
