// Stands in for the report SDK (com.milavia.report.sdk.FunReportSdk, obfuscated members as called):
// it logs what it is given; init tells the config's listener that reporting has started.
package com.milavia.report.sdk;

import android.app.Application;
import android.util.Log;

import java.util.Map;

import report.ReportConfig;

public class FunReportSdk {
    private static final String TAG = "FunReportSdk";
    private static final FunReportSdk INSTANCE = new FunReportSdk();

    public enum PaymentCurrency { CNY }

    private String token = "";

    /** The instance. */
    public static FunReportSdk b() {
        return INSTANCE;
    }

    /** Init. */
    public void d(Application application, ReportConfig config) {
        Log.d(TAG, "init " + application.getPackageName() + " appId " + config.appId + " token " + config.token);
        if (config.listener != null) {
            config.listener.onReportStart();
        }
    }

    /** Sets the user's access token sent with later reports. */
    public void j(String accessToken) {
        token = accessToken;
        Log.d(TAG, "token " + token);
    }

    /** Reports a payment event. */
    public void h(String event, double amount, PaymentCurrency currency, Map<String, Object> extra) {
        Log.d(TAG, "pay " + event + " " + amount + " " + currency + " " + extra + " token " + token);
    }
}
