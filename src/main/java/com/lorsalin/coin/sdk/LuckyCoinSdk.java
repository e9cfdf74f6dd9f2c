/*
 * Process-wide entry point that holds the application Context and SdkConfig, starts the device-id
 * sources and the a7 engine, and exposes backend calls. init must run first, since isAdbEnabled,
 * getSdkVersion, the device checks and DeviceIdUtils read the Context it stores. Persistent state
 * lives in PrefsStore: the main store holds access token, uid, oaid, server time, app types and
 * cached service contacts under lck_ keys, while a separate csj_err_reason store keeps per-pattern
 * error counters. Network methods build an HttpRequest for a backend path and pass the response to
 * a handler wrapping the caller's ResultCallback; withdrawal requests also attach the current
 * device-id snapshot.
 */
package com.lorsalin.coin.sdk;

import a7.a2_2;
import a7.f0;
import a7.o0_2;
import a7.v1_2;
import a7.w0_2;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.shuzilm.core.Main;

import com.milavia.openid.sdk.FunOpenIDSdk;
import com.lorsalin.coin.sdk.entity.AppType;
import com.lorsalin.coin.sdk.entity.BuyType;
import com.lorsalin.coin.sdk.entity.CustomerServiceType;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.AdConfigManager;
import app.ad.ApiUrls;
import app.ad.ForwardingCallback;
import app.ad.OaidListener;
import app.ad.PackageAddedReceiver;
import app.ad.TuringAppInfo;
import app.ad.TuringCallback;
import app.ad.UserInfoHandler;
import app.ad.WithdrawalApplyHandler;
import app.ad.WithdrawalCodeHandler;
import app.ad.WithdrawalConfigHandler;
import app.ad.WithdrawalRecordsHandler;
import app.ad.WithdrawalStatusHandler;

import callback.ResultCallback;
import callback.ServiceContactCallback;

import adsdk.ForbiddenRules;
import common.UiUtils;

import api.ApiError;

import model.AdRecord;
import model.AdRequest;
import model.AdResult;
import model.UserInfo;
import model.WithdrawalConfig;
import model.WithdrawalRecord;
import model.WithdrawalResponse;
import model.WithdrawalStatus;

import network.HttpRequest;

import stats.EventReporter;

import util.DeviceChecks;
import util.PrefsStore;

public class LuckyCoinSdk {

    /**
     * volatile so the double-checked lock in getInstance publishes a fully constructed object.
     */
    private static volatile LuckyCoinSdk instance;
    private boolean initialized = false;
    private SdkConfig config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    /**
     * Copied from SdkConfig.debug in init and used to gate extra logging.
     */
    public boolean debug = false;
    private String oaid;
    private String sdkVersion;

    /**
     * Repeats the device-id steps from init without restarting the a7 engine, so tyId only
     * refreshes if the engine already passes fetchDeviceToken's guards.
     */
    public void resetDeviceIds() {
        DeviceIdUtils.initQingnang(context, null);
        DeviceIdUtils.prepareIds(context);
        DeviceIdUtils.initDeviceToken(null);
    }

    /**
     * Removes only token and uid; oaid and the other lck_ entries stay.
     */
    public void clearLoginInfo() {
        PrefsStore.getInstance().prefs.edit().remove("lck_acctk").apply();
        PrefsStore.getInstance().prefs.edit().remove("lck_uid").apply();
    }

    private LuckyCoinSdk() {
    }

    public static LuckyCoinSdk getInstance() {
        if (instance == null) {
            synchronized (LuckyCoinSdk.class) {
                if (instance == null) {
                    instance = new LuckyCoinSdk();
                }
            }
        }
        return instance;
    }

