// Stands in for the report SDK's configuration (report.ReportConfig and its Builder).
package report;

import android.app.Application;

public class ReportConfig {
    public final Application application;
    public String token;
    public int appId;
    public boolean debug;
    public boolean enableOaid;
    public boolean enableCache;
    public ReportCallback listener;

    private ReportConfig(Application application) {
        this.application = application;
    }

    public static class Builder {
        private final ReportConfig config;

        public Builder(Application application) {
            config = new ReportConfig(application);
        }

        public Builder setToken(String token) {
            config.token = token;
            return this;
        }

        public Builder setAppId(int appId) {
            config.appId = appId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setEnableOaid(boolean enableOaid) {
            config.enableOaid = enableOaid;
            return this;
        }

        public Builder setListener(ReportCallback listener) {
            config.listener = listener;
            return this;
        }

        public Builder setEnableCache(boolean enableCache) {
            config.enableCache = enableCache;
            return this;
        }

        public ReportConfig build() {
            return config;
        }
    }
}
