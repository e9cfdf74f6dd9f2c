// Stands in for the Qingnang SDK (n6.*): init makes a device id (a UUID kept in the app's
// SharedPreferences) and hands it to the config's listener.
package n6;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class a_2 {
    /** The release mode. */
    public static final int b = 1;

    public static void c(Application application, c_2 config) {
        SharedPreferences prefs = application.getSharedPreferences("qingnang_" + config.a, Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        if (config.c != null) {
            config.c.a(id);
        }
    }
}
