/*
 * Parses a successful answer into a UserInfo for the callback and passes errors through unchanged.
 */
package app.ad;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import api.ApiError;
import callback.ResultCallback;
import model.UserInfo;
import network.HttpRequest;

public class UserInfoHandler implements HttpRequest.Callback {

    public final ResultCallback<UserInfo> callback;

    public UserInfoHandler(ResultCallback<UserInfo> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NonNull Object result) {
        callback.onSuccess(UserInfo.parse((JSONObject) result));
        // The raw body is delivered after onSuccess, which is the reverse of
        // AdRewardManager.call's order.
        callback.onResponseBody(result.toString());
    }

    @Override
    public void onError(ApiError error) {
        callback.onError(error);
    }
}
