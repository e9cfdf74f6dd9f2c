// Stands in for the event bus library (events.EventBus): it logs registrations and posts.
package events;

import android.util.Log;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        Log.d("EventBus", "register " + subscriber);
    }

    public void post(Object event) {
        Log.d("EventBus", "post " + event);
    }
}
