// Part of the stand-in backend (see BackendServer): the user module's routes. Log in with an SMS
// code (the first login makes the driver) or a password, reset the password, change the bound
// phone, log out, cancel the account; the driver's profile (UserBean) and cancel rate.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import static stubserver.BackendServer.fail;

final class UserRoutes {
    private static final Pattern PHONE = Pattern.compile("^1[0-9]{10}$");
    private static final Pattern PASSWORD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$");

    private UserRoutes() {
    }

    static void register(BackendServer s) {
        State st = s.state();

        s.route("POST", "user/driver/login/sendCode", r -> {
            s.sendSms(phone(r));
            return true;
        });
        s.route("POST", "user/driver/msg/login", r -> {
            String phone = phone(r);
            s.checkSms(phone, r.need("code"));
            State.Driver d = st.driverByPhone(phone);
            if (d == null) {
                d = new State.Driver();
                d.id = st.nextId();
                d.driverId = String.valueOf(d.id);
                d.phone = phone;
                d.nickName = "司机" + phone.substring(7);
                d.emUserName = "driver" + d.id;
                d.emPassword = UUID.randomUUID().toString().substring(0, 8);
                d.regSource = r.str("regSource");
                d.createTime = BackendServer.now();
                st.drivers.add(d);
            }
            return login(d, r);
        });
        s.route("POST", "user/driver/pwd/login", r -> {
            State.Driver d = st.driverByPhone(phone(r));
            if (d == null) throw fail("1002", "该手机号未注册");
            if (d.password == null) throw fail("1003", "未设置密码，请使用验证码登录");
            if (!d.password.equals(r.str("password"))) throw fail("1003", "手机号或密码错误");
            return login(d, r);
        });

        s.route("POST", "user/driver/findPwd/sendCode", r -> {
            String phone = phone(r);
            if (st.driverByPhone(phone) == null) throw fail("1002", "该手机号未注册");
            s.sendSms(phone);
            return true;
        });
        s.route("POST", "user/driver/findPwd/checkCode", r -> {
            String phone = phone(r);
            s.checkSms(phone, r.need("code"));
            return skipCode(st, "findPwd", phone);
        });
        s.route("POST", "user/driver/findPwd/resetPwd", r -> {
            State.Skip skip = skip(st, "findPwd", r.str("preventSkipCode"));
            String pwd = r.need("pwd");
            if (!PASSWORD.matcher(pwd).matches()) throw fail("1004", "请输入英文和数字组合，长度6到15位");
            if (!pwd.equals(r.str("repeatPwd"))) throw fail("1004", "两次输入的密码不一致");
            State.Driver d = st.driverByPhone(skip.phone());
            if (d == null) throw fail("1002", "该手机号未注册");
            d.password = pwd;
            st.skipCodes.remove(r.str("preventSkipCode"));
            return null;
        });

        s.route("POST", "user/driver/loginOut", r -> {
            String token = r.str("token") != null ? r.str("token") : r.header("X-Access-Token");
            for (State.Driver d : st.drivers) {
                if (token != null && token.equals(d.token)) d.token = null;
            }
            return null;
        });

        s.route("POST", "user/driver/updatePhone/sendCode", r -> {
            State.Driver d = s.driver(r);
            String phone = phone(r);
            if (!phone.equals(d.phone) && st.driverByPhone(phone) != null) throw fail("1005", "该手机号已被其他账号使用");
            s.sendSms(phone);
            return true;
        });
        s.route("POST", "user/driver/updatePhone/checkOrigin", r -> {
            State.Driver d = s.driver(r);
            String phone = phone(r);
            if (!phone.equals(d.phone)) throw fail("1005", "请输入当前绑定的手机号");
            s.checkSms(phone, r.need("code"));
            return skipCode(st, "updatePhone", phone);
        });
        s.route("POST", "user/driver/updatePhone/newPhone", r -> {
            State.Driver d = s.driver(r);
            State.Skip skip = skip(st, "updatePhone", r.str("skipCode"));
            if (!skip.phone().equals(d.phone)) throw fail("1006", "请重新验证原手机号");
            String phone = phone(r);
            if (phone.equals(d.phone)) throw fail("1005", "新手机号与原手机号相同");
            if (st.driverByPhone(phone) != null) throw fail("1005", "该手机号已被其他账号使用");
            s.checkSms(phone, r.need("code"));
            d.phone = phone;
            d.token = null;
            st.skipCodes.remove(r.str("skipCode"));
            return null;
        });

        s.route("GET", "user/cancel/save", r -> {
            st.drivers.remove(s.driver(r));
            return null;
        });

        s.route("POST", "resource/driver/info/detail", r -> userBean(s.driver(r)));
        s.route("POST", "oms/order/owner/cancel/rate", r -> {
            State.Driver d = s.driver(r);
            long rate = d.ordersTaken == 0 ? 0 : Math.round(d.ordersCancelled * 100.0 / d.ordersTaken);
            return Map.of("rate", String.valueOf(rate));
        });
    }

