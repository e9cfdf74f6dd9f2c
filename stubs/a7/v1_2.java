// Stands in for the Turing risk SDK's (a7.*) start-up state and steps, as LuckyCoinSdk.init drives them.
package a7;

import java.util.concurrent.atomic.AtomicBoolean;

public class v1_2 {
    /** Set once parameters have been applied. */
    public static final AtomicBoolean a = new AtomicBoolean(false);
    /** Set by the caller once start-up succeeded. */
    public static final AtomicBoolean b = new AtomicBoolean(false);
    public static final Object c = new Object();
    /** Set by the caller while start-up is in progress. */
    public static final AtomicBoolean d = new AtomicBoolean(false);
    /** The parameters in force. */
    public static volatile a2_2 e;

    /** Applies the parameters. */
    public static void a(a2_2 params) {
        e = params;
        a.set(true);
    }

    /** First start-up step: needs a context (-10003 without one). */
    public static int b(a2_2 params) {
        return params.a == null ? -10003 : 0;
    }

    /** Second start-up step: needs an app id (-10004 without one). */
    public static int c(a2_2 params) {
        return params.e > 0 ? 0 : -10004;
    }
}
