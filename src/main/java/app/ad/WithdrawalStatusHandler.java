/*
 * Parses a successful answer into a WithdrawalStatus for the callback, then hands the raw body
 * over; errors are passed through unchanged.
 */
package app.ad;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import api.ApiError;
import callback.ResultCallback;
import model.WithdrawalStatus;
import network.HttpRequest;

public class WithdrawalStatusHandler implements HttpRequest.Callback {

    public final ResultCallback<WithdrawalStatus> callback;

    public WithdrawalStatusHandler(ResultCallback<WithdrawalStatus> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NonNull Object result) {
        // A result that is not a JSONObject throws ClassCastException here, so neither callback
        // method runs.
        callback.onSuccess(WithdrawalStatus.parse((JSONObject) result));
        callback.onResponseBody(result.toString());
    }

    @Override
    public void onError(ApiError error) {
        callback.onError(error);
    }
}
