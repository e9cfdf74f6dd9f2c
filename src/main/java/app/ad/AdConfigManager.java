/*
 * Runs the SDK's server calls for ad control. It fetches and caches blocking rules for ad
 * platforms, ad ids and ad content, and resolves the app and buy types with throttled, capped
 * retries. It also logs in, looks up a customer service contact and reports ad results. Shared
 * state lives in PrefsStore preferences: saved timestamps throttle repeat calls, and a cached
 * response lets rules apply before the network answers. Reporting an ad result ends by querying ad
 * control, so each report also refreshes the rules, while the contact lookup opens its own
 * connection on the shared executor and answers on the main handler.
 */
package app.ad;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsalin.coin.sdk.LuckyCoinSdk;
import com.lorsalin.coin.sdk.DeviceIdUtils;
import com.lorsalin.coin.sdk.entity.AppType;
import com.lorsalin.coin.sdk.entity.BuyType;
import com.lorsalin.coin.sdk.entity.CustomerServiceType;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adsdk.ForbiddenRules;
import filter.ForbiddenRulesBuilder;

import model.AdRequest;
import model.AdResult;

import callback.AdStatusListener;
import callback.ResultCallback;
import callback.ServiceContactCallback;

import util.PrefsStore;
import util.TimeUtils;

import network.HttpRequest;
import network.StreamReader;
import network.UrlBuilder;

import api.ApiError;

/**
 * Every member is static; the only mutable in-memory state is the public retry counter used by the
 * app type query.
 */
public class AdConfigManager {

