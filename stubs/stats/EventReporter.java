// Stands in for the coin SDK's stats reporter (stats.EventReporter): it logs the events it is given.
package stats;

import android.util.Log;

import java.util.Map;

public class EventReporter {
    public static void report(String event, Map<String, Object> params) {
        Log.d("EventReporter", event + " " + params);
    }
}
