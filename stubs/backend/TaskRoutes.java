// Part of the backend stand-in (see Backend.java): the task tab's routes. The task list, the
// sign-in state, the red bag of sign-in milestones and of watched video time, and the most coins a
// video brings, each computed from BackendState.
package backend;

import java.time.LocalDate;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class TaskRoutes {

    private TaskRoutes() {
    }

    static void register(Backend backend) {
        BackendState s = backend.state;
        String v1 = "/api/v1/";
        backend.api(v1 + "app/tasks", r -> {
            BackendState.User u = r.user();
            synchronized (s) {
                JSONArray list = new JSONArray();
                for (BackendState.Task t : s.tasks.values()) {
                    int progress = progress(u, t);
                    int status = u.claimedTasks.contains(t.code) ? 2 : progress >= t.target ? 1 : 0;
                    list.put(new JSONObject().put("taskCode", t.code).put("title", t.title)
                            .put("target", t.target).put("progress", progress).put("redAmount", t.redAmount)
                            .put("coinAmount", t.coinAmount).put("status", status));
                }
                return list;
            }
        });
        backend.api(v1 + "reward/max", r -> {
            r.user();
            return new JSONObject().put("coin", s.coinsPerVideo);
        });
        // The red bag of watched video time: the time's own amount, or the backend's when it is 0.
        backend.api(v1 + "reward/time", r -> {
            BackendState.User u = r.user();
            long amount = r.body.optLong("rewardTime");
            synchronized (s) {
                if (amount <= 0) {
                    amount = s.videoRedBag;
                }
                u.redBag += amount;
            }
            return new JSONObject().put("success", true).put("amount", amount);
        });
        // The first visit of a day signs that day in.
        backend.api(v1 + "reward/sign/info", r -> {
            BackendState.User u = r.user();
            synchronized (s) {
                String today = LocalDate.now().toString();
                if (!today.equals(u.lastSignDay)) {
                    u.lastSignDay = today;
                    u.signDays++;
                }
                JSONArray items = new JSONArray();
                int total = 0;
                for (Map.Entry<Integer, Long> m : s.signRewards.entrySet()) {
                    total = m.getKey();
                    if (!u.claimedSigns.contains(m.getKey())) {
                        items.put(new JSONObject().put("day", m.getKey())
                                .put("amountDesc", String.format("%.2f元", m.getValue() / 10000.0))
                                .put("signed", u.signDays >= m.getKey()));
                    }
                }
                return new JSONObject().put("items", items).put("signedDays", u.signDays).put("totalDays", total);
            }
        });
        backend.api(v1 + "reward/sign", r -> {
            BackendState.User u = r.user();
            int day = r.body.optInt("day");
            synchronized (s) {
                Long amount = s.signRewards.get(day);
                if (amount == null || u.signDays < day || !u.claimedSigns.add(day)) {
                    return new JSONObject().put("success", false).put("amount", 0);
                }
                u.redBag += amount;
                return new JSONObject().put("success", true).put("amount", amount);
            }
        });
    }

    /**
     * Claims a done task's red bag (once); null when the code names no task (app/reward then pays
     * a video's red bag).
     */
    static Long claimTask(BackendState s, BackendState.User u, String code) throws Backend.BackendError {
        BackendState.Task t = s.tasks.get(code);
        if (t == null) {
            return null;
        }
        if (u.claimedTasks.contains(code) || progress(u, t) < t.target) {
            throw new Backend.BackendError(BackendState.TASK_NOT_DONE, "任务未完成");
        }
        u.claimedTasks.add(code);
        return t.redAmount;
    }

    /** The coin task counts its own videos; the other tasks count every reported video. */
    private static int progress(BackendState.User u, BackendState.Task t) {
        return BackendState.COIN_TASK.equals(t.code) ? u.taskVideos.getOrDefault(t.code, 0) : u.adCount;
    }
}
