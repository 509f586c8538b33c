// Part of the stand-in backend (see BackendServer): the routes of the waybill jobs (dispatch lists and details,
// status changes, destinations, reject reasons, reviews, expense reports).
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.BackendServer.fail;

public final class WaybillRoutes {
    /** Waybill statuses (the app's OrderStatus / PagerData). */
    static final int NEW = 100, TAKEN = 110, DEPARTED = 120, LOADING = 200, LOADED = 210, DELIVERED = 220,
            UNLOADING = 230, DONE = 300, DONE_ABNORMAL = 310, CANCELLED = 401, REFUSED = 500;
    private static final Map<Integer, String> NAMES = Map.ofEntries(Map.entry(NEW, "待接单"), Map.entry(TAKEN, "已接单"),
            Map.entry(DEPARTED, "已出车"), Map.entry(LOADING, "取货中"), Map.entry(LOADED, "已装货"),
            Map.entry(DELIVERED, "已送货"), Map.entry(UNLOADING, "卸货中"), Map.entry(DONE, "已完成"),
            Map.entry(DONE_ABNORMAL, "异常完成"), Map.entry(CANCELLED, "司机取消"), Map.entry(REFUSED, "已拒单"));

    /** A driver's waybill: a cargo order taken (grabbed, or assigned in a dispatch). */
    public static final class Waybill {
        public String transportSn, dispatchSn, travelTime;
        public int driverId, status, flagComment;
        public State.CargoOrder order;
        /** Sorts of the destinations where the goods are unloaded. */
        public final List<Integer> unloaded = new ArrayList<>();
        public Integer arrivedAt;
        public final List<Map<String, Object>> records = new ArrayList<>();
        public final List<Map<String, Object>> reports = new ArrayList<>();
    }

    /** The waybills of every driver. */
    public static final class Book {
        public final List<Waybill> waybills = new ArrayList<>();
    }

    private WaybillRoutes() {
    }

    /** Makes the driver's waybill for the order, in its own dispatch unless one is given. */
    static Waybill create(State st, State.Driver d, State.CargoOrder o, String dispatchSn, int status) {
        Waybill w = new Waybill();
        int id = st.nextId();
        w.transportSn = "YD" + o.orderSn.replaceAll("\\D", "") + id;
        w.dispatchSn = dispatchSn != null ? dispatchSn : "DS" + id;
        w.driverId = d.id;
        w.order = o;
        w.status = status;
        st.area(Book.class).waybills.add(w);
        record(w, null, null, null);
        if (status == TAKEN) d.ordersTaken++;
        return w;
    }

    /** The platform dispatches these waiting cargo orders to the driver as one dispatch of new tasks; its number. */
    public static String dispatch(State st, State.Driver d, String... orderSns) {
        String dispatchSn = "DS" + st.nextId();
        for (String sn : orderSns) {
            State.CargoOrder o = GoodsRoutes.cargo(st, sn);
            if (o.orderStatus != 1) throw new IllegalStateException("taken: " + sn);
            o.orderStatus = 2;
            create(st, d, o, dispatchSn, NEW);
        }
        return dispatchSn;
    }

