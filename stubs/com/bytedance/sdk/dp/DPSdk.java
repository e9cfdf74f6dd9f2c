// Stands in for the content (DP) SDK (com.bytedance.sdk.dp.DPSdk): init reads the named config
// file from the app's assets and tells the listener whether it could.
package com.bytedance.sdk.dp;

import android.app.Application;

import java.io.IOException;
import java.io.InputStream;

public class DPSdk {
    public static void init(Application application, String configName, DPSdkConfig config) {
        boolean success;
        String msg;
        try (InputStream in = application.getAssets().open(configName)) {
            success = in.read() != -1;
            msg = success ? "ok" : "empty " + configName;
        } catch (IOException e) {
            success = false;
            msg = e.toString();
        }
        if (config.initListener != null) {
            config.initListener.onInitComplete(success, msg);
        }
    }
}
