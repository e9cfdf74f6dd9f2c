/*
 * Wraps one ApiError and its callback in a Runnable, so that delivering the error can be passed
 * around and run later.
 */
package app.ad;

import api.ApiError;
import callback.ResultCallback;

public class ErrorPoster implements Runnable {

    public final ResultCallback callback;
    public final ApiError error;

    public ErrorPoster(ResultCallback callback, ApiError error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        callback.onError(error);
    }
}
