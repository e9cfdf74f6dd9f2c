/*
 * Wraps the SDK's SharedPreferences with small typed helpers. Every call to getInstance or open
 * fetches the preferences again from the SDK's current context, so the SDK must hold a context
 * before first use.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorsalin.coin.sdk.LuckyCoinSdk;

/**
 * The SDK's SharedPreferences, opened with the SDK's context (LuckyCoinSdk.init or setContext).
 */
public class PrefsStore {

    public final SharedPreferences prefs;

    private PrefsStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static PrefsStore getInstance() {
        return open("lucky_coin_sdk", Context.MODE_PRIVATE);
    }

    public static PrefsStore open(String name, int mode) {
        return new PrefsStore(LuckyCoinSdk.getInstance().getContext().getSharedPreferences(name, mode));
    }

    public void putString(String key, String value) {
        // apply saves asynchronously, but the new value is readable from prefs at once.
        prefs.edit().putString(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public long getLong(String key) {
        // A key that was never written reads as 0.
        return prefs.getLong(key, 0L);
    }
}
