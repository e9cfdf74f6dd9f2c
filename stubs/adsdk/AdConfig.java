// Stands in for the ad SDK's init configuration (adsdk.AdConfig and its Builder).
package adsdk;

import android.app.Application;

import com.milavia.ad.sdk.channel.a_2;

public class AdConfig {
    public final Application application;
    public String appName;
    public String appId;
    public String channel;
    public boolean debug;
    public boolean testMode;
    public boolean logEnabled;
    public boolean adCloudEnabled;
    public a_2 channelConfig;

    private AdConfig(Application application) {
        this.application = application;
    }

    public static class Builder {
        private final AdConfig config;

        public Builder(Application application) {
            config = new AdConfig(application);
        }

        public Builder setAppName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setChannel(String channel) {
            config.channel = channel;
            return this;
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            config.testMode = testMode;
            return this;
        }

        public Builder setLogEnabled(boolean logEnabled) {
            config.logEnabled = logEnabled;
            return this;
        }

        public Builder setAdCloudEnabled(boolean adCloudEnabled) {
            config.adCloudEnabled = adCloudEnabled;
            return this;
        }

        public Builder setChannelConfig(a_2 channelConfig) {
            config.channelConfig = channelConfig;
            return this;
        }

        public AdConfig build() {
            return config;
        }
    }
}
