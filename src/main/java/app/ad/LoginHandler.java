/*
 * Handles a login answer. On success, it saves the token and uid to the shared preferences and
 * then asks the SDK for the user's info; the SDK's result or error goes to the same callback. On
 * failure, the error goes straight to the callback.
 */
package app.ad;

import androidx.annotation.NonNull;

import com.lorsalin.coin.sdk.LuckyCoinSdk;

import org.json.JSONObject;

import api.ApiError;
import callback.ResultCallback;
import model.UserInfo;
import network.HttpRequest;
import util.PrefsStore;

/**
 * Stores the token and uid of a login answer, then gives the user's info to the callback.
 */
public class LoginHandler implements HttpRequest.Callback {

    public final ResultCallback<UserInfo> callback;

    public LoginHandler(ResultCallback<UserInfo> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NonNull Object result) {
        JSONObject obj = (JSONObject) result;
        // A missing token or uid is stored as the default of optString or optLong. apply() updates
        // the in-memory preferences at once and writes them to disk in the background.
        PrefsStore.getInstance().prefs.edit()
                .putString("lck_acctk", obj.optString("token"))
                .putLong("lck_uid", obj.optLong("uid"))
                .apply();
        LuckyCoinSdk.getInstance().fetchUserInfo(callback);
    }

    @Override
    public void onError(ApiError error) {
        callback.onError(error);
    }
}
