// Stand-in for the app's backend: login (password, SMS code), register, forgot password and
// logout. Tokens issued here must come back in the Authorization header of later calls. SMS codes
// are kept per phone number and readable by tests through BackendServer.lastSmsCode(phone).
//
// Codes: 0 success; 3038 = wrong password three times in a row, the captcha is required (the app's
// LoginViewModel opens the Geetest captcha on 3038/3046; a request carrying captcha fields passes);
// 3001 wrong user name or password; 3003 wrong SMS code; 3004 phone not registered; 3005 user name
// taken; 3006 bad or expired access token; 3040 login required / token expired (the app's HttpStatus.TOKEN_EXPIRE).
package stubs.server;

import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

public final class LoginRoutes {
    private LoginRoutes() {}

    public static final int WRONG_PASSWORD = 3001;
    public static final int CAPTCHA_REQUIRED = 3038;
    public static final int WRONG_CODE = 3003;
    public static final int PHONE_UNKNOWN = 3004;
    public static final int NAME_TAKEN = 3005;
    public static final int BAD_ACCESS_TOKEN = 3006;
    public static final int NOT_LOGGED_IN = 3040;

    public static void register(BackendServer s) {
        State st = s.state();
        // SMS login
        s.route("POST", "/client/login/mobile/validate", r -> {
            String phone = r.str("phone", "telephone", "mobile", "tel");
            if (st.byPhone(phone) == null) return J.fail(PHONE_UNKNOWN, "This phone number is not registered");
            return J.ok(accessToken(st, phone));
        });
        s.route("POST", "/client/login/validate/code", r -> sendSms(st, r.str("accessToken")));
        s.route("POST", "/client/login/mobile/submit", r -> {
            String phone = phoneOf(st, r.str("accessToken", "token"));
            if (phone == null) return J.fail(BAD_ACCESS_TOKEN, "Verification expired, please get a new code");
            String code = r.str("velPhoneCode", "vcode", "code");
            if (code == null || !code.equals(st.smsCodes.get(phone))) return J.fail(WRONG_CODE, "Wrong verification code");
            State.Account a = st.byPhone(phone);
            if (a == null) return J.fail(PHONE_UNKNOWN, "This phone number is not registered");
            st.accessTokens.remove(r.str("accessToken", "token"));
            st.login(a);
            return J.ok(userData(a));
        });
        // password login
        s.route("POST", "/client/login/account", r -> {
            State.Account a = st.byName(r.str("userName", "username"));
            boolean captcha = r.str("lotNumber") != null && r.str("captchaOutput") != null;
            if (a != null && a.failures >= 3 && !captcha) {
                return J.fail(CAPTCHA_REQUIRED, "Please complete the verification");
            }
            if (a == null || !a.password.equals(r.str("password"))) {
                if (a != null) a.failures++;
                return J.fail(WRONG_PASSWORD, "Incorrect user name or password");
            }
            st.login(a);
            return J.ok(userData(a));
        });
        // register
        s.route("GET", "/agent/ipAgentCode/selectIpAgentCodeByIp",
                r -> J.ok(J.o("id", "1", "ip", "127.0.0.1", "agentCode", "")));
        s.route("POST", "/client/register/validate", r -> {
            String phone = r.str("phone", "telephone", "mobile", "tel");
            if (phone != null && st.byPhone(phone) != null) return J.fail(NAME_TAKEN, "This phone number is already registered");
            return J.ok(accessToken(st, phone == null ? "" : phone));
        });
        s.route("POST", "/client/register/validate/code", r -> sendSms(st, r.str("accessToken")));
        s.route("POST", "/client/register/submit", r -> {
            String token = r.str("accessToken");
            String phone = phoneOf(st, token);
            if (phone == null) return J.fail(BAD_ACCESS_TOKEN, "Verification expired, please try again");
            String name = r.str("userName");
            String password = r.str("password");
            if (name == null || name.isEmpty() || password == null || password.isEmpty()) {
                return J.fail(3007, "User name and password are required");
            }
            if (st.byName(name) != null) return J.fail(NAME_TAKEN, "This user name is already taken");
            State.Account a = st.addAccount(name, password, phone.isEmpty() ? null : phone, 0);
            String promo = r.str("promotionCode");
            if (promo != null) a.agentCode = promo;
            st.accessTokens.remove(token);
            st.login(a);
            return J.ok(userData(a));
        });
        // forgot password
        s.route("POST", "/client/forget/validate", r -> {
            String phone = r.str("phone", "telephone", "mobile", "tel");
            if (st.byPhone(phone) == null) return J.fail(PHONE_UNKNOWN, "This phone number is not registered");
            return J.ok(accessToken(st, phone));
        });
        s.route("POST", "/client/forget/validate/code", r -> sendSms(st, r.str("accessToken")));
        s.route("POST", "/client/forget/submitReset", r -> {
            String token = r.str("accessToken");
            String phone = phoneOf(st, token);
            if (phone == null) return J.fail(BAD_ACCESS_TOKEN, "Verification expired, please try again");
            String code = r.str("code");
            if (code == null || !code.equals(st.smsCodes.get(phone))) return J.fail(WRONG_CODE, "Wrong verification code");
            State.Account a = st.byPhone(phone);
            a.password = r.str("password");
            a.failures = 0;
            st.accessTokens.remove(token);
            st.logout(a);
            return J.ok("");
        });
        s.route("GET", "/user/logout", r -> {
            st.logout(s.user(r));
            return J.ok("");
        });
    }

    /** The phone number an SMS access token was issued for, or null. */
    private static String phoneOf(State st, String accessToken) {
        return accessToken == null ? null : st.accessTokens.get(accessToken);
    }

    private static String accessToken(State st, String phone) {
        String t = "acc-" + st.newToken();
        st.accessTokens.put(t, phone);
        return t;
    }

    private static Map<String, Object> sendSms(State st, String accessToken) {
        String phone = phoneOf(st, accessToken);
        if (phone == null) return J.fail(BAD_ACCESS_TOKEN, "Verification expired, please try again");
        String code = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
        st.smsCodes.put(phone, code);
        return J.ok("");
    }

    /** UserData (ab/user/api/router/source/UserData) of an account, token included. */
    public static Map<String, Object> userData(State.Account a) {
        return J.o("email", a.email, "headUrl", a.headUrl, "id", a.id, "nickName", a.nickName, "sex", a.sex,
                "telArea", a.telArea, "telephone", a.telephone, "token", a.token, "userName", a.userName,
                "reallyName", a.reallyName, "vipLevel", a.vipLevel, "birthday", a.birthday,
                "createTime", a.createTime, "withdrawVal", a.withdrawVal, "loginIp", "127.0.0.1",
                "agentCode", a.agentCode, "userVipImageResource", 0);
    }

    /** The logged-in account, or null after answering nothing (callers return {@link #needLogin()}). */
    public static Map<String, Object> needLogin() {
        return J.fail(NOT_LOGGED_IN, "Please log in");
    }
}
