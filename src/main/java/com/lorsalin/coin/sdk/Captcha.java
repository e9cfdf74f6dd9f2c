/*
 * A one-button check screen. The caller puts a CaptchaCallback into pendingCallback and starts
 * CaptchaActivity; a tap reports success and Back reports failure, each with an empty token.
 */
package com.lorsalin.coin.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

/**
 * The check shown before a reward is reported when the backend asked for one (vcVerify).
 */
public class Captcha {

    /**
     * Only one callback can be pending: setting it again before the screen finishes replaces the
     * earlier one, which is then never called.
     */
    public static CaptchaCallback pendingCallback;

    public interface CaptchaCallback {
        /**
         * The default does nothing, so an implementer can skip the override.
         */
        default void onVerified(boolean success, String token) {
        }
    }

    public static class CaptchaActivity extends Activity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Button button = new Button(this);
            button.setText("点击完成验证");
            button.setOnClickListener(v -> finishWith(true));
            setContentView(button);
        }

        @Override
        public void onBackPressed() {
            finishWith(false);
        }

        private void finishWith(boolean success) {
            // The callback is read and cleared before it is called, so it fires at most once even
            // if finishWith runs twice.
            CaptchaCallback callback = pendingCallback;
            pendingCallback = null;
            if (callback != null) {
                callback.onVerified(success, "");
            }
            finish();
        }
    }
}
