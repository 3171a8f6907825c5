// Stand-in for the app's backend and the sports vendors' servers: the in-memory state they keep
// (accounts, tokens, balances, SMS codes, bets, orders, messages), shared by every route class.
package stubs.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class State {

    public static final class Account {
        public long id;
        public String userName;
        public String password;
        public String telArea = "84";
        public String telephone;
        public String nickName;
        public String email = "";
        public String headUrl = "";
        public String reallyName = "";
        public String agentCode = "";
        public int sex;
        public int vipLevel;
        public long birthday;
        public long createTime = System.currentTimeMillis();
        public int withdrawVal = 1;
        public double balance;
        /** The backend token (Authorization header); null when logged out. */
        public String token;
        /** Login failures in a row; from 3 on a password login asks for the captcha (3038). */
        public int failures;
        public final List<Integer> recentGames = new ArrayList<>();
    }

    /** A bet at one of the vendors; each vendor's routes render it in their own shape. */
    public static final class Bet {
        public String id;
        public String vendor;
        public long accountId;
        public boolean parlay;
        public double stake;
        public double odds;
        /** 0 pending (accepted, unsettled), 1 won, 2 lost, 3 cancelled/rejected, 4 cashed out. */
        public int status;
        public double payout;
        public double cashOut;
        /** Accepted by the vendor (a status query confirms a freshly placed bet). */
        public boolean confirmed;
        public long createTime = System.currentTimeMillis();
        public long settleTime;
        public String currency = "VND";
        /** The combo a parlay was placed as: SABA's type (Doubles, Trixie, ...), IM's ComboSelection code; FB's and DB's as the slip names it (2x1 for 2串1, 3x4 for 3串4). */
        public String comboType;
        public final List<Leg> legs = new ArrayList<>();
        /** Reserve (limit-odds) bet: waits until odds reach `odds`; not yet a bet. */
        public boolean reserve;
        public int reserveStatus;
        /** FB cash-out reservation. */
        public String cashOutReserveId;
        public double cashOutReservePrice;
    }

    public static final class Leg {
        public String matchId;
        public String marketId;
        public String selectionId;
        public String selectionName;
        public String marketName;
        public String leagueName;
        public String homeName;
        public String awayName;
        public String sportId;
        public double odds;
        public String handicap;
        public int betType;
        /** The odds format the bet was placed in (FB's oddsFormat: 1 European, 2 Hong Kong; DB's marketTypeFinally EU, HK). */
        public int oddsFormat = 1;
        /** The match's score (home, away) when the bet was placed. */
        public int[] score;
    }

    public static final class Message {
        public long id;
        public long accountId;
        public String title;
        public String content;
        public int type;
        public boolean read;
        /** Shown in the pop-up after login while unread. */
        public boolean popup;
        public long createTime = System.currentTimeMillis();
    }

    /** A phone registered for OS push (POST /user/push/device/register); status 1 active, 0 off. */
    public static final class PushDevice {
        public long id;
        public long accountId;
        public String deviceToken;
        public String alias;
        public String deviceId;
        public int status = 1;
    }

    /**
     * A withdrawal address an account binds: a bank card (payType 2), a USDT address (100), an
     * EBPay address (32) or a payee account (Alipay 9, WeChat 7, Oushen 103). One per payType is
     * the default (selected).
     */
    public static final class Address {
        public long id;
        public long accountId;
        public int payType;
        public String name;
        public String bankName;
        public String cardNo;
        public String address;
        public String protocol;
        public String account;
        public String remark;
        public String qrCodeUrl;
        public boolean selected;
    }

    public final Map<Long, Account> accounts = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The account behind vendor tokens handed to guests (browsing only, no bets). */
    public final Account guest = new Account();
    public final Map<String, Account> tokens = new ConcurrentHashMap<>();
    /** Vendor token -> account (the vendor-login response hands these out). */
    public final Map<String, Account> vendorTokens = new ConcurrentHashMap<>();
    /** SMS access token -> phone number it was issued for. */
    public final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    /** phone number -> last SMS code sent to it. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public final List<Bet> bets = new CopyOnWriteArrayList<>();
    public final List<Message> messages = new CopyOnWriteArrayList<>();
    public final List<Address> addresses = new CopyOnWriteArrayList<>();
    public final List<String> reportedDomains = new CopyOnWriteArrayList<>();
    public final List<PushDevice> pushDevices = new CopyOnWriteArrayList<>();
    public final AtomicLong ids = new AtomicLong(100000);
    /** account id -> ids of the anchors it follows (live plaza). */
    public final Map<Long, Set<Long>> follows = new ConcurrentHashMap<>();
    /** anchor moment id -> likes given to it here. */
    public final Map<Long, Integer> momentLikes = new ConcurrentHashMap<>();

    public String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    public synchronized Account byName(String userName) {
        if (userName == null) return null;
        for (Account a : accounts.values()) if (userName.equalsIgnoreCase(a.userName)) return a;
        return null;
    }

    public synchronized Account byPhone(String phone) {
        if (phone == null) return null;
        for (Account a : accounts.values()) if (phone.equals(a.telephone)) return a;
        return null;
    }

    public synchronized Account addAccount(String userName, String password, String phone, double balance) {
        Account a = new Account();
        a.id = nextId();
        a.userName = userName;
        a.password = password;
        a.telephone = phone;
        a.nickName = userName;
        a.balance = balance;
        accounts.put(a.id, a);
        return a;
    }

    public synchronized String login(Account a) {
        if (a.token != null) tokens.remove(a.token);
        a.token = newToken();
        a.failures = 0;
        tokens.put(a.token, a);
        return a.token;
    }

    public synchronized void logout(Account a) {
        if (a != null && a.token != null) {
            tokens.remove(a.token);
            a.token = null;
        }
        if (a != null) vendorTokens.values().removeIf(x -> x == a);
    }

    public synchronized Bet bet(String vendor, String id) {
        for (Bet b : bets) if (b.vendor.equals(vendor) && b.id.equals(id)) return b;
        return null;
    }

    public synchronized List<Bet> bets(String vendor, long accountId) {
        List<Bet> out = new ArrayList<>();
        for (Bet b : bets) if (b.vendor.equals(vendor) && b.accountId == accountId) out.add(b);
        return out;
    }
}
