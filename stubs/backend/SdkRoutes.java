// Part of the backend stand-in (see Backend.java): the endpoints the coin SDK calls, in the
// shapes its handlers parse.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

final class SdkRoutes {

    static void register(Backend backend) {
        BackendState s = backend.state;
        String v1 = "/api/v1/";

        backend.api(v1 + "users/login", r -> {
            String token = s.login(r.query.get("code"));
            return new JSONObject().put("token", token).put("uid", s.tokens.get(token));
        });
        backend.api(v1 + "users", r -> {
            BackendState.User u = r.user();
            return new JSONObject().put("accountName", u.name).put("avatar", u.avatar)
                    .put("hasAliPayChannel", u.aliPay).put("coin", u.coins);
        });
        backend.api(v1 + "users/dt", r -> new JSONObject().put("uf", s.appType).put("fa", s.buyType));
        backend.api(v1 + "task", r -> new JSONObject().put("count", r.user().adCount));

        backend.api(v1 + "task/withdrawal", r -> {
            BackendState.User u = r.user();
            synchronized (s) {
                if ("POST".equals(r.method)) {
                    BackendState.Item item = s.items.get(r.body.optString("code"));
                    if (item == null) {
                        throw new Backend.BackendError(BackendState.NO_ITEM, "提现项不存在");
                    }
                    if (u.itemUses.getOrDefault(item.code, 0) >= item.times) {
                        throw new Backend.BackendError(BackendState.NO_LEFT_TIME, "该档位提现次数已用完");
                    }
                    s.withdraw(u, item.amount, r.body.optInt("channel"));
                    u.itemUses.merge(item.code, 1, Integer::sum);
                    return true;
                }
                JSONArray items = new JSONArray();
                for (BackendState.Item item : s.items.values()) {
                    int left = item.times - u.itemUses.getOrDefault(item.code, 0);
                    long cost = item.amount * s.coinsPerCent;
                    items.put(new JSONObject().put("code", item.code).put("amount", item.amount)
                            .put("kind", item.kind).put("leftTime", left)
                            .put("available", left > 0 && u.coins >= cost)
                            .put("requiredBalance", item.amount)
                            .put("progress", Math.min(100.0, u.coins * 100.0 / cost)));
                }
                return new JSONObject().put("items", items);
            }
        });
        backend.api(v1 + "task/withdrawal/config", r -> new JSONObject().put("redBagInterval", s.redBagInterval));
        backend.api(v1 + "task/withdrawal/record", r -> {
            JSONArray list = new JSONArray();
            for (BackendState.Record rec : r.user().records) {
                list.put(new JSONObject().put("amount", rec.amount).put("channel", rec.channel)
                        .put("status", rec.status).put("time", rec.time));
            }
            return list;
        });
        backend.api(v1 + "task/withdrawal/apply", r -> {
            BackendState.User u = r.user();
            synchronized (s) {
                long cents = r.body.has("amount") ? r.body.getLong("amount") : u.coins / s.coinsPerCent;
                s.withdraw(u, cents, r.body.optInt("payChannel"));
                return new JSONObject().put("amount", cents);
            }
        });
        backend.api(v1 + "task/adar", r -> {
            BackendState.User u = r.user();
            synchronized (s) {
                u.adCount++;
                u.taskVideos.merge(r.body.optString("taskCode"), 1, Integer::sum);
                u.coins += s.coinsPerVideo;
            }
            return new JSONObject().put("amount", s.coinsPerVideo).put("vcCd", 0).put("vcVerify", false);
        });
        backend.api(v1 + "sf/st", r -> {
            r.user();
            synchronized (s) {
                s.lastErrRsnData = r.body.optJSONObject("errRsnData");
                return new JSONObject().put("ct", s.ct).put("oct", s.oct).put("rptErrRsn", s.rptErrRsn);
            }
        });
        backend.file("/config/customer_service.json", r -> new JSONObject()
                .put("service_qq", s.serviceQq).put("service_qq_w", s.serviceQqW));
    }
}
