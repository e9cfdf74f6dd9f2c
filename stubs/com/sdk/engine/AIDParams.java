// Stands in for the risk-control SDK's init parameters (com.sdk.engine.AIDParams).
package com.sdk.engine;

public class AIDParams {
    IDParams idParams;

    public void setIDParams(IDParams idParams) {
        this.idParams = idParams;
    }
}
