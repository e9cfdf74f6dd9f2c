// Stands in for the ad SDK's entry point (adsdk.ForbiddenRules; filter.ForbiddenRules and
// common.ForbiddenRules name the same thing). It holds the forbidden platforms and (platform, aid)
// pairs (and the content rules) the coin SDK sets, and fills a slot unless they forbid it: every
// slot is served by one network ("csj") with the slot id as its aid. The global AdEventAdapter hears
// every load, show, reward, close and error.
package adsdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import com.lorsalin.video.common.AdLoader;
import com.milavia.ad.sdk.FunNativeAd2;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import adinfo.AdInfo;
import callback.AdListener;
import common.UiUtils;
import filter.ForbiddenRulesBuilder;

public class ForbiddenRules {
    private static final String TAG = "ForbiddenRules";
    /** The network that serves every slot here. */
    static final String NETWORK = "csj";
    /** The stand-in network's bid per show, in yuan. */
    static final double PRICE = 0.05;

    public interface Callback {
        void onInitCompleted();

        void onInitFailed();
    }

    /** The rules in force at one moment (see snapshot/restore). */
    public static final class Rules {
        final Set<Pair<String, String>> ids;
        final Set<String> platforms;
        final ForbiddenRulesBuilder oct;

        Rules(Set<Pair<String, String>> ids, Set<String> platforms, ForbiddenRulesBuilder oct) {
            this.ids = ids;
            this.platforms = platforms;
            this.oct = oct;
        }
    }

    private static final ForbiddenRules INSTANCE = new ForbiddenRules();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, Double> PRICES = new ConcurrentHashMap<>();
    private static volatile boolean initialized;
    private static AdEventAdapter eventAdapter = new AdEventAdapter();
    private static AdLoader adLoader;
    private static volatile Rules rules = new Rules(Collections.emptySet(), Collections.emptySet(), null);
    private static volatile UiUtils infoProvider;
    private static volatile String userId = "";

    public static void setup(AdConfig config, AdEventAdapter adapter, Callback callback) {
        Log.d(TAG, "setup " + config.appId + " channel " + config.channel);
        eventAdapter = adapter;
        adLoader = new AdLoader();
        initialized = true;
        MAIN.post(callback::onInitCompleted);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static AdLoader getAdLoader() {
        return adLoader;
    }

    public static ForbiddenRules getInstance() {
        return INSTANCE;
    }

    /** Whether an ad for the slot is loaded and waiting to be shown. */
    public boolean bindSlot(String sid) {
        return adLoader != null && adLoader.isReady(sid);
    }

    /** The price (yuan per show) of the last ad loaded for the aid; 0 if none was. */
    public static double getPrice(String aid) {
        Double price = aid == null ? null : PRICES.get(aid);
        return price == null ? 0.0 : price;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    /** The platform name the forbidden rules use for an ad network name ("csj_gromore" -> "csj"). */
    public static String mapNetwork(String network) {
        if (network == null) {
            return "";
        }
        int end = network.indexOf('_');
        return (end < 0 ? network : network.substring(0, end)).toLowerCase();
    }

    public static Rules snapshot() {
        return rules;
    }

    public static void restore(Rules snapshot) {
        rules = snapshot;
    }

    public static void setForbiddenIds(Set<Pair<String, String>> ids) {
        rules = new Rules(ids, rules.platforms, rules.oct);
    }

    public static void setForbiddenPlatforms(Set<String> platforms) {
        rules = new Rules(rules.ids, platforms, rules.oct);
    }

    public static void setOctRules(ForbiddenRulesBuilder oct) {
        rules = new Rules(rules.ids, rules.platforms, oct);
    }

    public static void setInfoProvider(UiUtils provider) {
        infoProvider = provider;
    }

    /** Whether the rules forbid the network's aid: the whole platform, or this aid on it. */
    public static boolean isForbidden(String network, String aid) {
        Rules current = rules;
        String platform = mapNetwork(network);
        return current.platforms.contains(platform) || current.ids.contains(new Pair<>(platform, aid));
    }

    /**
     * Fills the slot with an ad of the given type ("RewardVideo", "Interstitial"), or returns null
     * when the rules forbid it; the global adapter hears the load or the error.
     */
    public static UserInfo fetch(String sid, String type) {
        UiUtils provider = infoProvider;
        Log.d(TAG, "load " + type + " " + sid + (provider == null ? "" : " " + provider.getInfo()));
        if (isForbidden(NETWORK, sid)) {
            eventAdapter.onAdError(NETWORK, sid, null, 0.0, -1, "load forbidden " + NETWORK + " " + sid);
            return null;
        }
        PRICES.put(sid, PRICE);
        UserInfo ad = new UserInfo(sid, userId, PRICE, new AdInfo(NETWORK, sid, sid, type, type + " " + sid));
        eventAdapter.onAdLoaded(type, sid, null, PRICE);
        return ad;
    }

    /** Like fetch, for a native ad card. */
    public static FunNativeAd2 fetchNative(String sid) {
        UserInfo ad = fetch(sid, "Native");
        return ad == null ? null : new FunNativeAd2(sid, ad.getInfo().getTitle());
    }

    /**
     * Plays a loaded ad at once on the main thread: onShow, onAdInfo, onReward (reward videos),
     * onComplete and onClose reach the listener, and the global adapter hears show, reward and close.
     */
    public static void play(UserInfo ad, AdListener listener) {
        runOnMain(() -> {
            AdInfo info = ad.getInfo();
            String type = info.getAdType();
            String sid = ad.getSlotId();
            String aid = info.getPlacementId();
            eventAdapter.onAdShow(type, aid, null, ad.getPrice());
            listener.onShow(type, "waterfall", NETWORK, sid, info.getTitle());
            listener.onAdInfo(type, info);
            if (type.contains("RewardVideo")) {
                listener.onReward(type, NETWORK, sid, aid, null);
                eventAdapter.onRewardedVideo(NETWORK, aid, null, ad.getPrice(), true, 0, null);
            }
            listener.onComplete(type, true, NETWORK, 0, aid, sid, info.getTitle(), null);
            listener.onClose(type);
            eventAdapter.onAdClose(type, aid, null, ad.getPrice());
        });
    }

    /** A show with no ready ad: the listener hears onFail and the global adapter an error. */
    public static void failShow(String sid, AdListener listener) {
        runOnMain(() -> {
            eventAdapter.onAdError(NETWORK, sid, null, 0.0, -2, "show no_ad " + sid);
            listener.onFail(sid);
        });
    }

    static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
