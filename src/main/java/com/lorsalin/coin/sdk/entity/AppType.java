package com.lorsalin.coin.sdk.entity;

/**
 * Stored by ordinal: keep the order.
 */
public enum AppType {
    /**
     * UNKNOWN must stay at ordinal 0. New values go at the end, or stored values are misread.
     */
    UNKNOWN, Y, N
}
