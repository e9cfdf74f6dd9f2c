// Part of the backend stand-in (see Backend.java): the app's own endpoints (com.lorsalin.video.net
// and the promotion config; MineRoutes has the red withdrawal), answered from the app settings kept
// here and the users of BackendState.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class AppRoutes {

    public static final String NO_VIDEO = "H4031";

    /** config.example/config/video/promotion-config.json as served. */
    public final JSONObject promotionConfig;
    public boolean wechatEnabled = true;
    public boolean aliPayEnabled = true;
    /** Red bag (1/10000 yuan) of the "only red bag" claim. */
    public long maxRedAmount = 3000;
    /** Reward claims per uid; each needs a reported video (task/adar) of its own. */
    private final Map<Long, Integer> claims = new HashMap<>();

    private AppRoutes() {
        promotionConfig = new JSONObject(Map.of("target_version_code", 10001, "ad_enable", true,
                "daily_notify_time_points", "10,18", "red_rain_time_points_v1", "12,20"));
    }

    static AppRoutes register(Backend backend) {
        AppRoutes app = new AppRoutes();
        BackendState s = backend.state;
        String v1 = "/api/v1/app/";

        backend.file("/config/video/promotion-config.json", r -> app.promotionConfig);
        backend.file(v1 + "payment-config", r -> new JSONObject()
                .put("wechat", app.wechatEnabled).put("alipay", app.aliPayEnabled));
        backend.context(v1 + "ip", exchange -> send(exchange, new JSONObject(
                Map.of("ip", exchange.getRemoteAddress().getAddress().getHostAddress()))));

        backend.api(v1 + "max-reward", r -> {
            r.user();
            return new JSONObject().put("amount", app.maxRedAmount);
        });
        backend.api(v1 + "reward", r -> {
            BackendState.User u = r.user();
            synchronized (s) {
                int claimed = app.claims.getOrDefault(u.uid, 0);
                if (claimed >= u.adCount) {
                    throw new Backend.BackendError(NO_VIDEO, "请先观看视频");
                }
                long asked = r.body.has("amount") ? r.body.getLong("amount") : r.body.optLong("baseAmount");
                long amount = Math.min(asked, app.maxRedAmount);
                app.claims.put(u.uid, claimed + 1);
                u.redBag += amount / MineRoutes.UNITS_PER_CENT;
                return new JSONObject().put("amount", amount);
            }
        });
        return app;
    }

    private static void send(HttpExchange exchange, JSONObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
