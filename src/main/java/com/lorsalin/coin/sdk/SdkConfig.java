/*
 * Carries integration settings used elsewhere: key by querySmId, channel by Main.init, wxAppId by
 * WeChatLogin and debug by LuckyCoinSdk. Instances come only from Builder, since the constructor
 * is private; build copies all eight builder fields, and any that were never set stay null or
 * false. The fields are public and not final, so they can still be changed after build.
 */
package com.lorsalin.coin.sdk;

import callback.AdStatusListener;
import callback.StatsListener;

import listeners.TokenListener;

public class SdkConfig {

    public boolean debug;
    /**
     * Passed as the api key to the smId query.
     */
    public String key;

    public AdStatusListener handler;
    public StatsListener statsListener;
    public String channel;
    public TokenListener tokenListener;
    public String secret;
    public String wxAppId;

    private SdkConfig() {

    }

    public static class Builder {

        private boolean debug;
        private String key;
        private AdStatusListener handler;
        private String channel;
        private StatsListener statsListener;
        private String secret;
        private String wxAppId;
        private TokenListener tokenListener;

        public Builder setTokenListener(TokenListener tokenListener) {
            this.tokenListener = tokenListener;
            return this;
        }

        public Builder setSecret(String secret) {
            this.secret = secret;
            return this;
        }

        public Builder setHandler(AdStatusListener handler) {
            this.handler = handler;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        /**
         * Each call creates a new SdkConfig, so the builder can be reused and later setter calls
         * leave configs already built untouched.
         */
        public SdkConfig build() {
            SdkConfig config = new SdkConfig();
            config.secret = secret;
            config.debug = debug;
            config.channel = channel;
            config.key = key;
            config.handler = handler;
            config.statsListener = statsListener;
            config.wxAppId = wxAppId;
            config.tokenListener = tokenListener;
            return config;
        }

        public Builder setStatsListener(StatsListener listener) {
            this.statsListener = listener;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setWxAppId(String appId) {
            this.wxAppId = appId;
            return this;
        }

    }
}
