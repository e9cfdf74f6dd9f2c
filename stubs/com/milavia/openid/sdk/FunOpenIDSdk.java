// Stands in for the OAID SDK (com.milavia.openid.sdk.FunOpenIDSdk): the OAID is a UUID made on this
// device and kept in the app's SharedPreferences, delivered later on the main thread.
package com.milavia.openid.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class FunOpenIDSdk {
    public interface Listener {
        void onGetOaid(String oaid);
    }

    public static void getOaid(Context context, Listener listener) {
        SharedPreferences prefs = context.getSharedPreferences("fun_openid", Context.MODE_PRIVATE);
        String stored = prefs.getString("oaid", null);
        if (stored == null) {
            stored = UUID.randomUUID().toString();
            prefs.edit().putString("oaid", stored).apply();
        }
        String oaid = stored;
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(oaid));
    }
}
