/*
 * Parses a successful answer into a WithdrawalConfig for the callback, then hands the raw body
 * over; errors are passed through unchanged.
 */
package app.ad;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import api.ApiError;
import callback.ResultCallback;
import model.WithdrawalConfig;
import network.HttpRequest;

public class WithdrawalConfigHandler implements HttpRequest.Callback {

    public final ResultCallback<WithdrawalConfig> callback;

    public WithdrawalConfigHandler(ResultCallback<WithdrawalConfig> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NonNull Object result) {
        // The result must be a JSONObject; any other type throws ClassCastException before either
        // callback method runs.
        callback.onSuccess(WithdrawalConfig.parse((JSONObject) result));
        callback.onResponseBody(result.toString());
    }

    @Override
    public void onError(ApiError error) {
        callback.onError(error);
    }
}
