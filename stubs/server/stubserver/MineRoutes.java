// Part of the stand-in backend (see BackendServer): the routes of the mine tab's jobs (certification, membership,
// brands, companies, banks, e-account, recharge and payment status, service-order ratings).
// Reviews (certification, membership) are the platform's work: they change the State.Driver fields or Mine's records.
// WeChat and Alipay payments would be settled only by the billing provider's notice, which the billing stand-in never
// gives; a balance payment is settled here at once.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.BackendServer.fail;

public final class MineRoutes {
    /** The area's state: per driver id, and payments by order number. */
    public static final class Mine {
        public final Map<Integer, JsonObject> certs = new HashMap<>();
        /** Membership application: 0 none, 1 reviewing, 2 approved, 3 rejected. */
        public final Map<Integer, Integer> memberApprove = new HashMap<>();
        public final Map<Integer, String> memberReason = new HashMap<>();
        public final Map<Integer, Account> accounts = new HashMap<>();
        public final Map<String, Payment> payments = new HashMap<>();
        public final Map<String, JsonObject> ratings = new HashMap<>();
    }

    /** AccountDataBean; openAccountStatusCode 50 waiting for the SMS check, 60 opened, 70 failed. */
    public static final class Account {
        public String id, account, bankCode, bankName, cardNumber, idCard, openAccountStatus, phone, userName;
        public Integer openAccountStatusCode;
        public String confirmBindNum;
        public Double balance;
    }

    /** A membership payment; status 10 waiting for the money, 20 paid, 30 failed. */
    public static final class Payment {
        public String orderSn;
        public int driverId, month, payType, status = 10;
        public String amount;
    }

    private static final int TRIES = 3;

    private MineRoutes() {
    }

