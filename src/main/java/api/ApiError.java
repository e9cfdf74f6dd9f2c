package api;

import org.json.JSONObject;

/**
 * An error answer of the backend ({"code": "...", "msg": "..."}), or a local failure (no code).
 */
public class ApiError {

    public static final String TOKEN_INVALID = "H1001";
    public static final String LOGIN_REQUIRED = "H1002";

    public final String code;
    public final String msg;
    private final String body;

    public ApiError(String code, String msg, String body) {
        this.code = code;
        // msg is never null, even when the answer has no message.
        this.msg = msg == null ? "" : msg;
        this.body = body;
    }

    public static ApiError fromJson(JSONObject obj) {
        // code stays null when the answer has none, so every code check below is false.
        return new ApiError(obj.optString("code", null), obj.optString("msg"), obj.toString());
    }

    public static ApiError fromMessage(String msg) {
        // Has no code and no JSON body, so needReLogin and isToast are both false.
        return new ApiError(null, msg, "");
    }

    public String getMessage() {
        return msg;
    }

    public String getBody() {
        return body;
    }

    public boolean isTokenInvalid() {
        return TOKEN_INVALID.equals(code);
    }

    public boolean isLoginRequired() {
        return LOGIN_REQUIRED.equals(code);
    }

    /**
     * True for either of the two codes above.
     */
    public boolean needReLogin() {
        return isTokenInvalid() || isLoginRequired();
    }

    /**
     * The backend asks for a toast instead of a dialog ("toast": true in its error answer).
     */
    public boolean isToast() {
        // A body that is not JSON, or null, gives false instead of an exception.
        try {
            return new JSONObject(body).optBoolean("toast");
        } catch (Exception e) {
            return false;
        }
    }
}