    /** The driver's profile as UserBean. */
    static Map<String, Object> userBean(State.Driver d) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("driverId", d.driverId);
        u.put("mobileNum", d.phone);
        u.put("nickName", d.nickName);
        u.put("avatar", d.avatarId == null ? null
                : Map.of("id", Integer.parseInt(d.avatarId), "path", "resource/file/getPicture/" + d.avatarId));
        u.put("authStatus", d.authStatus);
        u.put("authStatusName", d.authStatusName);
        u.put("approveStatus", d.approveStatus);
        u.put("approveStatusName", d.approveStatusName);
        u.put("approveReason", d.approveReason);
        u.put("sourceType", d.sourceType);
        u.put("disableCert", d.disableCert);
        u.put("disableCertName", d.disableCertName);
        u.put("disableMember", d.disableMember);
        u.put("disableMemberName", d.disableMemberName);
        u.put("balance", d.balance);
        u.put("expireTime", d.expireTime);
        u.put("carNumberList", d.carNumberList);
        u.put("carLableList", d.carLableList);
        u.put("driverLableList", d.driverLableList);
        u.put("emptyStatus", d.emptyStatus);
        return u;
    }

    private static String phone(Req r) {
        String phone = r.need("phone");
        if (!PHONE.matcher(phone).matches()) throw fail("400", "请输入正确格式手机号！");
        return phone;
    }

    /** A fresh token (the older one stops working) and the LoginBean. */
    private static Map<String, Object> login(State.Driver d, Req r) {
        d.token = UUID.randomUUID().toString().replace("-", "");
        if (r.str("cityCode") != null) {
            d.cityCode = r.str("cityCode");
            d.cityName = r.str("cityName");
        }
        d.lat = r.number("lat", d.lat);
        d.lon = r.number("lon", d.lon);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", d.id);
        bean.put("userId", d.driverId);
        bean.put("mobileNum", d.phone);
        bean.put("nickName", d.nickName);
        bean.put("avatarUrl", d.avatarId == null ? null : "resource/file/getPicture/" + d.avatarId);
        bean.put("emUserName", d.emUserName);
        bean.put("emPassword", d.emPassword);
        bean.put("token", d.token);
        return bean;
    }

    private static String skipCode(State st, String purpose, String phone) {
        String code = UUID.randomUUID().toString().replace("-", "");
        st.skipCodes.put(code, new State.Skip(purpose, phone));
        return code;
    }

    /** The skip code's check; the route removes it once the change is made. */
    private static State.Skip skip(State st, String purpose, String code) {
        State.Skip skip = code == null ? null : st.skipCodes.get(code);
        if (skip == null || !skip.purpose().equals(purpose)) throw fail("1006", "验证已失效，请重新获取验证码");
        return skip;
    }
}
