package model;

import java.util.Map;

/**
 * What is reported to the backend after a reward video (task/adar).
 */
public class AdRequest {

    public String reqId;
    public String taskCode;
    /** The ad slot id. */
    public String adPid;
    /** The ad unit id inside the slot. */
    public String subAdPid;
    public String tid;
    /** Video start and end (ms) and their difference. */
    public long vsTs;
    public long vfTs;
    public long vdur;
    public String adAppId;
    public String adName;
    public String platform;
    /** GDT (Youlianghui) name and extra of the ad. */
    public String ylhTraceId;
    public String ylhTransId;
    /** Whether the video completed, and the completion code. */
    public boolean cvValid;
    public String cvCode;
    public Map<String, Object> extras;
    /** The ad's price (yuan), when known. */
    public Double op;

    /**
     * The price per mille.
     */
    public String getBpm() {
        // An op of 0.5 gives "500.0".
        return String.valueOf(op * 1000);
    }

    /**
     * The price's currency.
     */
    public String getBcs() {
        // Always CNY, matching op in yuan.
        return "CNY";
    }

    /**
     * A reward request (ptype 2).
     */
    public static class AdRequestBuilder extends AdRequest {
        /**
         * These reward fields are carried only by ptype 2 requests, not by action reports.
         */
        public int rewardType;
        public long redenv;
        public long baseAmount;
        public int round;
    }

    /**
     * An action report (ptype 1).
     */
    public static class ActionRequest extends AdRequest {
        public int actionType;
        public boolean hasClick;
        public String ctoken;
        public String arpuChannel;
        public long beginTime;
    }
}
