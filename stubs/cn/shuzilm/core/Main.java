// Stands in for the Shuzilm device-id SDK (cn.shuzilm.core.Main): the query id is a UUID made on
// this device and kept in the app's SharedPreferences.
package cn.shuzilm.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class Main {
    public static void init(Context context, String channel) {
        Log.d("shuzilm", "init channel " + channel);
    }

    public static void getQueryID(Context context, String apiKey, String extra, int type, Listener listener) {
        SharedPreferences prefs = context.getSharedPreferences("shuzilm", Context.MODE_PRIVATE);
        String id = prefs.getString("query_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("query_id", id).apply();
        }
        listener.handler(id);
    }
}
