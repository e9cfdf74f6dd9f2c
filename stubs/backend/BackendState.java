// Part of the backend stand-in (see Backend.java): everything it knows. Tests seed it directly.
package backend;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BackendState {

    public static final String TOKEN_INVALID = "H1001";
    public static final String LOGIN_REQUIRED = "H1002";
    public static final String BALANCE_LOW = "H4030";
    public static final String NO_LEFT_TIME = "H4026";
    public static final String WECHAT_DAY_LIMIT = "H4028";
    public static final String NO_ITEM = "H4001";
    public static final String TASK_NOT_DONE = "H4002";
    /** The task tab's coin task. */
    public static final String COIN_TASK = "DVG0001";
    public static final String ACCOUNT_REFUSED = "H1003";

    public static final class User {
        public final long uid;
        public final String openId;
        public String name;
        public String avatar = "";
        public boolean aliPay;
        /** Coins and red-bag cents. */
        public long coins;
        public long redBag;
        /** Reward videos reported (task/adar). */
        public int adCount;
        /** Withdrawals made per item code. */
        public final Map<String, Integer> itemUses = new HashMap<>();
        public final List<Record> records = new ArrayList<>();
        /** Task tab: reported videos per task code, claimed tasks, days signed, claimed milestones. */
        public final Map<String, Integer> taskVideos = new HashMap<>();
        public final Set<String> claimedTasks = new HashSet<>();
        public int signDays;
        public String lastSignDay = "";
        public final Set<Integer> claimedSigns = new HashSet<>();

        User(long uid, String openId) {
            this.uid = uid;
            this.openId = openId;
            this.name = "用户" + uid;
        }
    }

    public static final class Record {
        public final long amount;
        public final int channel;
        public final String status;
        public final long time;

        Record(long amount, int channel, String status, long time) {
            this.amount = amount;
            this.channel = channel;
            this.status = status;
            this.time = time;
        }
    }

    /** A coin withdrawal item: amount in cents, kind 1 red bag / 2 coin, times per user. */
    public static final class Item {
        public final String code;
        public final long amount;
        public final int kind;
        public final int times;

        public Item(String code, long amount, int kind, int times) {
            this.code = code;
            this.amount = amount;
            this.kind = kind;
            this.times = times;
        }
    }

    public final Map<Long, User> users = new LinkedHashMap<>();
    /** token -> uid, and token -> expiry time (ms). */
    public final Map<String, Long> tokens = new HashMap<>();
    public final Map<String, Long> tokenExpiry = new HashMap<>();
    public long tokenLifeMs = 7L * 24 * 3600 * 1000;
    private long nextUid = 10001;

    /** WeChat auth codes whose login the backend refuses (a restricted account). */
    public final Set<String> refusedCodes = new HashSet<>();

    public final Map<String, Item> items = new LinkedHashMap<>();
    public long coinsPerCent = 100;
    public long coinsPerVideo = 300;
    public long redBagInterval = 30;
    /** Cents a user may take to WeChat (channel 0) in a day. */
    public long weChatDayLimit = Long.MAX_VALUE;

    /** A task of the task tab: watch target videos for a red bag (1/10000 yuan) or coins. */
    public static final class Task {
        public final String code;
        public final String title;
        public final int target;
        public final long redAmount;
        public final long coinAmount;

        public Task(String code, String title, int target, long redAmount, long coinAmount) {
            this.code = code;
            this.title = title;
            this.target = target;
            this.redAmount = redAmount;
            this.coinAmount = coinAmount;
        }
    }

    public final Map<String, Task> tasks = new LinkedHashMap<>();
    /** Sign-in milestone day -> red bag (1/10000 yuan). */
    public final Map<Integer, Long> signRewards = new LinkedHashMap<>();
    /** Red bag (1/10000 yuan) of watched video time when the app names no amount. */
    public long videoRedBag = 1000;

    /** users/dt: "uf" y/n (AppType), "fa" r (BuyType); "" while unknown. */
    public String appType = "";
    public String buyType = "";

    /** sf/st: ad control rules as the SDK reads them, and the last error counts it sent. */
    public JSONArray ct = new JSONArray();
    public JSONArray oct = new JSONArray();
    public JSONArray rptErrRsn = new JSONArray();
    public JSONObject lastErrRsnData = new JSONObject();

    /** Comma-separated contacts of config/customer_service.json. */
    public String serviceQq = "";
    public String serviceQqW = "";

    public BackendState() {
        items.put("C30", new Item("C30", 30, 2, 1));
        items.put("C100", new Item("C100", 100, 2, 3));
        items.put("C500", new Item("C500", 500, 2, 10));
        tasks.put(COIN_TASK, new Task(COIN_TASK, "看视频领金币", 10, 0, coinsPerVideo));
        tasks.put("DVG10001", new Task("DVG10001", "观看1个视频", 1, 1000, 0));
        tasks.put("DVG10002", new Task("DVG10002", "观看3个视频", 3, 3000, 0));
        tasks.put("DVG10003", new Task("DVG10003", "观看5个视频", 5, 5000, 0));
        long[] signAmounts = {1000, 2000, 3000, 5000, 8000, 10000, 20000, 30000, 50000, 80000};
        int[] signDays = {1, 3, 7, 12, 20, 30, 50, 80, 100, 150};
        for (int i = 0; i < signDays.length; i++) {
            signRewards.put(signDays[i], signAmounts[i]);
        }
    }

    /** The user of a WeChat auth code (one user per code), with a new token. */
    public synchronized String login(String code) throws Backend.BackendError {
        if (refusedCodes.contains(code)) {
            throw new Backend.BackendError(ACCOUNT_REFUSED, "该账号已被限制登录");
        }
        User user = null;
        for (User u : users.values()) {
            if (u.openId.equals(code)) {
                user = u;
            }
        }
        if (user == null) {
            user = new User(nextUid++, code);
            users.put(user.uid, user);
        }
        return issueToken(user.uid);
    }

    public synchronized String issueToken(long uid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, uid);
        tokenExpiry.put(token, System.currentTimeMillis() + tokenLifeMs);
        return token;
    }

    public synchronized void expireToken(String token) {
        tokenExpiry.put(token, 0L);
    }

    public synchronized User userOf(String token) throws Backend.BackendError {
        if (token == null || token.isEmpty()) {
            throw new Backend.BackendError(LOGIN_REQUIRED, "请先登录");
        }
        Long uid = tokens.get(token);
        if (uid == null || tokenExpiry.get(token) < System.currentTimeMillis()) {
            throw new Backend.BackendError(TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return users.get(uid);
    }

    public synchronized User user(long uid) {
        return users.get(uid);
    }

    /** Takes cents from the user's coins and records the withdrawal. */
    synchronized void withdraw(User user, long cents, int channel) throws Backend.BackendError {
        if (cents <= 0 || cents * coinsPerCent > user.coins) {
            throw new Backend.BackendError(BALANCE_LOW, "金币余额不足");
        }
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long weChatToday = user.records.stream().filter(r -> r.channel == 0 && r.time >= today).mapToLong(r -> r.amount).sum();
        if (channel == 0 && weChatToday + cents > weChatDayLimit) {
            throw new Backend.BackendError(WECHAT_DAY_LIMIT, "微信今日提现额度已达上限");
        }
        user.coins -= cents * coinsPerCent;
        user.records.add(0, new Record(cents, channel, "审核中", System.currentTimeMillis()));
    }
}
