// Stands in for the analytics SDK (analytics.Analytics): it logs the events it is given.
package analytics;

import android.content.Context;
import android.util.Log;

public class Analytics {
    public static void init(Context context) {
        Log.d("Analytics", "init " + context.getPackageName());
    }

    public static void onEvent(String event) {
        Log.d("Analytics", event);
    }
}
