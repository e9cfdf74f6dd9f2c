// Stands in for the risk-control SDK's source of device ids (com.sdk.engine.IDParams).
package com.sdk.engine;

public interface IDParams {
    String getOaid();
}