    static void register(BackendServer s) {
        State st = s.state();
        Mine m = st.area(Mine.class);

        // ---- dictionaries and pickers
        s.route("POST", "resource/dict/carBrand", r -> st.carBrands);
        s.route("POST", "resource/dict/queryOrgLabelList", r -> {
            String org = r.str("orgId") == null ? "0" : r.str("orgId");
            return st.driverLabels.stream().filter(l -> "0".equals(l.orgId) || org.equals(l.orgId))
                    .map(l -> Map.of("code", l.code, "name", l.name, "delOwn", l.delOwn)).collect(Collectors.toList());
        });
        s.route("POST", "resource/company/queryByName", r -> {
            String city = r.str("cityCode"), org = r.str("orgId"), name = r.str("companyName");
            int type = r.integer("type", 0);
            return BackendServer.page(st.companies.stream()
                    .filter(c -> (type == 0 || c.type == type) && (city == null || city.equals(c.cityCode))
                            && (org == null || org.equals(c.orgId)) && (name == null || c.companyName.contains(name)))
                    .map(c -> Map.of("companyName", c.companyName, "id", c.id)).collect(Collectors.toList()), r);
        });
        s.route("POST", "resource/bankCode/queryAll", r -> {
            String name = r.str("name");
            return BackendServer.page(st.banks.stream().filter(b -> name == null || b.name.contains(name))
                    .collect(Collectors.toList()), r);
        });

        // ---- certification
        s.route("POST", "resource/driver/cert/save", r -> {
            State.Driver d = s.driver(r);
            if (d.approveStatus == 1) throw fail("1101", "认证资料审核中，请勿重复提交");
            for (String key : new String[]{"userName", "dlCard", "avatarId", "icFrondPictureId", "icBackPictureId"}) {
                r.need(key);
            }
            file(st, r.str("avatarId"));
            file(st, r.str("icFrondPictureId"));
            file(st, r.str("icBackPictureId"));
            List<String> licences = r.strings("dlPictureIds");
            if (licences.isEmpty()) throw fail("400", "请上传驾驶证");
            licences.forEach(id -> file(st, id));
            List<String> labels = r.strings("labelCode");
            if (labels.isEmpty()) throw fail("400", "请选择标签");
            int companyId = r.integer("companyId", 0);
            State.Company company = st.companies.stream().filter(c -> c.id == companyId).findFirst()
                    .orElseThrow(() -> fail("400", "所属公司不存在"));
            JsonElement cars = r.json("carList");
            if (cars == null || !cars.isJsonArray() || cars.getAsJsonArray().isEmpty()) throw fail("400", "请填写车辆信息");
            List<Map<String, Object>> carList = new ArrayList<>();
            for (JsonElement e : cars.getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                String brand = text(c, "bandType"), type = text(c, "carType"), sub = text(c, "carSubType");
                State.CarBrand b = st.carBrands.stream().filter(x -> x.code.equals(brand)).findFirst()
                        .orElseThrow(() -> fail("400", "车辆品牌不存在"));
                State.CarTypeGroup g = st.carTypes.stream().filter(x -> x.code.equals(type)).findFirst()
                        .orElseThrow(() -> fail("400", "车型不存在"));
                State.CarSubType t = g.typeList.stream().filter(x -> x.type.equals(sub)).findFirst().orElse(null);
                if (text(c, "carNumber") == null || text(c, "carColor") == null) throw fail("400", "请填写车牌和颜色");
                String picture = file(st, text(c, "carPictureId"));
                Map<String, Object> car = new LinkedHashMap<>();
                car.put("id", st.nextId());
                car.put("bandType", b.name);
                car.put("bandTypeCode", b.code);
                car.put("carColor", text(c, "carColor"));
                car.put("carNumber", text(c, "carNumber"));
                car.put("carPicturePath", Map.of("id", picture));
                car.put("carType", g.carTypeName);
                car.put("carTypeCode", g.code);
                car.put("carSubType", t == null ? null : t.typeName);
                car.put("carSubTypeCode", t == null ? null : t.type);
                for (String key : new String[]{"carriageHeight", "carriageLong", "carriageSize", "carriageWide"}) {
                    car.put(key, text(c, key));
                }
                List<Map<String, String>> dl = new ArrayList<>();
                for (JsonElement id : c.getAsJsonArray("dlPictureIds")) dl.add(Map.of("id", file(st, id.getAsString())));
                car.put("dlPicturePath", dl);
                carList.add(car);
            }
            Map<String, Object> cert = new LinkedHashMap<>();
            cert.put("id", m.certs.containsKey(d.id) ? m.certs.get(d.id).get("id").getAsInt() : st.nextId());
            cert.put("userName", r.str("userName"));
            cert.put("dlCard", r.str("dlCard"));
            cert.put("idCard", r.str("idCard"));
            cert.put("avatarPath", Map.of("id", r.str("avatarId")));
            cert.put("icFrondPicturePath", Map.of("id", r.str("icFrondPictureId")));
            cert.put("icBackPicturePath", Map.of("id", r.str("icBackPictureId")));
            cert.put("dlPicture", licences.stream().map(id -> Map.of("id", id)).collect(Collectors.toList()));
            cert.put("label", st.driverLabels.stream().filter(l -> labels.contains(l.code))
                    .map(l -> Map.of("code", l.code, "name", l.name)).collect(Collectors.toList()));
            cert.put("companyId", company.id);
            cert.put("companyName", company.companyName);
            cert.put("carList", carList);
            cert.put("examStatus", "1");
            m.certs.put(d.id, BackendServer.GSON.toJsonTree(cert).getAsJsonObject());
            d.approveStatus = 1;
            d.approveStatusName = "审核中";
            d.approveReason = null;
            return null;
        });
        s.route("POST", "resource/driver/cert/detail", r -> {
            State.Driver d = s.driver(r);
            JsonObject cert = m.certs.get(d.id);
            if (cert == null) throw fail("1102", "没有认证资料");
            cert.addProperty("approveReason", d.approveReason);
            return cert;
        });

        // ---- membership
        s.route("POST", "resource/driver/memberCenter/list", r -> vipBean(s.driver(r), m));
        s.route("POST", "resource/driver/memberCenter/add", r -> {
            State.Driver d = s.driver(r);
            if (d.authStatus == 1) throw fail("1201", "请先完成司机认证");
            int approve = m.memberApprove.getOrDefault(d.id, 0);
            if (approve == 1 || approve == 2) throw fail("1202", approve == 1 ? "会员申请审核中" : "会员申请已通过");
            m.memberApprove.put(d.id, 1);
            m.memberReason.remove(d.id);
            return null;
        });
        s.route("GET", "resource/member/recharge/list", r -> {
            s.driver(r);
            return st.recharges;
        });
        s.route("POST", "user/driver/pay/member", r -> {
            State.Driver d = s.driver(r);
            if (m.memberApprove.getOrDefault(d.id, 0) != 2 && d.expireTime == null) throw fail("1203", "会员申请未通过");
            Account a = m.accounts.get(d.id);
            if (a == null || a.openAccountStatusCode != 60) throw fail("1204", "请先开通电子账户");
            String memberId = r.need("memberId");
            State.Recharge pack = st.recharges.stream().filter(x -> x.id.equals(memberId)).findFirst()
                    .orElseThrow(() -> fail("400", "会员套餐不存在"));
            int payType = r.integer("payType", 0);
            if (payType != 10 && payType != 20 && payType != 30) throw fail("400", "不支持的支付方式");
            Payment p = new Payment();
            p.orderSn = "VIP" + st.nextId();
            p.driverId = d.id;
            p.amount = pack.amount;
            p.month = pack.monthNum;
            p.payType = payType;
            if (payType == 30) {
                double balance = Double.parseDouble(d.balance), amount = Double.parseDouble(pack.amount);
                if (balance < amount) throw fail("1205", "余额不足");
                d.balance = String.format("%.2f", balance - amount);
                settle(d, p);
            }
            m.payments.put(p.orderSn, p);
            return Map.of("authCode", payType == 30 ? "" : "AUTH" + p.orderSn, "orderSn", p.orderSn);
        });
        s.route("POST", "resource/tx/queryTxStatus", r -> {
            State.Driver d = s.driver(r);
            Payment p = m.payments.get(r.need("orderSn"));
            if (p == null || p.driverId != d.id) throw fail("1206", "交易不存在");
            // No notice from the billing provider means the money never came: the payment failed.
            if (p.status == 10) p.status = 30;
            return p.status;
        });

        // ---- e-account
        s.route("GET", "resource/commonAccountInfo/query/data", r -> {
            State.Driver d = s.driver(r);
            Account a = m.accounts.getOrDefault(d.id, new Account());
            a.balance = Double.parseDouble(d.balance);
            return a;
        });
        s.route("POST", "resource/commonAccountInfo/save", r -> {
            State.Driver d = s.driver(r);
            if (m.accounts.containsKey(d.id)) throw fail("1301", "电子账户已提交");
            Account a = new Account();
            a.id = String.valueOf(st.nextId());
            m.accounts.put(d.id, fill(s, st, a, r));
            return a;
        });
        s.route("POST", "resource/commonAccountInfo/update", r -> {
            State.Driver d = s.driver(r);
            Account a = m.accounts.get(d.id);
            if (a == null || !a.id.equals(r.str("accountId"))) throw fail("1302", "电子账户不存在");
            if (a.openAccountStatusCode == 60) throw fail("1301", "电子账户已开通");
            return fill(s, st, a, r);
        });
        s.route("GET", "resource/commonAccountInfo/resend-sms-code", r -> {
            Account a = pending(s, m, r);
            s.sendSms(a.phone);
            return a;
        });
        s.route("GET", "resource/commonAccountInfo/check", r -> {
            State.Driver d = s.driver(r);
            Account a = pending(s, m, r);
            try {
                s.checkSms(a.phone, r.need("code"));
            } catch (BackendServer.ApiError e) {
                int left = Integer.parseInt(a.confirmBindNum) - 1;
                a.confirmBindNum = String.valueOf(left);
                if (left <= 0) status(a, 70, "开户失败");
                throw e;
            }
            status(a, 60, "已开通");
            a.account = "62" + String.format("%014d", d.id);
            a.balance = Double.parseDouble(d.balance);
            return a;
        });

        // ---- service-order rating (HomeOrderEvaluateActivity)
        s.route("POST", "commerce/repairdrag/order/common", r -> {
            State.Driver d = s.driver(r);
            String orderSn = r.need("orderSn"), text = r.need("context");
            if (m.ratings.containsKey(orderSn)) throw fail("1401", "该订单已评价");
            double score = r.number("score", 0);
            if (score < 0 || score > 5) throw fail("400", "评分应在0到5之间");
            List<String> pictures = r.strings("pictureId");
            if (pictures.size() > 2) throw fail("400", "最多上传2张图片");
            pictures.forEach(id -> file(st, id));
            JsonObject rating = new JsonObject();
            rating.addProperty("driverId", d.id);
            rating.addProperty("context", text);
            rating.addProperty("score", score);
            rating.add("pictureId", BackendServer.GSON.toJsonTree(pictures));
            m.ratings.put(orderSn, rating);
            return null;
        });
    }