    /**
     * Does nothing until the SDK is initialized and holds an access token. Otherwise it applies
     * the cached rules first, then asks the server for fresh ones unless the last successful query
     * was under 30 seconds ago; triggerType goes to the server as the rqcs parameter.
     */
    public static void queryAdControl(int triggerType) {
        if (!LuckyCoinSdk.getInstance().isInitialized()) {
            return;
        }

        if (TextUtils.isEmpty(LuckyCoinSdk.getInstance().getAccessToken())) {
            return;
        }

        // 先解析缓存的数据
        String cacheAdControl = PrefsStore.getInstance().prefs.getString("lck_lasctlcofrlt", "");
        if (!TextUtils.isEmpty(cacheAdControl)) {
            if (LuckyCoinSdk.getInstance().isDebug()) {
                Log.e("=====", "parse local ad control");
            }

            // Cached rules are judged against the device clock, while a fresh reply below uses the
            // saved server time, so expiry can differ when the two clocks disagree.
            try {
                applyForbiddenRules(new JSONObject(cacheAdControl), System.currentTimeMillis());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The timestamp is written only on a successful reply, so failed requests start no 30
        // second window. Math.abs also counts a clock set backwards as recent: last=100000 and
        // now=90000 give 10000, under 30000, so the call returns.
        long lastRequestTime = PrefsStore.getInstance().prefs.getLong("lck_lasctl", 0);
        if (Math.abs(System.currentTimeMillis() - lastRequestTime) < 30 * 1000) {
            if (LuckyCoinSdk.getInstance().isDebug()) {
                Log.e("=====", "queryAdControl too frequently");
            }

            return;
        }

        // The saved reset time and server time are compared by calendar day; a value from an
        // earlier day clears the per-reason error counts. It is then overwritten with now on every
        // call that reaches this point, so it holds the day of the last query, not of the last
        // reset.
        long csjErrorCountResetTime = PrefsStore.getInstance().prefs.getLong("lck_csjerrsnretim", 0);
        long now = LuckyCoinSdk.getInstance().getServerTime();
        if (!TimeUtils.isSameDay(csjErrorCountResetTime, now)) {
            LuckyCoinSdk.getInstance().clearCsjErrorCount();
        }

        PrefsStore.getInstance().prefs.edit().putLong("lck_csjerrsnretim", now).apply();

        JSONObject obj = new JSONObject();
        try {
            JSONObject errRsnDataObj = new JSONObject();
            // The reasons come from the set saved from the previous reply's rptErrRsn array; with
            // none saved, errRsnData is sent as an empty object.
            Set<String> errRsnSet = PrefsStore.getInstance().prefs.getStringSet("lck_csjerrsnset", Collections.emptySet());
            for (String errRsn : errRsnSet) {
                errRsnDataObj.put(errRsn, LuckyCoinSdk.getInstance().getCsjErrorCount(errRsn));
            }

            obj.put("errRsnData", errRsnDataObj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        new HttpRequest(UrlBuilder.build(LuckyCoinSdk.getInstance().getContext(), "https://api.service.example/api/v1/sf/st?rqcs=" + triggerType), obj, new HttpRequest.Callback() {
            @Override
            public void onSuccess(@NonNull Object result) {
                // Time and raw reply are saved before parsing, so the next call's cache read holds
                // this reply even when it is not a JSONObject.
                PrefsStore.getInstance().prefs.edit().putLong("lck_lasctl", System.currentTimeMillis()).apply();
                PrefsStore.getInstance().prefs.edit().putString("lck_lasctlcofrlt", result.toString()).apply();

                if (result instanceof JSONObject) {
                    JSONObject obj = (JSONObject) result;
                    // Fresh rules are checked against the saved server time; a missing value reads
                    // as 0.
                    applyForbiddenRules(obj, PrefsStore.getInstance().prefs.getLong("lck_sevtim", 0));

                    try {
                        // getJSONArray throws when rptErrRsn is missing or not an array, and the
                        // catch then keeps the previously saved reason set.
                        JSONArray errRsn = obj.getJSONArray("rptErrRsn");
                        HashSet<String> errRsnSet = new HashSet<>();
                        int len = errRsn.length();
                        for (int i = 0; i < len; i++) {
                            errRsnSet.add(errRsn.get(i).toString());
                        }

                        PrefsStore.getInstance().prefs.edit().putStringSet("lck_csjerrsnset", errRsnSet).apply();

                        if (LuckyCoinSdk.getInstance().isDebug()) {
                            Log.e("=====", "csj err reason set : " + errRsnSet);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(ApiError error) {
            }
        }) {
            // On a request error, only the two listed codes save the error body under
            // lck_adfbidall; any other code stores an empty string there.
            @Override
            public void onRequestError(ApiError error) {
                if (!"H2000001".equals(error.code) && !"H2000002".equals(error.code)) {
                    PrefsStore.getInstance().prefs.edit().putString("lck_adfbidall", "").apply();
                } else {
                    PrefsStore.getInstance().prefs.edit().putString("lck_adfbidall", error.getBody()).apply();
                }
            }
        }.post();
    }

    /**
     * Posts the device ids as tpId, with the auth code and an invite flag (true becomes 1, false
     * 0) in the query string; caching is off for this request and the reply goes straight to the
     * caller's callback.
     */
    public static void login(String authCode, boolean invite, @NonNull HttpRequest.Callback callback) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("tpId", DeviceIdUtils.buildDeviceIds());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpRequest req = new HttpRequest(UrlBuilder.build(LuckyCoinSdk.getInstance().getContext(), "https://api.service.example/api/v1/users/login?code=" + authCode + "&type=WeChat&invt=" + (invite ? 1 : 0)), obj, callback);
        req.cacheEnabled = false;
        req.post();
    }

    /**
     * Counts retries scheduled in this process. This class only increments it, and both success
     * and error paths share it, so together they post at most three retries.
     */
    public static int appTypeRetryCount = 0;
    /**
     * One shared instance, so removeCallbacks can cancel a pending retry before a new one is
     * posted, which keeps at most one queued; retries pass skipThrottle as true.
     */
    public static final Runnable appTypeRetryRunnable = () -> queryAppType(true);

    /**
     * Stops early once both app type and buy type are known, or after 100 queries in total; that
     * count is kept in preferences across launches and sent to the server as retryCount.
     */
    public static void queryAppType(boolean skipThrottle) {
        if (!LuckyCoinSdk.getInstance().isInitialized()) {
            return;
        }

        if (LuckyCoinSdk.getInstance().getAppType() != AppType.UNKNOWN && LuckyCoinSdk.getInstance().getBuyType() != BuyType.UNKNOWN) {
            return;
        }

        int queryCount = PrefsStore.getInstance().prefs.getInt("lck_apkgtpcot", 0);
        if (queryCount >= 100) {
            if (LuckyCoinSdk.getInstance().isDebug()) {
                Log.e("=====", "queryAppType max query");
            }

            return;
        }

        // Retries pass skipThrottle=true and skip the 30 second throttle, since they are already
        // spaced 10 seconds apart.
        if (!skipThrottle) {
            // This time is saved only in onSuccess, so an error does not delay the next
            // unthrottled query.
            long lastQueryTime = PrefsStore.getInstance().prefs.getLong("lck_apkgtptim", 0);
            if (Math.abs(System.currentTimeMillis() - lastQueryTime) < 30 * 1000) {
                if (LuckyCoinSdk.getInstance().isDebug()) {
                    Log.e("=====", "queryAppType too frequently");
                }

                return;
            }
        }

        new HttpRequest(UrlBuilder.build(LuckyCoinSdk.getInstance().getContext(), "https://api.service.example/api/v1/users/dt?retryCount=" + queryCount), new JSONObject(), new HttpRequest.Callback() {
            @Override
            public void onSuccess(@NonNull Object result) {
                // The listener may be null; type changes are then saved without notifying anyone.
                AdStatusListener listener = LuckyCoinSdk.getInstance().getConfig().handler;
                boolean found = true;
                if (result instanceof JSONObject) {
                    JSONObject obj = (JSONObject) result;
                    AppType appType = null;
                    // optString gives an empty string when uf is absent, which falls to the
                    // default branch and leaves appType null.
                    String uf = obj.optString("uf");

                    switch (uf) {
                        case "y":
                            appType = AppType.Y;
                            break;

                        case "n":
                            appType = AppType.N;
                            break;

                        default:
                    }

                    if (appType != null) {
                        AppType oldAppType = LuckyCoinSdk.getInstance().getAppType();
                        // Saved as the enum ordinal; the listener fires only when the new type
                        // differs from the one the SDK reported before this write.
                        PrefsStore.getInstance().prefs.edit().putInt("lck_apkgtp", appType.ordinal()).apply();
                        if (listener != null && oldAppType != appType) {
                            listener.onAppTypeChanged(appType);
                        }
                    } else {
                        found = false;
                    }

                    BuyType buyType = null;
                    String fa = obj.optString("fa");
                    // Only "r" maps to a buy type; any other value, including a missing field,
                    // counts as not found and can schedule a retry.
                    if ("r".equals(fa)) {
                        buyType = BuyType.Y;
                    }

                    if (buyType != null) {
                        BuyType oldBuyType = LuckyCoinSdk.getInstance().getBuyType();
                        PrefsStore.getInstance().prefs.edit().putInt("lck_apkgbuytp", buyType.ordinal()).apply();
                        if (listener != null && oldBuyType != buyType) {
                            listener.onBuyTypeChanged(buyType);
                        }
                    } else {
                        found = false;
                    }
                }

                // Both values advance even while a type is still missing, so each success counts
                // toward the cap of 100. When the reply is not a JSONObject, found stays true and
                // no retry is scheduled.
                PrefsStore.getInstance().prefs.edit().putLong("lck_apkgtptim", System.currentTimeMillis()).apply();
                PrefsStore.getInstance().prefs.edit().putInt("lck_apkgtpcot", queryCount + 1).apply();
                // retry a few times while either type is still missing
                if (!found && appTypeRetryCount < 3) {
                    appTypeRetryCount++;
                    LuckyCoinSdk.getInstance().getMainHandler().removeCallbacks(appTypeRetryRunnable);
                    LuckyCoinSdk.getInstance().getMainHandler().postDelayed(appTypeRetryRunnable, 10 * 1000);
                }
            }

            @Override
            public void onError(ApiError error) {
                // Errors retry on the same 10 second delay but advance neither the saved query
                // count nor the throttle time.
                if (appTypeRetryCount < 3) {
                    appTypeRetryCount++;
                    LuckyCoinSdk.getInstance().getMainHandler().removeCallbacks(appTypeRetryRunnable);
                    LuckyCoinSdk.getInstance().getMainHandler().postDelayed(appTypeRetryRunnable, 10 * 1000);
                }

            }
        }).get();
    }

    /**
     * Reads the contact list on HttpRequest.EXECUTOR and always answers on the main handler, with
     * a randomly chosen contact or with an empty string when none is read, including after any
     * exception such as a missing key or bad JSON.
     */
    public static void fetchCustomerService(@NonNull CustomerServiceType type, @NonNull ServiceContactCallback callback) {
        HttpRequest.EXECUTOR.execute(() -> {
            try {
                URL url = new URL(UrlBuilder.rewrite("https://static.service.example/config/customer_service.json"));
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setDoOutput(false);
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setInstanceFollowRedirects(true);
                conn.setRequestProperty("connection", "keep-alive");
                conn.setRequestProperty("Content-Encoding", "identity");
                conn.setRequestProperty("Accept-Encoding", "identity");
                conn.setRequestProperty("Charset", "UTF-8");
                conn.connect();

                int responseCode = conn.getResponseCode();
                // A non-200 response is reported as an empty result, as a failed request is.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    JSONObject obj = new JSONObject(StreamReader.readStream(conn.getInputStream()));

                    // OUT reads the service_qq_w list; every other type reads service_qq.
                    final String contactList = obj.getString(type == CustomerServiceType.OUT ? "service_qq_w" : "service_qq");
                    String[] arr = contactList.split(",");
                    // Each comma-separated entry has an equal chance, so "a,b,c" yields one of
                    // three. An empty list splits into one empty entry, and the caller then
                    // receives an empty string.
                    final String contact = arr[new Random().nextInt(arr.length)];

                    // Only a non-empty pick is cached, under a key suffixed with the type name,
                    // such as lck_custsev_OUT.
                    if (!TextUtils.isEmpty(contact)) {
                        PrefsStore.getInstance().putString("lck_custsev_" + type.name(), contact);
                    }

                    LuckyCoinSdk.getInstance().getMainHandler().post(() -> {
                        if (LuckyCoinSdk.getInstance().isDebug()) {
                            Log.e("=====", "getServiceContact " + contact);
                        }

                        callback.onResult(contact);
                    });
                } else {
                    LuckyCoinSdk.getInstance().getMainHandler().post(() -> callback.onResult(""));
                }
            } catch (Exception e) {
                e.printStackTrace();
                LuckyCoinSdk.getInstance().getMainHandler().post(() -> callback.onResult(""));
            }
        });
    }

    /**
     * Rebuilds every rule set from obj. An entry counts only while now is below its ut value, and
     * a missing ct or oct array is treated as empty, which clears those rules.
     */
    public static void applyForbiddenRules(@NonNull JSONObject obj, long now) {
        try {
            Set<String> forbiddenPlatformSet = new HashSet<>();
            Set<Pair<String, String>> forbiddenIdSet = new HashSet<>();

            JSONArray timeConfigRaw = obj.optJSONArray("ct");
            if (timeConfigRaw == null) {
                timeConfigRaw = new JSONArray();
            }

            int len = timeConfigRaw.length();
            for (int i = 0; i < len; i++) {
                // getJSONObject throws on a non-object element, and the catch skips all later
                // steps, so a failure in this loop leaves every rule unchanged.
                JSONObject itemObj = timeConfigRaw.getJSONObject(i);
                String platform = itemObj.optString("platform");
                String aid = itemObj.optString("aid");
                // Example: ut=5000 is active at now=4000 and expired at now=5000; a missing ut
                // reads as 0 and is never active for a positive now. An empty aid blocks the whole
                // platform, otherwise only that platform and aid pair.
                if (now < itemObj.optLong("ut")) {
                    if (TextUtils.isEmpty(aid)) {
                        forbiddenPlatformSet.add(platform);
                    } else {
                        forbiddenIdSet.add(new Pair<>(platform, aid));
                    }
                }
            }

            ForbiddenRules.restore(ForbiddenRules.snapshot());
            ForbiddenRules.setForbiddenIds(forbiddenIdSet);
            ForbiddenRules.setForbiddenPlatforms(forbiddenPlatformSet);

            if (LuckyCoinSdk.getInstance().isDebug()) {
                Log.e("=====", "forbidden ids " + forbiddenIdSet);
                Log.e("=====", "forbidden platforms " + forbiddenPlatformSet);
            }

            Set<String> pkgNameSet = new HashSet<>();
            Set<String> titleWordSet = new HashSet<>();
            Set<String> companyWordSet = new HashSet<>();
            Set<String> adUrlWordSet = new HashSet<>();

            JSONArray rawArray = obj.optJSONArray("oct");
            if (rawArray == null) {
                rawArray = new JSONArray();
            }

            len = rawArray.length();
            for (int i = 0; i < len; i++) {
                // A failure in this loop comes after the ct rules are already applied, so those
                // change while the previous content rules stay in place.
                JSONObject item = rawArray.getJSONObject(i);
                String matchType = item.optString("match_type");
                String matchCt = item.optString("match_ct");
                if (now < item.optLong("ut")) {
                    // Each known match type fills its own set for the content rules; unknown types
                    // are dropped.
                    switch (matchType) {
                        case "pkg":
                            pkgNameSet.add(matchCt);
                            break;

                        case "title":
                            titleWordSet.add(matchCt);
                            break;

                        case "ad_url":
                            adUrlWordSet.add(matchCt);
                            break;

                        case "company":
                            companyWordSet.add(matchCt);
                            break;

                        default:
                    }
                }
            }

            ForbiddenRulesBuilder octRules = new ForbiddenRulesBuilder.Builder().titles(titleWordSet).packages(pkgNameSet).adUrls(adUrlWordSet).companies(companyWordSet).build();
            ForbiddenRules.setOctRules(octRules);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the request's fields with the verification outcome, saves the cooldown and verify flag
     * from the reply, then queries ad control with trigger type 2.
     */
    public static void reportAdResult(AdRequest request, @Nullable Boolean verifyResult, @Nullable String verifyErrCode, @NonNull ResultCallback<AdResult> callback) {
        JSONObject obj = new JSONObject();

        try {
            obj.put("reqId", request.reqId);
            obj.put("taskCode", request.taskCode);
            obj.put("adPid", request.adPid);
            obj.put("tid", request.tid);
            obj.put("vsTs", request.vsTs);
            obj.put("vfTs", request.vfTs);
            obj.put("vdur", request.vdur);
            obj.put("adAppId", request.adAppId);
            obj.put("ylhTraceId", request.ylhTraceId);
            obj.put("ylhTransId", request.ylhTransId);
            obj.put("cvValid", request.cvValid);
            obj.put("cvCode", request.cvCode);

            // Extras are written after the fixed fields above, so a matching key replaces them;
            // the keys added later (verify, price, subAdPid, ptype and tpId) replace extras in
            // turn.
            Map<String, Object> extra = request.extras;
            if (extra != null) {
                for (Map.Entry<String, Object> entry : extra.entrySet()) {
                    obj.put(entry.getKey(), entry.getValue());
                }
            }

            // verifyErrCode carries the token on success (vcToken) and the error code on failure
            // (vcErrCode); a null verifyResult sends neither key.
            if (verifyResult != null) {
                obj.put("vcSuccess", verifyResult);
                if (verifyResult) {
                    obj.put("vcToken", verifyErrCode);
                } else {
                    obj.put("vcErrCode", verifyErrCode);
                }
            }

            Double price = request.op;
            if (price != null) {
                // The price is sent as text, so 1.5 becomes "1.5"; bpm and bcs are sent only
                // together with it.
                obj.put("op", String.valueOf(price));
                obj.put("bpm", request.getBpm());
                obj.put("bcs", request.getBcs());
            }

            obj.put("subAdPid", request.subAdPid);

            // ptype marks the subtype: 2 for the builder form, 1 for an action request; a plain
            // AdRequest sends no ptype.
            if (request instanceof AdRequest.AdRequestBuilder) {
                AdRequest.AdRequestBuilder builder = (AdRequest.AdRequestBuilder) request;
                obj.put("ptype", 2);
                obj.put("rewardType", builder.rewardType);
                obj.put("redenv", builder.redenv);
                obj.put("baseAmount", builder.baseAmount);
                obj.put("round", builder.round);
            } else if (request instanceof AdRequest.ActionRequest) {
                AdRequest.ActionRequest actionRequest = (AdRequest.ActionRequest) request;
                obj.put("ptype", 1);
                obj.put("actionType", actionRequest.actionType);
                obj.put("hasClick", actionRequest.hasClick);
                obj.put("ctoken", actionRequest.ctoken);
                obj.put("arpuChannel", actionRequest.arpuChannel);
                obj.put("beginTime", actionRequest.beginTime);
            }

            obj.put("tpId", DeviceIdUtils.buildDeviceIds());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new HttpRequest(ApiUrls.buildUrl("https://api.service.example/api/v1/task/adar"), obj, new HttpRequest.Callback() {
            @Override
            public void onSuccess(@NonNull Object result) {
                if (result instanceof JSONObject) {
                    JSONObject resultRaw = (JSONObject) result;
                    // vcCd is in seconds. A positive value saves the elapsedRealtime base and the
                    // length in milliseconds, so 30 becomes 30000; zero or a missing value clears
                    // both.
                    long vcCd = resultRaw.optLong("vcCd", 0);
                    if (vcCd > 0) {
                        PrefsStore.getInstance().prefs.edit().putLong("lck_rvcdbottim", SystemClock.elapsedRealtime()).apply();
                        PrefsStore.getInstance().prefs.edit().putLong("lck_rvcdlftim", vcCd * 1000).apply();
                    } else {
                        PrefsStore.getInstance().prefs.edit().putLong("lck_rvcdbottim", 0).apply();
                        PrefsStore.getInstance().prefs.edit().putLong("lck_rvcdlftim", 0).apply();
                    }

                    PrefsStore.getInstance().prefs.edit().putBoolean("lck_rvndcapa", resultRaw.optBoolean("vcVerify", false)).apply();

                    // onSuccess fires only for JSON objects, while the raw body below is forwarded
                    // for every successful reply.
                    callback.onSuccess(AdResult.parse(resultRaw));
                }

                callback.onResponseBody(result.toString());
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(error);
            }
        }).post();

        // Issued right after the report is posted, without waiting for its reply.
        queryAdControl(2);
    }
}
