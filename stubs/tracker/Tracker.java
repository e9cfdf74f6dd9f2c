// Stands in for the tracking SDK (tracker.Tracker): it logs what it is given.
package tracker;

import android.content.Context;
import android.util.Log;

public class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        Log.d("Tracker", "init " + context.getPackageName());
    }
}