    static void register(BackendServer s) {
        State st = s.state();

        s.route("GET", "tms/transport/order/count", r -> {
            int newTask = 0, onGoing = 0;
            for (Waybill w : mine(st, s.driver(r))) {
                if (category(w) == 1) newTask++;
                if (category(w) == 2) onGoing++;
            }
            return Map.of("newTask", newTask, "onGoing", onGoing, "total", newTask + onGoing);
        });

        s.route("POST", "tms/transport/dispatch/list", r -> {
            int type = r.integer("transportType", 1);
            Map<String, List<Waybill>> groups = new LinkedHashMap<>();
            List<Waybill> all = mine(st, s.driver(r));
            for (int i = all.size() - 1; i >= 0; i--) {
                if (category(all.get(i)) == type) groups.computeIfAbsent(all.get(i).dispatchSn, k -> new ArrayList<>()).add(all.get(i));
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (List<Waybill> g : groups.values()) {
                Map<String, Object> row = row(g.get(0));
                row.put("dispatchNum", g.size());
                rows.add(row);
            }
            Map<String, Object> page = BackendServer.page("queryTransportListVoList", rows, r);
            page.put("nodeStatus", null);
            return page;
        });

        s.route("POST", "tms/transport/dispatch/detail/list", r -> {
            String dispatchSn = r.need("dispatchSn");
            List<Map<String, Object>> rows = new ArrayList<>();
            Integer status = null;
            for (Waybill w : mine(st, s.driver(r))) {
                if (!w.dispatchSn.equals(dispatchSn)) continue;
                status = rows.isEmpty() || status != null && status == w.status ? Integer.valueOf(w.status) : null;
                Map<String, Object> row = row(w);
                row.put("dispatchNum", 1);
                rows.add(row);
            }
            Map<String, Object> page = BackendServer.page("queryTransportListVoList", rows, r);
            page.put("nodeStatus", status);
            return page;
        });

        s.route("POST", "tms/transport/order/detail", r -> detail(waybill(st, s.driver(r), r.need("transportSn")), r));

        s.route("GET", "tms/transport/dest/list", r -> {
            Waybill w = waybill(st, s.driver(r), r.need("transportSn"));
            List<Map<String, Object>> dests = new ArrayList<>();
            for (State.Address a : w.order.endAddressList) {
                if (w.unloaded.contains(a.sort) || Integer.valueOf(a.sort).equals(w.arrivedAt)) continue;
                Map<String, Object> m = dest(a);
                m.put("endAddressDetail", a.addressDetail);
                m.put("id", a.sort);
                dests.add(m);
            }
            return dests;
        });

        s.route("GET", "resource/dict/queryOwnerRejectReason", r -> st.rejectReasons);

        s.route("POST", "tms/transport/dispatch/edit", r -> {
            State.Driver d = s.driver(r);
            List<Waybill> list = new ArrayList<>();
            for (String sn : r.strings("transportSn")) list.add(waybill(st, d, sn));
            if (list.isEmpty()) throw fail("400", "缺少参数 transportSn");
            int type = r.integer("type", 0);
            for (Waybill w : list) {
                if (next(w, type, r.str("destId")) < 0) throw fail("1301", "运单状态已变更，请刷新后重试");
            }
            for (Waybill w : list) {
                int from = w.status;
                w.status = next(w, type, r.str("destId"));
                if (type == 5) w.arrivedAt = dest(w, r.str("destId")).sort;
                if (type == 6) w.unloaded.add(w.arrivedAt);
                if (type == 6 && w.unloaded.size() < w.order.endAddressList.size()) w.status = DELIVERED;
                if (type == 1) d.ordersTaken++;
                if (type == 8) d.ordersCancelled++;
                if (type == 8 || type == 10) w.order.orderStatus = 1;
                record(w, type == 7 ? "回单上传" : null, r, from);
                HomeRoutes.orderMessage(st, d, "运单通知", "运单" + w.transportSn + (String) w.records.get(0).get("name"),
                        w.transportSn, overall(w.status), w.order);
            }
            return null;
        });

        s.route("POST", "resource/comment/save", r -> {
            Waybill w = waybill(st, s.driver(r), r.need("transportSn"));
            r.need("content");
            if (w.status != DONE && w.status != DONE_ABNORMAL) throw fail("1301", "运单未完成，不能评价");
            if (w.flagComment != 0) throw fail("1302", "已评价");
            w.flagComment = 1;
            return null;
        });

        s.route("POST", "tms/report/save", r -> {
            Waybill w = waybill(st, s.driver(r), r.need("transportSn"));
            Map<String, Object> report = new LinkedHashMap<>();
            for (String key : List.of("remark", "chargingFee", "parkingFee", "tireRepairFee", "tollFee")) {
                report.put(key, r.str(key));
            }
            report.put("pictureId", r.strings("pictureId"));
            if (report.get("remark") == null) throw fail("400", "缺少参数 remark");
            w.reports.add(report);
            return null;
        });
    }

    /** The status the type code moves the waybill to, or -1 when it can't from its status. */
    private static int next(Waybill w, int type, String destId) {
        int s = w.status;
        switch (type) {
            case 1: return s == NEW ? TAKEN : -1;
            case 10: return s == NEW ? REFUSED : -1;
            case 2: return s == TAKEN ? DEPARTED : -1;
            case 3: return s == DEPARTED ? LOADING : -1;
            case 4: return s == LOADING ? LOADED : -1;
            case 5: return (s == LOADED || s == DELIVERED) && dest(w, destId) != null ? UNLOADING : -1;
            case 6: return s == UNLOADING ? DONE : -1;
            case 9: return s == UNLOADING ? DONE_ABNORMAL : -1;
            case 8: return s == TAKEN || s == DEPARTED || s == LOADING ? CANCELLED : -1;
            case 7: return s == DONE || s == DONE_ABNORMAL ? s : -1;
            default: return -1;
        }
    }

    /** The destination named by id (its sort), or the next one still to reach when none is named. */
    private static State.Address dest(Waybill w, String destId) {
        List<State.Address> left = new ArrayList<>();
        for (State.Address a : w.order.endAddressList) {
            if (!w.unloaded.contains(a.sort)) left.add(a);
        }
        for (State.Address a : left) {
            if (String.valueOf(a.sort).equals(destId)) return a;
        }
        left.sort(Comparator.comparingInt(a -> a.sort));
        return destId == null && !left.isEmpty() ? left.get(0) : null;
    }

    /** The waybill's overall state (transportStatus) at a node: 300 finished, 400 cancelled or refused, else the node. */
    static int overall(int node) {
        if (node == DONE || node == DONE_ABNORMAL) return 300;
        return node >= 400 ? 400 : node;
    }

    /** 1 new, 2 in progress, 3 completed, 4 cancelled (the lists' transportType). */
    static int category(Waybill w) {
        if (w.status == NEW) return 1;
        if (w.status < DONE) return 2;
        return w.status < 400 ? 3 : 4;
    }

    private static List<Waybill> mine(State st, State.Driver d) {
        List<Waybill> list = new ArrayList<>();
        for (Waybill w : st.area(Book.class).waybills) {
            if (w.driverId == d.id) list.add(w);
        }
        return list;
    }

    private static Waybill waybill(State st, State.Driver d, String transportSn) {
        for (Waybill w : mine(st, d)) {
            if (w.transportSn.equals(transportSn)) return w;
        }
        throw fail("1300", "运单不存在");
    }

    /** A TransportRecordVo for the change just made (the creation when r is null). */
    private static void record(Waybill w, String name, Req r, Integer from) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name != null ? name : NAMES.get(w.status));
        String time = BackendServer.now();
        m.put("createTime", time);
        m.put("value", time.substring(0, 16));
        if (r != null) {
            m.put("address", r.str("address"));
            m.put("lat", r.str("lat"));
            m.put("lon", r.str("lon"));
            m.put("remark", r.str("remark"));
            List<String> img = new ArrayList<>();
            for (String id : r.strings("pictureList")) img.add("resource/file/getPicture/" + id);
            m.put("img", img);
        }
        w.records.add(0, m);
    }

    static Map<String, Object> dest(State.Address a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("contact", a.contact);
        m.put("contactPhone", a.contactPhone);
        m.put("endAddress", a.addressName);
        m.put("roadName", a.roadName);
        m.put("endAddressLat", a.lat);
        m.put("endAddressLon", a.lon);
        m.put("sort", a.sort);
        return m;
    }

    /** The fields the list row (OrderItemBean) and the detail (OrderItemDetailsBean) share. */
    private static Map<String, Object> common(Waybill w) {
        State.CargoOrder o = w.order;
        State.Address start = o.startAddressList.get(0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("transportSn", w.transportSn);
        m.put("orderSn", o.orderSn);
        m.put("orderType", o.orderType);
        m.put("orderSource", o.orderSource);
        m.put("orderSourceType", o.orderSourceType);
        m.put("flagComment", w.flagComment);
        m.put("appointFlagName", o.previewFlag == 1 ? "预约" : "即时");
        m.put("appointTime", o.appointTime);
        m.put("carTypeName", o.carTypeName);
        m.put("cargoOwnerPrice", o.cargoOwnerPrice);
        m.put("guidePrice", o.guidePrice);
        m.put("distance", GoodsRoutes.km(GoodsRoutes.routeKm(o)));
        m.put("extraServerList", o.extraServiceList);
        List<Map<String, Object>> dests = new ArrayList<>();
        for (State.Address a : o.endAddressList) dests.add(dest(a));
        m.put("queryTransportDestVoList", dests);
        m.put("startAddress", start.addressName);
        m.put("roadName", start.roadName);
        m.put("startAddressDetail", start.addressDetail);
        m.put("startAddressLat", start.lat);
        m.put("startAddressLon", start.lon);
        m.put("transportAppoint", 0);
        m.put("transportStatus", overall(w.status));
        m.put("transportStatusName", NAMES.get(w.status));
        m.put("transportTypeName", o.orderTypeName);
        return m;
    }

    private static Map<String, Object> row(Waybill w) {
        Map<String, Object> m = common(w);
        m.put("dispatchSn", w.dispatchSn);
        m.put("plusPrice", w.order.plusPrice);
        m.put("driverDistance", "");
        m.put("settleType", w.order.payType);
        return m;
    }

    private static Map<String, Object> detail(Waybill w, Req r) {
        State.CargoOrder o = w.order;
        State.Address start = o.startAddressList.get(0);
        Map<String, Object> m = common(w);
        m.put("nodeStatus", w.status);
        m.put("previewFlag", o.previewFlag);
        m.put("createTime", o.createOrderTime);
        m.put("customerName", o.transportCompanyName);
        m.put("commodityList", List.of());
        m.put("contact", start.contact);
        m.put("contactPhone", start.contactPhone);
        m.put("companyPhone", o.companyPhone);
        m.put("customerPhone", o.companyPhone);
        m.put("phone", o.phone);
        m.put("travelTime", w.travelTime != null ? w.travelTime
                : GoodsRoutes.travelTime(o, GoodsRoutes.position(r, "lat"), GoodsRoutes.position(r, "lon")));
        m.put("payWayTypeName", o.payTypeLabel);
        m.put("remark", o.remark);
        m.put("transportRecordVoList", w.records);
        m.put("emOwnerUserName", "owner" + o.ownerId);
        m.put("invoiceFlag", o.invoiceFlag);
        return m;
    }
}