    /** Marks the payment paid and extends the membership by its months from today or from its end. */
    private static void settle(State.Driver d, Payment p) {
        LocalDate today = LocalDate.now();
        LocalDate from = d.expireTime == null ? today : LocalDate.parse(d.expireTime.substring(0, 10));
        d.expireTime = (from.isBefore(today) ? today : from).plusMonths(p.month).toString();
        p.status = 20;
    }

    private static Map<String, Object> vipBean(State.Driver d, Mine m) {
        int approve = m.memberApprove.getOrDefault(d.id, 0);
        Map<String, Object> v = UserRoutes.userBean(d);
        boolean member = d.expireTime != null;
        boolean expired = member && LocalDate.parse(d.expireTime.substring(0, 10)).isBefore(LocalDate.now());
        v.put("authStatus", member ? 3 : d.authStatus == 1 ? 1 : 2);
        v.put("authStatusStr", member ? (expired ? "会员已过期" : "会员有效期至" + d.expireTime)
                : d.authStatus == 1 ? "非会员" : approve == 2 ? "待缴费" : "未开通会员");
        v.put("approveStatus", approve);
        v.put("approveStatusName", new String[]{null, "审核中", "审核通过", "审核失败"}[approve]);
        v.put("approveReason", m.memberReason.get(d.id));
        v.put("carNumber", d.carNumberList.isEmpty() ? null : d.carNumberList.get(0));
        return v;
    }

    private static Account fill(BackendServer s, State st, Account a, Req r) {
        a.userName = r.need("userName");
        a.idCard = r.need("idCard");
        a.cardNumber = r.need("cardNumber");
        a.phone = r.need("phone");
        String code = r.need("bankCode");
        a.bankCode = code;
        a.bankName = st.banks.stream().filter(b -> b.code.equals(code)).findFirst()
                .orElseThrow(() -> fail("400", "开户行不存在")).name;
        a.confirmBindNum = String.valueOf(TRIES);
        status(a, 50, "待短信验证");
        s.sendSms(a.phone);
        return a;
    }

    private static Account pending(BackendServer s, Mine m, Req r) {
        Account a = m.accounts.get(s.driver(r).id);
        if (a == null || a.openAccountStatusCode != 50) throw fail("1303", "电子账户不在待验证状态");
        return a;
    }

    private static void status(Account a, int code, String name) {
        a.openAccountStatusCode = code;
        a.openAccountStatus = name;
    }

    /** A stored file's id, or a "400" answer. */
    private static String file(State st, String id) {
        if (id == null || !st.files.containsKey(id)) throw fail("400", "图片未上传");
        return id;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? null : e.getAsString();
    }
}
