// Stands in for MMKV (com.tencent.mmkv.MMKV), whose native library cannot load on this JVM: only
// initialize, which makes and returns its root folder.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        return root.getAbsolutePath();
    }
}
