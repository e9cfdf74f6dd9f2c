/*
 * Takes the engine's UUID result: values 1 and 2 count as success, store the uuid in
 * DeviceIdUtils.atId and forward it, while any other value forwards "" and leaves atId unchanged.
 * A null callback is allowed.
 */
package com.lorsalin.coin.sdk;

import android.util.Log;

import com.sdk.engine.AIDCallBack;

public class UuidCallback implements AIDCallBack {
    public final DeviceIdUtils.IdCallback callback;

    public UuidCallback(DeviceIdUtils.IdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFinish(String uuid, int resultValue) {
        Log.e("#", "at getUUID onFinish " + uuid + " " + resultValue);
        if (resultValue != 1 && resultValue != 2) {
            if (callback != null) {
                callback.onResult("");
            }
        } else {
            DeviceIdUtils.atId = uuid;
            if (callback != null) {
                callback.onResult(uuid);
            }
        }
    }
}
