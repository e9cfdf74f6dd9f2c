package callback;

import api.ApiError;

public interface ResultCallback<T> {

    void onSuccess(T result);

    void onError(ApiError error);

    /**
     * Both defaults do nothing, so implementers override only what they use.
     */
    default void onMessage(String message) {
    }

    /**
     * The raw body of a successful answer.
     */
    default void onResponseBody(String body) {
    }
}
