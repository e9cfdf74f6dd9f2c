// Stands in for the ad SDK's channel (network) configuration, a_2 with its builder b_2, as
// AppInitializer builds it: b_2().g(flag).f(listener).e(). The stand-in's network reads nothing from it.
package com.milavia.ad.sdk.channel;

public class a_2 {
    public final boolean a;
    public final Object b;

    private a_2(b_2 builder) {
        a = builder.a;
        b = builder.b;
    }

    public static class b_2 {
        private boolean a;
        private Object b;

        public b_2 g(boolean flag) {
            a = flag;
            return this;
        }

        /** The app's listener for the network (AppInitializer's AdLoadListener(application)). */
        public b_2 f(Object listener) {
            b = listener;
            return this;
        }

        public a_2 e() {
            return new a_2(this);
        }
    }
}