    /**
     * Only networks whose adn starts with "csj" are handled. The second space-separated word of
     * reason is reported, e.g. "load fail 40029" sends "fail", and a one-word reason sends none.
     * Every stored pattern contained in reason gets its own counter bumped, so one message can
     * increase several counters.
     */
    public void reportCsjError(String adn, String aid, int errorCode, String reason) {
        if (adn != null && adn.startsWith("csj")) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("aid", aid);
            map.put("code", errorCode);
            if (reason != null) {
                String[] split = reason.split(" ");
                if (split.length > 1) {
                    map.put("reason", split[1]);
                }
            }
            EventReporter.report("csj_load_err", map);

            PrefsStore prefsStore = PrefsStore.getInstance();
            Set<String> patterns = prefsStore.prefs.getStringSet("lck_csjerrsnset", Collections.emptySet());

            for (String pattern : patterns) {
                if (reason != null && reason.contains(pattern)) {
                    increaseCsjErrorCount(pattern);
                }
            }
        }
    }

    /**
     * Read then write with no locking; two concurrent reports for the same pattern can read the
     * same count and record only one increment.
     */
    private void increaseCsjErrorCount(String reason) {
        String key = "lck_csjerrsn_" + reason;
        long count = getCsjErrorCount(reason) + 1;
        getCsjErrorPrefs().putLong(key, count);

        if (debug) {
            Log.e("===", "increase csj error reason = " + reason + " , count = " + count);
        }
    }

    /**
     * Reads the system setting with 0 as the default, so a missing value counts as disabled; needs
     * the Context from init.
     */
    public boolean isAdbEnabled() {
        return Settings.Secure.getInt(context.getContentResolver(),
                Settings.Secure.ADB_ENABLED, 0) != 0;
    }

    public boolean isVirtualEnv() {
        return DeviceChecks.isVirtualEnv(context);
    }

    public void refreshAppType() {
        AdConfigManager.queryAppType(false);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Never returns null: before init a new blank config (null strings, debug false) is built on
     * each call, so changes made to it are lost.
     */
    public SdkConfig getConfig() {
        return config == null ? new SdkConfig.Builder().build() : config;
    }

    /**
     * The counter key is "lck_csjerrsn_" plus the pattern, e.g. pattern "timeout" reads
     * "lck_csjerrsn_timeout".
     */
    public long getCsjErrorCount(String reason) {
        return getCsjErrorPrefs().getLong("lck_csjerrsn_" + reason);
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Cached after the first non-empty read of the manifest meta-data "sdk.coin.vn"; if the entry
     * is absent, null is returned and the lookup repeats on the next call.
     */
    public String getSdkVersion() {
        if (TextUtils.isEmpty(sdkVersion)) {
            try {
                String packageName = context.getPackageName();
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                sdkVersion = appInfo.metaData.getString("sdk.coin.vn");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return sdkVersion;
    }

    public boolean isRooted() {
        return DeviceChecks.isRooted(context);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isEmulator() {
        return DeviceChecks.isEmulator();
    }

    /**
     * Context and config are stored first because every later step reads them through
     * getInstance(). The OAID fetch and the id sources start asynchronously, while the a7 engine
     * starts synchronously, and the device token is requested only when that start yields code 0.
     * initialized becomes true even when the engine start failed.
     */
    public void init(Application application, SdkConfig config) {
        context = application;
        this.config = config;
        this.debug = config.debug;

        final String smId = DeviceIdUtils.smId;
        FunOpenIDSdk.getOaid(application, new OaidListener(application));

        String channel = config.channel;
        // Failures of Main are swallowed so the rest of the setup still runs; smId then stays
        // empty.
        try {
            Main.init(application, channel);
            DeviceIdUtils.querySmId(null);
        } catch (Exception e) {
        }

        DeviceIdUtils.initQingnang(application, null);
        DeviceIdUtils.prepareIds(application);
        final int TURING_APPID = 108961;
        f0.a_2 builder = new f0.a_2(application, new TuringAppInfo());
        builder.b = TURING_APPID;
        builder.k = new TuringCallback(application);
        a2_2 params = new f0(builder);
        // Published before start-up so that fetchDeviceToken can reach the auth listener through
        // v1_2.e.
        v1_2.e = params;
        AtomicBoolean initializing = v1_2.d;
        int code = 0;
        // The whole start block is skipped while v1_2.d is set, and code then stays 0.
        if (!initializing.get()) {
            // Turing SDK version banner
            StringBuilder version = new StringBuilder();
            version.append(String.format(Locale.getDefault(), "TuringFD v%d", Integer.valueOf(74)));
            version.append(" (95658355465D796A");
            version.append(", base");
            version.append(", b0f0c3e");
            // Each list builder starts empty, so the separator checks produce "rfr;rs" for
            // features and "wup" for modules.
            StringBuilder features = new StringBuilder();
            if (features.toString().length() > 0) {
                features.append(";");
            }
            features.append("rfr");
            if (features.toString().length() > 0) {
                features.append(";");
            }
            String featureList = features.append("rs").toString();
            if (!TextUtils.isEmpty(featureList)) {
                version.append(", ");
                version.append(featureList);
            }
            version.append(", ");
            StringBuilder modules = new StringBuilder();
            if (modules.toString().length() > 0) {
                modules.append(";");
            }
            version.append(modules.append("wup").toString());
            version.append(String.format(Locale.getDefault(), ", compiled %s)", "2022_03_31_19_25_23"));
            // The bracketed suffix lists url(h) and c(e) of the current params, plus ext when w is
            // true, joined by semicolons.
            a2_2 current = v1_2.e;
            if (current != null) {
                version.append(" [");
                StringBuilder extras = new StringBuilder();
                String urlPart = "url(" + current.h + ")";
                if (extras.toString().length() > 0) {
                    extras.append(";");
                }
                extras.append(urlPart);
                String channelPart = "c(" + current.e + ")";
                if (extras.toString().length() > 0) {
                    extras.append(";");
                }
                extras.append(channelPart);
                if (current.w) {
                    if (extras.toString().length() > 0) {
                        extras.append(";");
                    }
                    extras.append("ext");
                }
                version.append(extras.toString());
                version.append("]");
            }
            Log.i("TuringFdJava", version.toString());
            // Turing SDK start-up; code stays 0 on success
            synchronized (v1_2.c) {
                int turingChannel = params.e;
                // A positive channel is recorded in o0_2.a; zero or a negative value leaves the
                // previous one, and if that is still 0 the later check gives -10018.
                if (turingChannel > 0) {
                    o0_2.a = turingChannel;
                }
                AtomicBoolean started = v1_2.b;
                // When already started, the new params are applied without repeating v1_2.b and
                // v1_2.c.
                if (started.get()) {
                    v1_2.a(params);
                } else if (!initializing.get()) {
                    initializing.set(true);
                    System.currentTimeMillis();
                    // The two start steps run in sequence, and the first nonzero result stops the
                    // chain and becomes code. Only full success clears initializing, so after a
                    // failure a later init skips this block and logs code 0.
                    int result = v1_2.b(params);
                    if (result == 0) {
                        result = v1_2.c(params);
                        if (result == 0) {
                            if (o0_2.a == 0) {
                                Log.e("TuringFdJava", "pleace input valid channel !");
                                started.set(false);
                                code = -10018;
                            } else {
                                w0_2.b.a = params;
                                v1_2.a(params);
                                started.set(true);
                                initializing.set(false);
                            }
                        } else {
                            started.set(false);
                            code = result;
                        }
                    } else {
                        started.set(false);
                        code = result;
                    }
                }
            }
        }
        Log.e("===", "TuringSDK init code = " + code);
        // The token fetch needs a started engine; after a failed start tyId stays empty until
        // initDeviceToken is called again.
        if (code == 0) {
            DeviceIdUtils.initDeviceToken(null);
        }

        initialized = true;
        AdConfigManager.queryAdControl(1);
        AdConfigManager.queryAppType(true);
        try {
            // Package-added broadcasts carry a package: URI, so the filter needs this data scheme
            // to match them.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            intentFilter.addDataScheme("package");
            application.registerReceiver(new PackageAddedReceiver(), intentFilter);
        } catch (Exception e) {
        }
        // getInfo is evaluated on each request, so the JSON reflects the current token and device
        // checks, each encoded as 1 or 0 under the keys as written.
        ForbiddenRules.setInfoProvider(new UiUtils() {
            @Override
            public JSONObject getInfo() {
                JSONObject objCheck = new JSONObject();
                try {
                    objCheck.put("at", LuckyCoinSdk.this.getAccessToken());
                    objCheck.put("s_ab", LuckyCoinSdk.this.isAdbEnabled() ? 1 : 0);
                    objCheck.put("s_vn", LuckyCoinSdk.this.isVirtualEnv() ? 1 : 0);
                    objCheck.put("s_ally", LuckyCoinSdk.this.isRooted() ? 1 : 0);
                    objCheck.put("s_rt", LuckyCoinSdk.this.isEmulator() ? 1 : 0);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return objCheck;
            }
        });
    }

    /**
     * Kept both in memory and in prefs so getOaid still finds it after a restart.
     */
    public void setOaid(String oaid) {
        this.oaid = oaid;
        PrefsStore.getInstance().prefs.edit().putString("lck_oaid", oaid).apply();
    }

    /**
     * Returns 0 when no server time has been stored yet.
     */
    public long getServerTime() {
        return PrefsStore.getInstance().prefs.getLong("lck_sevtim", 0L);
    }

    /**
     * Wipes the whole main store, including token, uid and oaid; csj error counts live in a
     * separate store and survive.
     */
    public void clearPrefs() {
        PrefsStore.getInstance().prefs.edit().clear().apply();
    }

    public void clearCsjErrorCount() {
        Log.e("===", "clear csj error count");
        getCsjErrorPrefs().prefs.edit().clear().apply();
    }

    public PrefsStore getCsjErrorPrefs() {
        return PrefsStore.open("csj_err_reason", 0);
    }

    public String getAccessToken() {
        return PrefsStore.getInstance().prefs.getString("lck_acctk", "");
    }

    public long getUid() {
        return PrefsStore.getInstance().prefs.getLong("lck_uid", 0L);
    }

    @Nullable
    public ApiError getAdInfo() {
        // Returns null both when nothing is stored and when the stored text is not valid JSON.
        String adInfoStr = PrefsStore.getInstance().prefs.getString("lck_adfbidall", "");
        if (!TextUtils.isEmpty(adInfoStr)) {
            try {
                return ApiError.fromJson(new JSONObject(adInfoStr));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Reads prefs only while the in-memory value is empty, and returns "" when neither holds one.
     */
    public String getOaid() {
        if (TextUtils.isEmpty(oaid)) {
            oaid = PrefsStore.getInstance().prefs.getString("lck_oaid", "");
        }
        return oaid;
    }

    public void refreshAsync(@Nullable ResultCallback<Boolean> callback) {
        HttpRequest.EXECUTOR.execute(new RefreshTask(callback));
    }

    public void fetchTask(@NonNull ResultCallback<AdRecord> callback) {
        // A GET with an empty JSON body; ForwardingCallback hands the parsed result to callback.
        new HttpRequest(ApiUrls.buildUrl("https://backend.example/api/v1/task"), new JSONObject(), new ForwardingCallback(callback)).get();
    }

    public void fetchUserInfo(@NonNull ResultCallback<UserInfo> callback) {
        // The app type refresh starts right after the request is issued, without waiting for the
        // user info response.
        new HttpRequest(ApiUrls.buildUrl("https://backend.example/api/v1/users"), new JSONObject(), new UserInfoHandler(callback)).get();
        refreshAppType();
    }

    public void requestVerify(AdRequest request, @NonNull ResultCallback<AdResult> callback) {
        // The flag is cleared before the captcha opens, so one stored flag triggers it only once,
        // and in that branch this method does not report the ad result. FLAG_ACTIVITY_NEW_TASK is
        // required because the Context here is the Application, not an Activity.
        if (PrefsStore.getInstance().prefs.getBoolean("lck_rvndcapa", false)) {
            PrefsStore.getInstance().prefs.edit().putBoolean("lck_rvndcapa", false).apply();
            Captcha.pendingCallback = new Captcha.CaptchaCallback() {
            };
            Context context = LuckyCoinSdk.getInstance().getContext();
            Intent intent = new Intent(context, Captcha.CaptchaActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            AdConfigManager.reportAdResult(request, null, null, callback);
        }
        refreshAppType();
    }

    public void fetchWithdrawalConfig(@NonNull ResultCallback<WithdrawalConfig> callback) {
        new HttpRequest(ApiUrls.buildUrl("https://backend.example/api/v1/task/withdrawal/config"), new JSONObject(), new WithdrawalConfigHandler(callback)).get();
    }

    public void fetchWithdrawalStatus(@NonNull ResultCallback<WithdrawalStatus> callback) {
        new HttpRequest(ApiUrls.buildUrl("https://backend.example/api/v1/task/withdrawal"), new JSONObject(), new WithdrawalStatusHandler(callback)).get();
    }

    public void fetchWithdrawalRecords(@NonNull ResultCallback<List<WithdrawalRecord>> callback) {
        new HttpRequest(ApiUrls.buildUrl("https://backend.example/api/v1/task/withdrawal/record"), new JSONObject(), new WithdrawalRecordsHandler(callback)).get();
    }

    public void submitWithdrawalCode(String code, int channel, @NonNull ResultCallback<Boolean> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("channel", channel);
            // Channel 1 also sends identityType 1. tpId is the current id snapshot, and building
            // it starts queries for any ids still missing.
            if (channel == 1) {
                json.put("identityType", 1);
            }
            json.put("tpId", DeviceIdUtils.buildDeviceIds());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new HttpRequest(ApiUrls.buildUrl("https://backend.example/api/v1/task/withdrawal"), json, new WithdrawalCodeHandler(callback)).post();
    }

    public void applyWithdrawal(@Nullable Long amount, int payChannel, @NonNull ResultCallback<WithdrawalResponse> callback) {
        JSONObject json = new JSONObject();
        try {
            // A null amount leaves the field out of the body.
            if (amount != null) {
                json.put("amount", amount);
            }
            json.put("payChannel", payChannel);
            if (payChannel == 1) {
                json.put("identityType", 1);
            }
            json.put("tpId", DeviceIdUtils.buildDeviceIds());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new HttpRequest(ApiUrls.buildUrl("https://backend.example/api/v1/task/withdrawal/apply"), json, new WithdrawalApplyHandler(callback)).post();
    }

    public void fetchCustomerService(@NonNull CustomerServiceType type, @NonNull ServiceContactCallback callback) {
        // The contact is cached per type under "lck_custsev_" plus the enum name; only a cache
        // miss goes to the server.
        String contact = PrefsStore.getInstance().prefs.getString("lck_custsev_" + type.name(), "");
        if (!TextUtils.isEmpty(contact)) {
            callback.onResult(contact);
        } else {
            AdConfigManager.fetchCustomerService(type, callback);
        }
    }

    @NonNull
    public AppType getAppType() {
        // The type is stored as an ordinal, so the order of AppType constants must stay fixed, and
        // a stored value outside values() throws ArrayIndexOutOfBoundsException.
        int ordinal = PrefsStore.getInstance().prefs.getInt("lck_apkgtp", AppType.UNKNOWN.ordinal());
        AppType latestType = AppType.values()[ordinal];
        if (getConfig().debug) {
            Log.e("=====", "get a type " + latestType);
        }
        return latestType;
    }

    @NonNull
    public BuyType getBuyType() {
        // Same ordinal storage as getAppType, with BuyType.UNKNOWN as the default.
        int ordinal = PrefsStore.getInstance().prefs.getInt("lck_apkgbuytp", BuyType.UNKNOWN.ordinal());
        BuyType latestType = BuyType.values()[ordinal];
        if (getConfig().debug) {
            Log.e("=====", "get b type " + latestType);
        }
        return latestType;
    }

}
