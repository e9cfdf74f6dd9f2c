package network;

import android.content.Context;

public final class UrlBuilder {

    /**
     * Adds the app's package name to the query and points the URL at the backend.
     */
    public static String build(Context context, String url) {
        // Appends with & when a query already exists: a?x=1 becomes a?x=1&pkg=<package>.
        return rewrite(url + (url.contains("?") ? "&" : "?") + "pkg=" + context.getPackageName());
    }

    /**
     * With the system property backend.url set (e.g. http://127.0.0.1:8123), replaces the URL's
     * scheme, host and port with it; unset, returns the URL as written.
     */
    public static String rewrite(String url) {
        String backend = System.getProperty("backend.url");
        if (backend == null || backend.isEmpty()) {
            return url;
        }
        return url.replaceFirst("^[a-zA-Z]+://[^/?#]+", backend);
    }
}
