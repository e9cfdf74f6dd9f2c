/*
 * Reports whether the backend answered with true, then passes the raw body; errors go through
 * unchanged.
 */
package app.ad;

import androidx.annotation.NonNull;

import api.ApiError;
import callback.ResultCallback;
import network.HttpRequest;

public class WithdrawalCodeHandler implements HttpRequest.Callback {

    public final ResultCallback<Boolean> callback;

    public WithdrawalCodeHandler(ResultCallback<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NonNull Object result) {
        // Only a result equal to Boolean.TRUE counts: a JSON object or the string "true" gives
        // false.
        callback.onSuccess(Boolean.TRUE.equals(result));
        callback.onResponseBody(result.toString());
    }

    @Override
    public void onError(ApiError error) {
        callback.onError(error);
    }
}
