/*
 * Two customer service types: IN and OUT.
 */
package com.lorsalin.coin.sdk.entity;

public enum CustomerServiceType {
    IN, OUT
}
