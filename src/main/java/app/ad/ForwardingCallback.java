/*
 * Adapts an HttpRequest callback to a ResultCallback. A JSON object reply becomes an AdRecord
 * stamped with the saved server time, the raw text of every successful reply is forwarded, and
 * errors pass through unchanged.
 */
package app.ad;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import model.AdRecord;

import callback.ResultCallback;

import util.PrefsStore;

import api.ApiError;

import network.HttpRequest;

public class ForwardingCallback implements HttpRequest.Callback {

    public final ResultCallback listener;

    public ForwardingCallback(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(@NonNull Object result) {
        if (result instanceof JSONObject) {
            AdRecord adRecord = AdRecord.parse((JSONObject) result);
            // The server time reads as 0 when none has been saved.
            adRecord.serverTime = PrefsStore.getInstance().prefs.getLong("lck_sevtim", 0);
            listener.onSuccess(adRecord);
        }

        listener.onResponseBody(result.toString());
    }

    @Override
    public void onError(ApiError error) {
        listener.onError(error);
    }
}
