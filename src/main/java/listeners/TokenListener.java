package listeners;

import api.ApiError;

/**
 * Hears the backend's token-invalid and login-required errors.
 */
public interface TokenListener {

    /**
     * Called on the main thread, and only while the SDK still holds the token the failing request
     * sent.
     */
    void onTokenError(ApiError error);
}
