// Part of the backend stand-in (see Backend.java): the mine tab's red-packet endpoints (the
// red-packet account, the red-bag items, a red-bag withdrawal), computed from BackendState.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class MineRoutes {

    /** The app counts the red-bag balance in 1/10000 yuan; the state keeps cents. */
    static final long UNITS_PER_CENT = 100;

    /** The red-bag items: amount in cents, kind 1, times per user. */
    static final Map<String, BackendState.Item> RED_ITEMS = new LinkedHashMap<>();

    static {
        for (long amount : new long[]{30, 50, 5000, 10000}) {
            RED_ITEMS.put("R" + amount, new BackendState.Item("R" + amount, amount, 1, 1));
        }
    }

    static void register(Backend backend) {
        BackendState s = backend.state;

        backend.api("/api/v1/red/user", r -> {
            BackendState.User u = r.user();
            return new JSONObject().put("balance", u.redBag * UNITS_PER_CENT).put("level", 1 + u.adCount / 10)
                    .put("isNew", u.records.isEmpty());
        });
        backend.api("/api/v1/red/items", r -> {
            BackendState.User u = r.user();
            JSONArray items = new JSONArray();
            synchronized (s) {
                for (BackendState.Item item : RED_ITEMS.values()) {
                    int left = item.times - u.itemUses.getOrDefault(item.code, 0);
                    items.put(new JSONObject().put("code", item.code).put("amount", item.amount)
                            .put("kind", item.kind).put("leftTime", left)
                            .put("available", left > 0 && u.redBag >= item.amount)
                            .put("requiredBalance", item.amount * UNITS_PER_CENT)
                            .put("progress", Math.min(100.0, u.redBag * 100.0 / item.amount)));
                }
            }
            return new JSONObject().put("items", items);
        });
        backend.api("/api/v1/app/red/withdraw", r -> {
            BackendState.User u = r.user();
            synchronized (s) {
                BackendState.Item item = RED_ITEMS.get(r.body.optString("code"));
                if (item == null) {
                    throw new Backend.BackendError(BackendState.NO_ITEM, "提现项不存在");
                }
                if (u.itemUses.getOrDefault(item.code, 0) >= item.times) {
                    throw new Backend.BackendError(BackendState.NO_LEFT_TIME, "该档位提现次数已用完");
                }
                if (u.redBag < item.amount) {
                    throw new Backend.BackendError(BackendState.BALANCE_LOW, "红包余额不足");
                }
                u.redBag -= item.amount;
                u.itemUses.merge(item.code, 1, Integer::sum);
                u.records.add(0, new BackendState.Record(item.amount, r.body.optInt("channel"), "审核中", System.currentTimeMillis()));
            }
            return true;
        });
    }
}
