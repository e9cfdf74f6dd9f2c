/*
 * Collects several device identifiers from third-party SDKs into static fields and packs them into
 * a JSON object for requests. Each id starts empty and is filled asynchronously: querySmId's
 * listener sets smId, UuidCallback sets atId, fetchDeviceToken sets tyId, and hsId is read lazily
 * from AppLog. buildDeviceIds returns whatever is present at call time and then starts queries for
 * the missing ones, so an early call can yield empty strings that later calls fill in.
 * initRiskEngine runs engine setup on HttpRequest.EXECUTOR and signals completion through
 * initLatch.
 */
package com.lorsalin.coin.sdk;

import a7.a2_2;
import a7.i1_2;
import a7.o0_2;
import a7.v1_2;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

import com.bytedance.applog.AppLog;
import com.sdk.engine.AIDParams;
import com.sdk.engine.IDParams;
import com.sdk.engine.RiskControlEngine;

import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import listeners.TokenListener;

import network.HttpRequest;

public class DeviceIdUtils {
    /**
     * Shared across threads: listener callbacks write these ids and buildDeviceIds reads them; an
     * empty string means the id is not known yet.
     */
    public static String smId = "";
    public static String atId = "";
    public static String tdId = "";
    public static String hsId = "";
    public static String tyId = "";

    /**
     * initRiskEngine replaces this latch when the current one is already open, so waiters must
     * read the field again rather than keep an old reference.
     */
    public static CountDownLatch initLatch = new CountDownLatch(1);

    /**
     * Takes the snapshot first and starts queries afterwards, so values that arrive later only
     * appear in the next call's object; startQingnang runs on every call, even when all ids are
     * set.
     */
    public static JSONObject buildDeviceIds() {
        JSONObject object = new JSONObject();

        try {
            object.put("tdId", nullToEmpty(tdId));


            object.put("smId", nullToEmpty(smId));

            object.put("atId", nullToEmpty(atId));

            // hsId is filled on demand; if AppLog also gives null or "null", the key gets "" and
            // the next call tries again.
            if (TextUtils.isEmpty(hsId)) {
                hsId = AppLog.getDid();
            }
            object.put("hsId", nullToEmpty(hsId));

            object.put("tyId", nullToEmpty(tyId));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(smId)) {
            querySmId(null);
        }

        if (TextUtils.isEmpty(atId)) {
            RiskControlEngine.getUUID(new UuidCallback(null));
        }

        if (TextUtils.isEmpty(tyId)) {
            initDeviceToken(null);
        }

        startQingnang(null);
        return object;
    }

    /**
     * Treats both null and the literal text "null" as missing, e.g. nullToEmpty("null") returns ""
     * while "abc" is returned as is.
     */
    public static String nullToEmpty(String string) {
        return string == null || "null".equals(string) ? "" : string;
    }

    public interface IdCallback {
        void onResult(String result);
    }

    // ---------- Main 获取 smId 方法
    public static void querySmId(@Nullable final IdCallback callback) {
        // The key comes from getConfig(), which is a blank default before LuckyCoinSdk.init, so it
        // is null if this runs too early.
        LuckyCoinSdk lcoin = LuckyCoinSdk.getInstance();
        Context context = lcoin.getContext();
        String apikey = lcoin.getConfig().key;
        Main.getQueryID(context, apikey, "", 1, new Listener() {
            @Override
            public void handler(String id) {
                // Whatever id the listener receives, empty or not, overwrites smId before being
                // forwarded.
                smId = id;
                if (callback != null) {
                    callback.onResult(id);
                }
            }
        });
    }

    // --------- 卿囊 初始化
    public static void initQingnang(Context context, @Nullable IdCallback callback) {
        // Only the exception path reports to the callback, with ""; a successful setup does not
        // call it here.
        try {
            n6.c_2 config = new n6.c_2();
            config.a = "qingnang";
            config.b = n6.a_2.b;
            config.c = new n6.b_2() {
            };

            n6.a_2.c((Application) context.getApplicationContext(), config);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onResult("");
            }
        }
    }

    // ------------ AT 获取离线ID
    public static void initRiskEngine(Context context, String oaid) {
        // A count other than 1 means the previous run has already finished; a fresh latch makes
        // new waiters block until this run completes.
        if (initLatch.getCount() != 1) {
            initLatch = new CountDownLatch(1);
        }
        // Engine init runs off the calling thread; the oaid argument is captured and handed back
        // whenever the engine asks for it.
        HttpRequest.EXECUTOR.execute(() -> {
            try {
                AIDParams params = new AIDParams();
                params.setIDParams(new IDParams() {
                    @Override
                    public String getOaid() {
                        return oaid;
                    }
                });
                int result = RiskControlEngine.init(context, params);
                // Counted down when init returns or throws, so waiters are never left blocked.
                initLatch.countDown();
                Log.e("#", "init at result " + result);
            } catch (Exception e) {
                e.printStackTrace();
                initLatch.countDown();
            }
        });
    }

    public static void startQingnang(@Nullable IdCallback callback) {
        initQingnang(LuckyCoinSdk.getInstance().getContext(), callback);
    }

    public static void initDeviceToken(@Nullable IdCallback callback) {
        // fetchDeviceToken blocks, so main-thread calls are moved to HttpRequest.EXECUTOR, while
        // worker-thread calls run inline and finish before returning.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            HttpRequest.EXECUTOR.execute(() -> {
                fetchDeviceToken(callback);
            });
        } else {
            fetchDeviceToken(callback);
        }
    }

    @WorkerThread
    public static void fetchDeviceToken(@Nullable IdCallback callback) {
        LuckyCoinSdk lcoin = LuckyCoinSdk.getInstance();
        Context context = lcoin.getContext();
        int errCode = 0;
        a7.e_2 result = null;
        // The guards run in order and the first failing one sets errCode, e.g. v1_2.a set but
        // o0_2.a equal to 0 gives -10018, the same code LuckyCoinSdk.init reports when no channel
        // was recorded.
        if (!v1_2.a.get()) {
            errCode = -10001;
        } else if (o0_2.a == 0) {
            errCode = -10018;
        } else if (!v1_2.b.get()) {
            errCode = -10002;
        } else {
            i1_2 authListener = v1_2.e.b;
            // Falls back to a2_2.x when v1_2.e.b is null.
            if (authListener == null) {
                authListener = a2_2.x;
            }
            if (!authListener.a()) {
                errCode = -10019;
            }
        }
        if (errCode != 0) {
            Log.i("TuringDebug", "init error : " + errCode);
            result = new a7.e_2(errCode);
        } else {
            result = a7.b_2.a(context, false, true);
        }
        // Only a zero result updates tyId and calls back; on failure the callback is never invoked
        // and tyId keeps its previous value.
        if (result.a == 0) {
            tyId = result.b;
            if (callback != null) {
                callback.onResult(result.b);
            }
        } else {
            Log.e("===", "getTyDeviceToken error " + result.a);
        }
    }

    public static void prepareIds(Context context) {
        TokenListener listener = LuckyCoinSdk.getInstance().getConfig().tokenListener;
    }
}
