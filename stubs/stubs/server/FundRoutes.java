// Stand-in for the app's backend: the wallet (deposit, withdraw, fund records). Each account keeps
// its recharge orders, withdraw orders and fund records here; a withdrawal goes to a bank card the account
// bound (State.addresses, AccountRoutes); the balance is the account's balance in State. A deposit order stays unpaid: the payment provider's page
// (GET /fund/pay/page) is a plain stand-in that answers unpaid, and only markPaid (called by test
// code) pays an order. A withdrawal takes the amount off the balance at once (with the withdrawal
// password on, it needs the SMS code). Each order is a fund record from when it is made, with its current status.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FundRoutes {
    /** Fund record types (TransactionType): 0 deposit, 1 withdraw. */
    static final int RECHARGE = 0;
    static final int WITHDRAW = 1;
    static final int BANK_TRANSFER = 2;
    /** The quick bank transfer (PaymentMethodEnum.QUICK_BANK_CARD): the payer confirms having paid, with a receipt. */
    static final int QUICK_BANK_CARD = 200;
    static final int NOT_ENOUGH = 3001;
    static final int OUT_OF_LIMIT = 3002;
    static final int NO_ORDER = 3003;
    static final int NO_CARD = 3004;
    /** The one withdraw way (type BANK_TRANSFER) withdraw/infoV2 offers. */
    static final String WAY_NAME = "Bank card";
    static final double MIN = 100;
    static final double MAX = 50000;

    private static final Map<BackendServer, FundRoutes> ALL = new WeakHashMap<>();

    /** One deposit or withdraw order. status: 0 open, 1 done, 2 cancelled. */
    public static final class Order {
        public String orderId;
        public long accountId;
        public double amount;
        public int paymentId;
        public int status;
        public int confirmStatus;
        public boolean appeal;
        public String receipt;
        /** The bank card a withdrawal goes to. */
        public State.Address card;
        public long createTime = now();
    }

    private final BackendServer s;
    public final List<Order> recharges = new CopyOnWriteArrayList<>();
    public final List<Order> withdraws = new CopyOnWriteArrayList<>();
    /** Each account's fund records: its orders as they are made, read with their current status. */
    private final Map<Long, List<Object[]>> records = new ConcurrentHashMap<>();

    private FundRoutes(BackendServer s) {
        this.s = s;
    }

    public static synchronized FundRoutes of(BackendServer s) {
        return ALL.get(s);
    }

    /** The payment provider's confirmation, which only test code gives: the order is paid and credited. */
    public synchronized void markPaid(String orderId) {
        for (Order o : recharges) {
            if (o.orderId.equals(orderId) && o.status == 0) {
                o.status = 1;
                State.Account a = s.state().accounts.get(o.accountId);
                a.balance += o.amount;
            }
        }
    }

    public static void register(BackendServer s) {
        FundRoutes f = new FundRoutes(s);
        synchronized (FundRoutes.class) {
            ALL.put(s, f);
        }
        s.route("POST", "/fund/recharge/info", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            Map<String, Object> merchant = J.o("actualOrder", 0, "bankList", J.a(), "channelId", 1,
                    "channelName", "Bank", "cycleCount", 0, "cyclePriority", 0, "innerPay", false,
                    "maxAmount", MAX, "merchantCode", "M1", "merchantId", 1, "merchantName", "Bank",
                    "minAmount", MIN, "nameType", J.a(), "needCardNo", false, "needName", false,
                    "rechargeAppId", 1, "rechargeDailyLimit", 1000000, "vipLevel", J.a(), "quickAmount", null);
            Map<String, Object> payment = J.o("paymentId", BANK_TRANSFER, "coin", "VND", "merchantList", J.a(merchant),
                    "paymentLogo", "", "paymentName", "Bank transfer", "recommendAmount", J.a("100", "500", "1000"),
                    "markedAmount", J.a(), "protocolMaps", null, "sort", 0);
            Map<String, Object> quick = J.o("paymentId", QUICK_BANK_CARD, "coin", "VND", "merchantList", J.a(merchant),
                    "paymentLogo", "", "paymentName", "Quick bank transfer", "recommendAmount", J.a("200", "300", "800"),
                    "markedAmount", J.a(), "protocolMaps", null, "sort", 1);
            return J.ok(J.o("isFirst", f.recharges.stream().noneMatch(o -> o.accountId == a.id),
                    "userChannelStatus", 0, "paymentInfos", J.a(payment, quick)));
        });
        s.route("POST", "/fund/recharge/recharge", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            JsonObject b = r.json();
            double amount = J.d(b, "amount", 0);
            if (amount < MIN || amount > MAX) return J.fail(OUT_OF_LIMIT, "Amount out of limit");
            Order o = new Order();
            o.orderId = "R" + s.state().nextId();
            o.accountId = a.id;
            o.amount = amount;
            o.paymentId = (int) J.l(b, "paymentId", BANK_TRANSFER);
            // a quick transfer waits for the payer to confirm having paid (1), then for the platform (2)
            o.confirmStatus = o.paymentId == QUICK_BANK_CARD ? 1 : 0;
            f.recharges.add(o);
            f.record(a, RECHARGE, o);
            return J.ok(J.o("bankInfo", bank(), "amount", (long) amount, "orderId", o.orderId,
                    "paymentName", paymentName(o), "redirectUrl", s.baseUrl() + "/fund/pay/page?orderId=" + o.orderId));
        });
        s.route("GET", "/fund/pay/page", r -> {
            Order o = f.find(f.recharges, r.q("orderId"));
            String state = o != null && o.status == 1 ? "paid" : "unpaid";
            return BackendServer.Raw.text("text/html; charset=utf-8",
                    "<html><body><p id=\"state\">Order " + r.q("orderId") + ": " + state + "</p></body></html>");
        });
        s.route("POST", "/fund/recharge/status", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            Order o = f.open(f.recharges, a);
            if (o == null) return J.ok(J.o("existRecharge", false));
            return J.ok(J.o("paymentId", o.paymentId, "amount", (long) o.amount, "bankInfo", J.o("bankcardBranch", "HCM",
                    "bankcardName", "Vietcombank", "bankcardNo", "0123456789", "keyword", "", "owner", "HP PAY", "qrCode", ""),
                    "confirmStatus", o.confirmStatus, "existRecharge", true, "expiredDate", o.createTime + 1800000,
                    "orderId", o.orderId, "paymentName", paymentName(o), "coin", "VND", "showType", 0, "status", o.status,
                    "payName", paymentName(o), "createTime", o.createTime));
        });
        s.route("POST", "/fund/recharge/last", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            Order o = f.last(f.recharges, a);
            return J.ok(o == null ? null : J.o("userType", 0, "userId", a.id, "amount", (long) o.amount, "bankInfo", bank(),
                    "createTime", o.createTime, "updateTime", o.createTime, "orderId", o.orderId,
                    "bankName", "Vietcombank", "coin", "VND", "status", o.status));
        });
        s.route("POST", "/fund/recharge/cancel", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            Order o = f.mine(f.recharges, a, J.s(r.json(), "orderId"));
            if (o == null || o.status != 0) return J.fail(NO_ORDER, "No such order");
            o.status = 2;
            return J.ok("ok");
        });
        s.route("POST", "/fund/recharge/confirmPayment", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            Order o = f.mine(f.recharges, a, J.s(r.json(), "orderId"));
            if (o == null || o.status != 0) return J.fail(NO_ORDER, "No such order");
            o.confirmStatus = 2;
            String proof = J.s(r.json(), "proof");
            if (proof != null) o.receipt = proof;
            return J.ok(true);
        });
        s.route("POST", "/image/upload", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            String path = "receipt/" + s.state().nextId() + ".jpg";
            Order o = f.open(f.recharges, a);
            if (o != null) o.receipt = path;
            return J.ok(path);
        });
        s.route("POST", "/fund/withdraw/infoV2", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            Map<String, Object> config = J.o("aisleType", 2, "configName", "normal", "minAmount", MIN, "maxAmount", MAX,
                    "splitMaxAmount", "0", "dayLimitAmount", MAX * 10, "dayLimitCount", 10, "withdrawSumAmount", 0,
                    "withdrawTimes", 0, "fee", "0");
            // the bank cards the account bound (AccountRoutes)
            List<Object> cards = new ArrayList<>();
            for (State.Address c : AccountRoutes.mine(s, a, 2)) {
                cards.add(J.o("name", c.name, "cardId", c.id, "remark", c.remark, "bankName", c.bankName,
                        "bankLogo", "", "cardNo", c.cardNo, "selected", c.selected ? 1 : 0, "protocols", null, "risk", false));
            }
            Map<String, Object> way = J.o("type", BANK_TRANSFER, "name", WAY_NAME, "logo", "", "protocols", J.a(),
                    "withdrawRateCal", 1, "quickAmounts", J.a(), "recommendAmount", null,
                    "configs", J.a(config), "bindInfos", cards);
            // withdrawStatus 0: open (1 is maintenance, 2 denied); leftAmount: the turnover still to bet, none here
            return J.ok(J.o("coin", "VND", "name", a.userName, "mobile", a.telephone, "withdrawStatus", 0,
                    "needSms", a.withdrawVal == 0, "balance", a.balance, "leftAmount", 0, "requireAmount", 0,
                    "withdrawWays", J.a(way)));
        });
        s.route("POST", "/fund/withdraw/withdraw", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            JsonObject b = r.json();
            double amount = J.d(b, "amount", 0);
            long cardId = J.l(b, "cardId", -1);
            State.Address card = AccountRoutes.mine(s, a, 2).stream().filter(c -> c.id == cardId).findFirst().orElse(null);
            synchronized (f) {
                if (card == null) return J.fail(NO_CARD, "No such bank card");
                // with the withdrawal password on, the SMS code last sent to the account's phone
                String code = J.s(b, "code");
                if (a.withdrawVal == 0 && (code == null || !code.equals(s.lastSmsCode(a.telephone)))) {
                    return J.fail(AccountRoutes.WRONG_CODE, "Wrong verification code");
                }
                if (amount < MIN || amount > MAX) return J.fail(OUT_OF_LIMIT, "Amount out of limit");
                if (amount > a.balance) return J.fail(NOT_ENOUGH, "Balance not enough");
                a.balance -= amount;
                Order o = new Order();
                o.orderId = "W" + s.state().nextId();
                o.accountId = a.id;
                o.amount = amount;
                o.paymentId = (int) J.l(b, "paymentId", BANK_TRANSFER);
                o.card = card;
                f.withdraws.add(o);
                f.record(a, WITHDRAW, o);
            }
            return J.ok(true);
        });
        s.route("POST", "/fund/withdraw/status", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            Order o = f.open(f.withdraws, a);
            if (o == null) return J.ok(J.o("existWithdraw", false));
            return J.ok(J.o("existWithdraw", true, "orderId", o.orderId, "status", o.status, "paymentId", o.paymentId,
                    "amount", o.amount, "bankName", o.card.bankName, "cardNo", o.card.cardNo, "aisleType", 2,
                    "createTime", o.createTime, "confirmStatus", o.confirmStatus, "appeal", o.appeal));
        });
        s.route("POST", "/fund/withdraw/last", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            Order o = f.last(f.withdraws, a);
            return J.ok(o == null ? null : J.o("createTime", o.createTime, "updateTime", o.createTime, "orderId", o.orderId,
                    "userId", a.id, "userType", 0, "username", a.userName, "coin", "VND", "amount", (long) o.amount,
                    "bankName", o.card.bankName, "status", o.status == 1 ? 30 : o.status));
        });
        s.route("POST", "/fund/withdraw/confirmWithdraw", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            Order o = f.mine(f.withdraws, a, J.s(r.json(), "orderId"));
            if (o == null || o.status != 0) return J.fail(NO_ORDER, "No such order");
            o.status = 1;
            o.confirmStatus = 2;
            return J.ok(true);
        });
        s.route("POST", "/fund/withdraw/appeal", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            Order o = f.mine(f.withdraws, a, J.s(r.json(), "orderId"));
            if (o == null || o.status != 0) return J.fail(NO_ORDER, "No such order");
            o.appeal = true;
            return J.ok(true);
        });
        s.route("POST", "/fund/userAccount/balances", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            JsonObject b = r.json();
            long start = J.l(b, "startTime", 0);
            long end = J.l(b, "endTime", Long.MAX_VALUE);
            List<Integer> types = new ArrayList<>();
            J.arr(b, "types").forEach(e -> types.add(e.getAsInt()));
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Object[] rec : f.records.getOrDefault(a.id, List.of())) {
                Order o = (Order) rec[1];
                if (o.createTime >= start && o.createTime <= end && (types.isEmpty() || types.contains((Integer) rec[0]))) {
                    hits.add(0, f.render(a, (Integer) rec[0], o));
                }
            }
            int size = (int) Math.max(1, J.l(b, "size", 20));
            int current = (int) Math.max(1, J.l(b, "current", 1));
            List<Map<String, Object>> page = hits.subList(Math.min(hits.size(), (current - 1) * size),
                    Math.min(hits.size(), current * size));
            return J.ok(J.o("current", current, "pages", (hits.size() + size - 1) / size, "records", page,
                    "size", size, "total", hits.size(), "totalType", 0));
        });
    }

    private void record(State.Account a, int type, Order o) {
        records.computeIfAbsent(a.id, k -> new CopyOnWriteArrayList<>()).add(new Object[] {type, o});
    }

    /** A fund record as the app reads it: status 0 pending, 1 done, 2 cancelled; it names the method the order was made
     * with; a withdrawal names its card. */
    private Map<String, Object> render(State.Account a, int type, Order o) {
        return J.o("amount", o.amount, "coin", "VND", "createTime", o.createTime, "orderId", o.orderId,
                "status", o.status, "subType", o.paymentId, "subTypeName", methodName(o), "type", type,
                "updateTime", o.createTime, "userId", a.id, "paymentId", o.paymentId,
                "bankName", o.card == null ? null : o.card.bankName, "cardNo", o.card == null ? null : o.card.cardNo);
    }

    /** The method an order was made with: a withdrawal's bank-card way (withdraw/infoV2), a deposit's payment method. */
    private static String methodName(Order o) {
        return o.card != null ? WAY_NAME : paymentName(o);
    }

    /** The name of the payment method an order was placed with, as recharge/info offers it. */
    private static String paymentName(Order o) {
        return o.paymentId == QUICK_BANK_CARD ? "Quick bank transfer" : "Bank transfer";
    }

    /** The wall clock as java.util reads it (the app's day windows come from java.util dates). */
    static long now() {
        return new java.util.Date().getTime();
    }

    private static Map<String, Object> bank() {
        return J.o("bankId", 1, "bankBranchName", "HCM", "name", "HP PAY", "bankName", "Vietcombank", "cardNo", "0123456789");
    }

    private Order find(List<Order> list, String orderId) {
        for (Order o : list) if (o.orderId.equals(orderId)) return o;
        return null;
    }

    private Order mine(List<Order> list, State.Account a, String orderId) {
        Order o = orderId == null ? open(list, a) : find(list, orderId);
        return o != null && o.accountId == a.id ? o : null;
    }

    private Order open(List<Order> list, State.Account a) {
        Order hit = null;
        for (Order o : list) if (o.accountId == a.id && o.status == 0) hit = o;
        return hit;
    }

    private Order last(List<Order> list, State.Account a) {
        Order hit = null;
        for (Order o : list) if (o.accountId == a.id) hit = o;
        return hit;
    }
}
