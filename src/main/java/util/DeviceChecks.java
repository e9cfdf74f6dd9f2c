package util;

import android.content.Context;
import android.os.Build;

import java.io.File;

public class DeviceChecks {

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/sd/xbin/su", "/data/local/bin/su", "/data/local/xbin/su", "/data/local/su"};

    /**
     * A virtual-app host runs the app inside its own data folder, so the app's files folder is
     * not directly below a folder named after the package.
     */
    public static boolean isVirtualEnv(Context context) {
        File dataDir = context.getFilesDir().getParentFile();
        // A missing parent folder also counts as virtual. Files in /data/data/<package>/files
        // pass; files in a host's own data folder fail.
        return dataDir == null || !context.getPackageName().equals(dataDir.getName());
    }

    public static boolean isRooted(Context context) {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        // test-keys in the build tags marks a build not signed with release keys.
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    public static boolean isEmulator() {
        // Any single fingerprint, model or hardware mark is enough.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE);
    }
}
