// Stands in for the Turing risk SDK's (a7.*) parameters built by f0.a_2.
package a7;

import android.content.Context;

public class f0 extends a2_2 {
    public f0(a_2 builder) {
        a = builder.a;
        e = builder.b;
        b = builder.k;
    }

    public static class a_2 {
        public final Context a;
        public final Object appInfo;
        /** The app id. */
        public int b;
        /** The permission check. */
        public i1_2 k;

        public a_2(Context context, Object appInfo) {
            this.a = context;
            this.appInfo = appInfo;
        }
    }
}
