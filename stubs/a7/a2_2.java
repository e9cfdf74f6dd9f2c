// Stands in for the Turing risk SDK's (a7.*) start parameters.
package a7;

import android.content.Context;

public class a2_2 {
    /** Used when the parameters carry no permission check: the SDK may always run. */
    public static final i1_2 x = () -> true;

    /** The app context. */
    public Context a;
    /** The permission check, or null. */
    public i1_2 b;
    /** The channel (the app id given to the builder). */
    public int e;
    /** The server address; none here. */
    public String h;
    /** Whether extended collection is on. */
    public boolean w;
}
