/*
 * Sends one JSON request with the SDK's token and uid headers on a pooled thread and reads the
 * JSON reply. The reply's server timestamp is saved in the SDK's preferences. The outcome is
 * posted to the SDK's main handler. Subclasses can override onRequestError to see each error on
 * the worker thread before it is posted. cacheEnabled must be set before get or post, since it is
 * read on the worker thread.
 */
package network;

import androidx.annotation.NonNull;

import com.lorsalin.coin.sdk.LuckyCoinSdk;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import api.ApiError;
import listeners.TokenListener;
import util.PrefsStore;

/**
 * One backend call on EXECUTOR. The backend answers {"code": "0", "msg": "", "ts": ms, "data": ...};
 * code "0" delivers data to onSuccess, any other code an ApiError to onError, both on the main
 * thread. Token-invalid and login-required errors also reach the config's token listener, unless
 * the SDK no longer holds the token the request sent when the listener would run.
 */
public class HttpRequest {

    /**
     * A cached pool has no cap, so every request gets a thread at once and callers never queue
     * behind each other.
     */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public interface Callback {
        void onSuccess(@NonNull Object result);

        void onError(ApiError error);
    }

    private final String url;
    private final JSONObject body;
    private final Callback callback;
    public boolean cacheEnabled = true;

    public HttpRequest(String url, JSONObject body, Callback callback) {
        this.url = url;
        this.body = body;
        this.callback = callback;
    }

    public void get() {
        EXECUTOR.execute(() -> execute("GET"));
    }

    public void post() {
        EXECUTOR.execute(() -> execute("POST"));
    }

    /**
     * Called on the worker thread with every error, before onError.
     */
    public void onRequestError(ApiError error) {
    }

    private void execute(String method) {
        LuckyCoinSdk sdk = LuckyCoinSdk.getInstance();
        // The token is read once, before sending, so the later listener check compares the token
        // this request actually used with whatever the SDK holds by then.
        String token = sdk.getAccessToken();
        ApiError error;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod(method);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setUseCaches(cacheEnabled);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            conn.setRequestProperty("token", token);
            conn.setRequestProperty("uid", String.valueOf(sdk.getUid()));
            if ("POST".equals(method)) {
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            // Replies with status 400 or above are still parsed, so a backend error body becomes
            // an ApiError built from its code. If no error stream exists, reading throws and the
            // catch below handles it.
            InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
            JSONObject res = new JSONObject(StreamReader.readStream(in));
            if (res.has("ts")) {
                // Stored for every reply that carries ts, whether it succeeded or not.
                PrefsStore.getInstance().putLong("lck_sevtim", res.getLong("ts"));
            }
            if ("0".equals(res.optString("code"))) {
                Object data = res.opt("data");
                // opt returns null only for a missing key, so a reply without data still gives
                // onSuccess a non-null empty object.
                Object result = data == null ? new JSONObject() : data;
                sdk.getMainHandler().post(() -> callback.onSuccess(result));
                return;
            }
            // Any code other than the string "0" lands here, including a missing code, which
            // optString reads as an empty string.
            error = ApiError.fromJson(res);
        } catch (Exception e) {
            // Connection failures, timeouts and bodies that are not JSON all become a message-only
            // ApiError.
            error = ApiError.fromMessage(e.toString());
        }
        onRequestError(error);
        ApiError finalError = error;
        TokenListener tokenListener = sdk.getConfig().tokenListener;
        if (tokenListener != null && (error.isTokenInvalid() || error.isLoginRequired())) {
            // Posted before onError on the same handler, so the listener hears the error first.
            // The check runs when the post runs: if a new login has replaced the token by then,
            // the old error is dropped.
            sdk.getMainHandler().post(() -> {
                if (token.equals(sdk.getAccessToken())) {
                    tokenListener.onTokenError(finalError);
                }
            });
        }
        sdk.getMainHandler().post(() -> callback.onError(finalError));
    }
}
