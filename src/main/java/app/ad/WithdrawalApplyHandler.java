/*
 * Parses a successful withdrawal request answer into a WithdrawalResponse, then hands the raw body
 * to the callback; errors are passed through unchanged.
 */
package app.ad;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import api.ApiError;
import callback.ResultCallback;
import model.WithdrawalResponse;
import network.HttpRequest;

public class WithdrawalApplyHandler implements HttpRequest.Callback {

    public final ResultCallback<WithdrawalResponse> callback;

    public WithdrawalApplyHandler(ResultCallback<WithdrawalResponse> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NonNull Object result) {
        // A result that is not a JSONObject throws ClassCastException here, and then neither
        // callback method runs.
        callback.onSuccess(WithdrawalResponse.parse((JSONObject) result));
        callback.onResponseBody(result.toString());
    }

    @Override
    public void onError(ApiError error) {
        callback.onError(error);
    }
}
