/*
 * Builds API URLs through UrlBuilder using the SDK singleton's context.
 */
package app.ad;

import com.lorsalin.coin.sdk.LuckyCoinSdk;

import network.UrlBuilder;

public final class ApiUrls {

    public static String buildUrl(String url) {
        return UrlBuilder.build(LuckyCoinSdk.getInstance().getContext(), url);
    }
}
