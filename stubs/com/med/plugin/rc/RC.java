// Stands in for the remote-config plugin (com.med.plugin.rc.RC). There is no remote config here:
// the listener is kept and never called.
package com.med.plugin.rc;

import android.util.Log;

public class RC {
    private static Object listener;

    public static void c(Object rcListener) {
        listener = rcListener;
        Log.d("RC", "listener " + listener);
    }
}
