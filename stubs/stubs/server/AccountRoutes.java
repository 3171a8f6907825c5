// Stand-in for the app's backend: the settings of the Mine tab (birthday, invitation code, phone,
// login password, withdrawal-password switch), the withdrawal addresses (bank cards, USDT and EBPay
// addresses, payee accounts; the address kinds offered, the bank list, the USDT networks), the VIP
// levels, and the VIP gifts an account claims. Each account keeps its own addresses in State; an
// address needs the SMS code last sent to the account's phone to be bound or deleted.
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
    static final int WRONG_ADDRESS = 1104;

    public static void register(BackendServer s) {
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
            String code = r.str("velPhoneCode");
            if (code == null || !code.equals(s.lastSmsCode(phone))) return J.fail(WRONG_CODE, "Wrong verification code");
            a.telephone = phone;
            return J.ok(true);
        });
        // the withdrawal-password switch (0 on, 1 off), set with the SMS code last sent to the account's phone
        s.route("POST", "/user/update/withdrawVal", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            if (!codeMatches(s, a, r.q("code"))) return J.fail(WRONG_CODE, "Wrong verification code");
            a.withdrawVal = Integer.parseInt(r.q("withdrawVal"));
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
            return a == null ? LoginRoutes.needLogin() : J.ok(J.a(1001, 1002, 1004, 1005)); // AddressEnum codes: bank, crypto, EBPay, Alipay
        });
        // min and max: the lengths a card number of the bank may have
        s.route("POST", "/fund/payment/bank/list", r -> {
            List<Object> banks = new ArrayList<>();
            String[] names = {"Vietcombank", "Techcombank"};
            for (int i = 0; i < names.length; i++) {
                banks.add(J.o("bankId", i + 1, "bankLogo", "", "bankName", names[i], "bankUrl", "", "coin", "VND",
                        "max", 19, "min", 16, "sort", i, "status", 1, "updateTime", 0, "updater", "", "risk", false));
            }
            return J.ok(J.o("current", 1, "pages", 1, "records", banks, "size", banks.size(), "total", banks.size(), "totalType", 0));
        });
        // The lists of withdrawal addresses (State.addresses): bank cards, USDT and EBPay addresses
        // and payee accounts; binding and deleting need the SMS code last sent to the account's phone.
        s.route("POST", "/fund/withdraw/bank/bindCard", r -> bind(s, r, 2));
        s.route("POST", "/fund/withdraw/usdt/bindUsdt", r -> bind(s, r, 100));
        s.route("POST", "/fund/withdraw/digital/wallet/bind", r -> bind(s, r, 32));
        s.route("POST", "/fund/withdraw/payee/bind", r -> bind(s, r, (int) J.l(r.json(), "payType", -1)));
        s.route("POST", "/fund/withdraw/bank/userList", r -> list(s, r, 2));
        s.route("POST", "/fund/withdraw/usdt/userList", r -> list(s, r, 100));
        s.route("POST", "/fund/withdraw/digital/wallet/userList", r -> list(s, r, 32));
        s.route("POST", "/fund/withdraw/payee/userList", r -> list(s, r, (int) J.l(r.json(), "payType", -1)));
        s.route("POST", "/fund/withdraw/bank/delete", r -> delete(s, r, 2, "cardId"));
        s.route("POST", "/fund/withdraw/usdt/delete", r -> delete(s, r, 100, "id"));
        s.route("POST", "/fund/withdraw/digital/wallet/delete", r -> delete(s, r, 32, "id"));
        s.route("POST", "/fund/withdraw/payee/delete", r -> delete(s, r, (int) J.l(r.json(), "payType", -1), "id"));
        s.route("POST", "/fund/withdraw/payee/setDefault", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            JsonObject b = r.json();
            List<State.Address> mine = mine(s, a, (int) J.l(b, "payType", -1));
            long id = J.l(b, "id", -1);
            if (mine.stream().noneMatch(x -> x.id == id)) return J.fail(WRONG_ADDRESS, "No such address");
            mine.forEach(x -> x.selected = x.id == id);
            return J.ok(true);
        });
        s.route("POST", "/fund/withdraw/usdt/protocols", r ->
                J.ok(J.a(J.o("protocol", "TRC20", "message", ""), J.o("protocol", "ERC20", "message", ""))));
        // The network of a USDT address by its form; no data for an address of no known form.
        s.route("GET", "/fund/withdraw/usdt/addressProtocol", r -> {
            String address = r.q("address") == null ? "" : r.q("address");
            if (address.matches("T[1-9A-HJ-NP-Za-km-z]{33}")) return J.ok("TRC20");
            return J.ok(address.matches("0x[0-9a-fA-F]{40}") ? "ERC20" : null);
        });
        // the payee's QR image: kept under a path of its own, its hash taken from what was sent
        s.route("POST", "/image/uploadV2", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            return J.ok(J.o("qrCodeUrl", "qr/" + s.state().nextId() + ".jpg", "qrHashCode", Integer.toHexString(r.body.hashCode())));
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

    /** The account's withdrawal addresses of one pay type (2: bank cards). */
    static List<State.Address> mine(BackendServer s, State.Account a, int payType) {
        List<State.Address> out = new ArrayList<>();
        for (State.Address x : s.state().addresses) if (x.accountId == a.id && x.payType == payType) out.add(x);
        return out;
    }

    /** Binds an address of the pay type from the request's fields; the first of a pay type is its default. */
    private static Object bind(BackendServer s, Req r, int payType) {
        State.Account a = s.user(r);
        if (a == null) return LoginRoutes.needLogin();
        JsonObject b = r.json();
        if (!codeMatches(s, a, J.s(b, "code"))) return J.fail(WRONG_CODE, "Wrong verification code");
        State.Address x = new State.Address();
        x.id = s.state().nextId();
        x.accountId = a.id;
        x.payType = payType;
        x.name = J.s(b, "name");
        x.bankName = J.s(b, "bankName");
        x.cardNo = J.s(b, "cardNo");
        x.address = J.s(b, "address");
        x.protocol = J.s(b, "protocol");
        x.account = J.s(b, "account");
        x.remark = J.s(b, payType == 100 ? "nickName" : "remark");
        x.qrCodeUrl = J.s(b, "qrUrl");
        x.selected = mine(s, a, payType).isEmpty();
        s.state().addresses.add(x);
        return J.ok(true);
    }

    private static Object list(BackendServer s, Req r, int payType) {
        State.Account a = s.user(r);
        if (a == null) return LoginRoutes.needLogin();
        List<Object> items = new ArrayList<>();
        for (State.Address x : mine(s, a, payType)) {
            items.add(J.o("id", x.id, "cardId", x.id, "payType", x.payType, "status", 1, "name", x.name,
                    "nickName", x.remark, "remark", x.remark, "bankName", x.bankName, "cardNo", x.cardNo,
                    "address", x.address, "protocol", x.protocol, "account", x.account, "qrCodeUrl", x.qrCodeUrl,
                    "selected", x.selected ? 1 : 0));
        }
        return J.ok(items);
    }

    private static Object delete(BackendServer s, Req r, int payType, String idField) {
        State.Account a = s.user(r);
        if (a == null) return LoginRoutes.needLogin();
        JsonObject b = r.json();
        if (!codeMatches(s, a, J.s(b, "code"))) return J.fail(WRONG_CODE, "Wrong verification code");
        long id = J.l(b, idField, -1);
        s.state().addresses.removeIf(x -> x.accountId == a.id && x.payType == payType && x.id == id);
        return J.ok(true);
    }

    private static boolean codeMatches(BackendServer s, State.Account a, String code) {
        return code != null && code.equals(s.lastSmsCode(a.telephone));
    }
}
