// Stands in for the Turing risk SDK's (a7.*) device-token fetch: the token is a UUID made on this
// device and kept in its SharedPreferences.
package a7;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class b_2 {
    public static e_2 a(Context context, boolean a, boolean b) {
        SharedPreferences prefs = context.getSharedPreferences("turing_fd", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return new e_2(0, token);
    }
}
