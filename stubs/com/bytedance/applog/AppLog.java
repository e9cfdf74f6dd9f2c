// Stands in for the AppLog SDK (com.bytedance.applog.AppLog): its device id is a UUID made once
// per process (the SDK is never given a context here to keep one in).
package com.bytedance.applog;

import java.util.UUID;

public class AppLog {
    private static final String DID = UUID.randomUUID().toString();

    public static String getDid() {
        return DID;
    }
}
