// Stands in for the risk-control SDK's id callback (com.sdk.engine.AIDCallBack).
package com.sdk.engine;

public interface AIDCallBack {
    void onFinish(String uuid, int resultValue);
}
