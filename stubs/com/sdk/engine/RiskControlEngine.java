// Stands in for the risk-control SDK (com.sdk.engine.RiskControlEngine): after init, getUUID gives
// a UUID made on this device and kept in the app's SharedPreferences (result 1 when just made, 2
// when read back); before init it fails with -1.
package com.sdk.engine;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class RiskControlEngine {
    private static volatile Context context;

    public static int init(Context appContext, AIDParams params) {
        Log.d("RiskControlEngine", "init oaid " + (params.idParams == null ? null : params.idParams.getOaid()));
        context = appContext.getApplicationContext();
        return 0;
    }

    public static void getUUID(AIDCallBack callBack) {
        Context appContext = context;
        if (appContext == null) {
            callBack.onFinish("", -1);
            return;
        }
        SharedPreferences prefs = appContext.getSharedPreferences("risk_engine", Context.MODE_PRIVATE);
        String uuid = prefs.getString("uuid", null);
        if (uuid != null) {
            callBack.onFinish(uuid, 2);
            return;
        }
        uuid = UUID.randomUUID().toString();
        prefs.edit().putString("uuid", uuid).apply();
        callBack.onFinish(uuid, 1);
    }
}
