// Stand-in for the app's backend: the settings of the Mine tab (birthday, invitation code, phone,
// login password, withdrawal-password switch), the withdrawal addresses (bank cards; the address
// kinds offered and the bank list), the VIP levels, and the VIP gifts an account claims. Each account keeps its own cards; a card
// needs the SMS code last sent to the account's phone to be bound or deleted.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountRoutes {
    private AccountRoutes() {}

    static final int WRONG_CODE = 1101;
    static final int WRONG_PASSWORD = 1102;
    static final int WRONG_ACTIVITY = 1103;

    public static void register(BackendServer s) {
        Map<Long, List<JsonObject>> cards = new ConcurrentHashMap<>();
        s.route("POST", "/user/update/birthday", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            a.birthday = Long.parseLong(r.field("birthday"));
            return J.ok(true);
        });
        s.route("POST", "/user/update/agent", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            a.agentCode = r.field("promotionCode");
            return J.ok(true);
        });
        s.route("POST", "/user/update/telephone", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            String phone = r.str("telephone", "phone");
            String code = r.str("code", "smsCode");
            if (code == null || !code.equals(s.lastSmsCode(phone))) return J.fail(WRONG_CODE, "Wrong verification code");
            a.telephone = phone;
            return J.ok(true);
        });
        s.route("POST", "/user/reset/password", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            if (!a.password.equals(r.str("oldPwd"))) return J.fail(WRONG_PASSWORD, "Old password is wrong");
            a.password = r.str("newPwd");
            return J.ok(true);
        });
        s.route("POST", "/fund/withdraw/addressTypes", r -> {
            State.Account a = s.user(r);
            return a == null ? LoginRoutes.needLogin() : J.ok(J.a(1, 2));
        });
        s.route("POST", "/fund/payment/bank/list", r -> {
            List<Object> banks = new ArrayList<>();
            String[] names = {"Vietcombank", "Techcombank"};
            for (int i = 0; i < names.length; i++) {
                banks.add(J.o("bankId", i + 1, "bankLogo", "", "bankName", names[i], "bankUrl", "", "coin", "VND",
                        "max", 100000000, "min", 100, "sort", i, "status", 1, "updateTime", 0, "updater", "", "risk", false));
            }
            return J.ok(J.o("current", 1, "pages", 1, "records", banks, "size", banks.size(), "total", banks.size(), "totalType", 0));
        });
        s.route("POST", "/fund/withdraw/bank/bindCard", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            JsonObject b = r.json();
            if (!codeMatches(s, a, J.s(b, "code"))) return J.fail(WRONG_CODE, "Wrong verification code");
            JsonObject card = new JsonObject();
            card.addProperty("cardId", s.state().nextId());
            card.addProperty("id", card.get("cardId").getAsLong());
            card.addProperty("cardNo", J.s(b, "cardNo"));
            card.addProperty("name", J.s(b, "name"));
            card.addProperty("bankName", J.s(b, "bankName"));
            card.addProperty("payType", 1);
            cards.computeIfAbsent(a.id, k -> new ArrayList<>()).add(card);
            return J.ok(true);
        });
        s.route("POST", "/fund/withdraw/bank/userList", r -> {
            State.Account a = s.user(r);
            return a == null ? LoginRoutes.needLogin() : J.ok(cards.getOrDefault(a.id, List.of()));
        });
        s.route("POST", "/fund/withdraw/bank/delete", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            JsonObject b = r.json();
            if (!codeMatches(s, a, J.s(b, "code"))) return J.fail(WRONG_CODE, "Wrong verification code");
            long id = J.l(b, "cardId", -1);
            cards.getOrDefault(a.id, new ArrayList<>()).removeIf(c -> c.get("cardId").getAsLong() == id);
            return J.ok(true);
        });
        s.route("POST", "/user/send/smsCode", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            String code = String.valueOf(100000 + (int) (s.state().nextId() % 900000));
            s.state().smsCodes.put(a.telephone, code);
            return J.ok(code);
        });
        s.route("GET", "/activity/config/get/vipConfig", r -> {
            List<Object> levels = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                levels.add(J.o("level", i, "levelName", "VIP" + i, "upgradeExp", i * 10000, "maintainExp", i * 5000,
                        "upgradeCashGift", i * 100, "monthCashGift", i * 50, "birthdayCashGift", i * 80,
                        "holidayGifts", i >= 1 ? 1 : 0, "exclusiveActivity", i >= 2 ? 1 : 0, "fastWithdrawals", i >= 2 ? 1 : 0));
            }
            return J.ok(J.o("coin", r.q("coin"), "description", "<p>VIP rules</p>", "vipInfos", levels));
        });
        // VIP info of an account: level 1 with the month gift (activity 501) and the upgrade gift (502)
        // to claim (status 2); a claimed gift comes back as claimed (status 6) and can't be claimed twice.
        Map<Long, java.util.Set<Long>> claimed = new ConcurrentHashMap<>();
        s.route("GET", "/activity/get/vipInfo", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            java.util.Set<Long> mine = claimed.getOrDefault(a.id, java.util.Set.of());
            return J.ok(J.o("currentVipLevel", 1, "nextVipLevel", 2, "currentExpReq", 2000, "needExpReq", 8000,
                    "currentDay", 10, "needDay", 30, "maintainExp", 5000,
                    "monthGiftActivity", J.o("activityId", 501, "bonus", 50, "status", mine.contains(501L) ? 6 : 2),
                    "upgradeGiftActivity", J.o("activityId", 502, "bonus", 100, "status", mine.contains(502L) ? 6 : 2)));
        });
        for (String gift : new String[] {"upgradeGift", "monthGift", "birthdayActivity"}) {
            s.route("POST", "/activity/apply/" + gift, r -> {
                State.Account a = s.user(r);
                if (a == null) return LoginRoutes.needLogin();
                long id = J.l(r.json(), "activityId", -1);
                if (id != 501 && id != 502) return J.fail(WRONG_ACTIVITY, "No such activity");
                if (!claimed.computeIfAbsent(a.id, k -> ConcurrentHashMap.newKeySet()).add(id)) {
                    return J.fail(WRONG_ACTIVITY, "Already claimed");
                }
                return J.ok(true);
            });
        }
    }

    private static boolean codeMatches(BackendServer s, State.Account a, String code) {
        return code != null && code.equals(s.lastSmsCode(a.telephone));
    }
}
