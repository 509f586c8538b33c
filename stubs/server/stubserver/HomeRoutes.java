// Part of the stand-in backend (see BackendServer): the routes of the home jobs (service organisations, messages,
// rescue, repair and towing orders, car reviews).
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.BackendServer.fail;

/**
 * The routes keep their own data in the Home object held by State, through st.area(Home.class).
 * orderMessage, orders and carComments let the waybill routes and the tests write to or read that
 * data.
 */
public final class HomeRoutes {
    private HomeRoutes() {
    }

    /** The home area's own state. */
    public static final class Home {
        /** System message ids each driver has read, by driverId. */
        final Map<String, Set<Integer>> readSystem = new HashMap<>();
        /** Order messages (OrderMessageItem fields) by driverId, the oldest first. */
        final Map<String, List<Map<String, Object>>> orderMessages = new HashMap<>();
        /** Rescue (orderType 1), appointment (2) and towing (3) orders, by orderSn. */
        final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
        /** Car model reviews: {carId, content, driverId, score, createTime}. */
        final List<Map<String, Object>> carComments = new ArrayList<>();
    }

    /**
     * Home is fetched once when the routes are registered, and every handler shares that same
     * instance.
     */
    static void register(BackendServer s) {
        State st = s.state();
        Home home = st.area(Home.class);

        // ---- service organisations
        s.route("POST", "user/org/queryByCity", r -> {
            String cityCode = r.str("cityCode");
            double lat = r.number("lat", 0), lon = r.number("lon", 0);
            // A missing cityCode in the request matches no organisation, since equals(null) is
            // false.
            State.Org found = st.orgs.stream().filter(o -> o.cityCode.equals(cityCode)).findFirst().orElse(null);
            // The nearest-organisation fallback runs only when a position is sent, with lat and
            // lon not both 0. For example, an unknown city at 31,121 gets the organisation closest
            // to that point.
            if (found == null && (lat != 0 || lon != 0)) {
                found = st.orgs.stream().min(Comparator.comparingDouble(o -> BackendServer.km(lat, lon, o.lat, o.lon))).orElse(null);
            }
            // This also covers an empty organisation list, because min then yields null.
            if (found == null) throw fail("1004", "当前城市暂无服务机构");
            return found;
        });
        s.route("POST", "user/org/queryAll", r -> st.orgs);

        // ---- message centre: type 1 system messages (for every driver), type 2 order messages (the driver's own)
        s.route("GET", "resource/commonMessage/unreadMessageCount", r -> {
            State.Driver d = s.driver(r);
            // For example, 3 system messages with 1 read plus 2 unread order messages gives a
            // count of 4.
            return Map.of("count", unreadSystem(st, home, d) + unreadOrder(home, d));
        });
        s.route("POST", "resource/commonMessage/list", r -> {
            State.Driver d = s.driver(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            // pushTime is compared as text, which orders correctly for the yyyy-MM-dd HH:mm:ss
            // form that now() writes.
            State.Message sys = st.messages.stream().max(Comparator.comparing(m -> m.pushTime)).orElse(null);
            // The system row is always added. When there are no messages, its title, message and
            // time are null.
            rows.add(row(1, unreadSystem(st, home, d), sys == null ? null : sys.title, sys == null ? null : sys.message,
                    sys == null ? null : sys.pushTime));
            List<Map<String, Object>> orders = orderMessages(home, d);
            // Order messages are appended as they are made, so the list's last entry is the
            // newest.
            Map<String, Object> last = orders.isEmpty() ? null : orders.get(orders.size() - 1);
            rows.add(row(2, unreadOrder(home, d), last == null ? null : (String) last.get("title"),
                    last == null ? null : (String) last.get("message"), last == null ? null : (String) last.get("pushTime")));
            String type = r.str("type");
            // The row type is an int, so it is compared as text. A missing type keeps both rows,
            // "1" keeps only the system row, and "2" keeps only the order row.
            rows.removeIf(row -> type != null && !type.equals(String.valueOf(row.get("type"))));
            return rows;
        });
        s.route("POST", "resource/commonMessage/clean", r -> {
            State.Driver d = s.driver(r);
            Set<Integer> read = home.readSystem.computeIfAbsent(d.driverId, k -> new HashSet<>());
            // Only the messages that exist now are marked read. A system message added later
            // counts as unread again.
            st.messages.forEach(m -> read.add(m.id));
            orderMessages(home, d).forEach(m -> m.put("readFlag", "1"));
            return null;
        });
        s.route("POST", "resource/commonMessage/listSysMessageDetail", r -> {
            State.Driver d = s.driver(r);
            // getOrDefault with an empty set avoids storing an entry for a driver who has read
            // nothing.
            Set<Integer> read = home.readSystem.getOrDefault(d.driverId, Set.of());
            List<Map<String, Object>> items = new ArrayList<>();
            st.messages.stream().sorted(Comparator.comparing((State.Message m) -> m.pushTime).reversed()).forEach(m -> {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("pushTime", m.pushTime);
                item.put("message", m.message);
                // Here readFlag is the int 1 or 0, while stored order messages hold the text "0"
                // or "1".
                item.put("readFlag", read.contains(m.id) ? 1 : 0);
                item.put("title", m.title);
                items.add(item);
            });
            return BackendServer.page(items, r);
        });
        s.route("POST", "resource/commonMessage/listOrderMessageDetail", r -> {
            List<Map<String, Object>> items = new ArrayList<>(orderMessages(home, s.driver(r)));
            java.util.Collections.reverse(items);
            return BackendServer.page(items, r);
        });

        // ---- rescue, appointment and towing orders
        s.route("GET", "commerce/repairdrag/order/commerce/order", r -> {
            // The driver's profile fills the form first, and the certification below overwrites
            // the name and car fields.
            State.Driver d = s.driver(r);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("name", d.nickName);
            bean.put("phone", d.phone);
            // A driver with no car number gets null here.
            bean.put("carNumber", d.carNumberList.isEmpty() ? null : d.carNumberList.get(0));
            // A driver who has sent the certification (MineRoutes) orders for the first car of it.
            com.google.gson.JsonObject cert = st.area(MineRoutes.Mine.class).certs.get(d.id);
            // The certification must have userName and companyName that are not null, and a
            // carList with at least one car, or getAsString or get(0) throws.
            if (cert != null) {
                bean.put("name", cert.get("userName").getAsString());
                bean.put("companyName", cert.get("companyName").getAsString());
                com.google.gson.JsonObject car = cert.getAsJsonArray("carList").get(0).getAsJsonObject();
                // Each pair maps a form key to a car key; for example, carBind takes the car's
                // bandType. Every car key must exist, because get returns null for a missing key,
                // while a JSON null gives null.
                for (String[] k : new String[][]{{"carId", "id"}, {"carNumber", "carNumber"}, {"bandTypeCode", "bandTypeCode"},
                        {"carBind", "bandType"}, {"carTypeCode", "carTypeCode"}, {"carType", "carType"}, {"carSubTypeCode", "carSubTypeCode"}}) {
                    bean.put(k[0], car.get(k[1]).isJsonNull() ? null : car.get(k[1]).getAsString());
                }
            }
            return bean;
        });
        s.route("GET", "resource/dict/rescue/symptom", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            // A fresh list is built on each call, with every symptom unchecked.
            st.rescueSymptoms.forEach(l -> list.add(new LinkedHashMap<>(Map.of("code", l.code, "label", l.label, "checked", false))));
            return list;
        });
        s.route("POST", "commerce/repairdrag/order/repair/create", r -> {
            // An appointment (maintenance) carries its time; a rescue carries the car's address.
            boolean appointment = r.str("appointTime") != null;
            // newOrder logs in the driver and requires carNumber, bandType and carType before any
            // type-specific check.
            Map<String, Object> order = newOrder(s, r, appointment ? 2 : 1, appointment ? "维修保养" : "道路救援");
            if (!appointment) {
                // A rescue only requires carAddressLat to be present. newOrder has already stored
                // its value as a number.
                r.need("carAddressLat");
                // A rescue reads the repeated parameter pictureId, while an appointment reads
                // pictureIds.
                order.put("pictureIds", r.strings("pictureId"));
                order.put("carSymptom", r.strings("carSymptom"));
            } else {
                order.put("pictureIds", r.strings("pictureIds"));
                order.put("maintenanceProject", r.str("maintenanceProject"));
            }
            // The order is stored under its new orderSn, and the envelope's data is null.
            home.orders.put((String) order.get("orderSn"), order);
            return null;
        });
        s.route("POST", "commerce/repairdrag/order/tailer/create", r -> {
            Map<String, Object> order = newOrder(s, r, 3, "车辆拖车");
            // Towing also requires dragLoad and dragAddressLat. The drag address fills the address
            // fields that the detail route returns.
            r.need("dragLoad");
            r.need("dragAddressLat");
            order.put("pictureIds", r.strings("pictureId"));
            order.put("dragLoad", r.str("dragLoad"));
            order.put("address", r.str("dragAddress"));
            order.put("addressDetail", r.str("dragAddressDetail"));
            order.put("addressLat", r.number("dragAddressLat", 0));
            order.put("addressLon", r.number("dragAddressLon", 0));
            order.put("distance", r.str("dragDistance"));
            home.orders.put((String) order.get("orderSn"), order);
            return null;
        });
        s.route("GET", "commerce/repairdrag/order/detail", r -> {
            Map<String, Object> order = ownOrder(s, home, r);
            Map<String, Object> bean = new LinkedHashMap<>();
            // A key the order type never sets, such as address on a rescue order, comes out as
            // null.
            for (String key : new String[]{"orderSn", "orderType", "orderTypeName", "status", "statusName", "appointTime",
                    "carAddress", "carAddressDetail", "carAddressLat", "carAddressLon", "address", "addressDetail",
                    "addressLat", "addressLon", "distance"}) {
                bean.put(key, order.get(key));
            }
            // The stored userName is sent back as name.
            bean.put("name", order.get("userName"));
            bean.put("mobile", order.get("mobile"));
            return bean;
        });
        s.route("GET", "commerce/repairdrag/order/location", r -> {
            Map<String, Object> order = ownOrder(s, home, r);
            // No rescue vehicle is dispatched by anyone here, so no position is known.
            return Map.of("status", order.get("status"), "lat", 0.0, "lon", 0.0);
        });

        // ---- car model reviews
        s.route("POST", "commerce/commerceCarComment/add", r -> {
            State.Driver d = s.driver(r);
            String content = r.need("content");
            // need rejects a missing content, and this check also refuses content that is only
            // blank space, with 400.
            if (content.isBlank()) throw fail("400", "评论内容为空");
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("carId", r.need("carId"));
            comment.put("content", content);
            comment.put("driverId", d.driverId);
            // A missing score is stored as 0, and the score is stored as a double.
            comment.put("score", r.number("score", 0));
            comment.put("createTime", BackendServer.now());
            home.carComments.add(comment);
            return null;
        });
    }

    /**
     * Adds an order message for the driver (OrderMessageItem fields: the waybill's transportSn and
     * transportStatus, the cargo order's addresses and price), unread. For the routes that change waybills.
     */
    public static void orderMessage(State st, State.Driver d, String title, String message, String transportSn,
                                    int transportStatus, State.CargoOrder o) {
        // The message is appended at the end, which keeps the driver's list oldest first. readFlag
        // and transportStatus are stored as text, and unreadOrder counts only readFlag "0".
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("message", message);
        m.put("pushTime", BackendServer.now());
        m.put("readFlag", "0");
        m.put("transportSn", transportSn);
        m.put("transportStatus", String.valueOf(transportStatus));
        m.put("orderSn", o.orderSn);
        m.put("orderType", String.valueOf(o.orderType));
        m.put("orderTypeName", o.orderTypeName);
        m.put("carName", o.carTypeName);
        m.put("guidePrice", o.guidePrice);
        m.put("previewFlag", o.previewFlag);
        m.put("previewTime", o.appointTime);
        m.put("transportCompanyId", o.transportCompanyId);
        m.put("transportCompanyName", o.transportCompanyName);
        // An order with no pickup leaves out the pickup and contact fields.
        if (!o.startAddressList.isEmpty()) {
            State.Address a = o.startAddressList.get(0);
            m.put("roadName", a.roadName);
            m.put("startAddress", a.addressName);
            m.put("startAddressDetail", a.addressDetail);
            m.put("startAddressLat", String.valueOf(a.lat));
            m.put("startAddressLon", String.valueOf(a.lon));
            m.put("contact", a.contact);
            m.put("contactPhone", a.contactPhone);
        }
        // Each destination is converted by WaybillRoutes.dest.
        m.put("endAddressList", o.endAddressList.stream().map(WaybillRoutes::dest).toList());
        m.put("extraService", o.extraServiceList);
        orderMessages(st.area(Home.class), d).add(m);
    }

    /**
     * On first use this stores an empty list for the driver, so even a read creates the entry.
     */
    private static List<Map<String, Object>> orderMessages(Home home, State.Driver d) {
        return home.orderMessages.computeIfAbsent(d.driverId, k -> new ArrayList<>());
    }

    private static int unreadSystem(State st, Home home, State.Driver d) {
        // A message counts as unread while its id is not in the driver's read set.
        Set<Integer> read = home.readSystem.getOrDefault(d.driverId, Set.of());
        return (int) st.messages.stream().filter(m -> !read.contains(m.id)).count();
    }

    private static int unreadOrder(Home home, State.Driver d) {
        return (int) orderMessages(home, d).stream().filter(m -> "0".equals(m.get("readFlag"))).count();
    }

    private static Map<String, Object> row(int type, int unread, String title, String message, String pushTime) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("type", type);
        row.put("unreadCount", unread);
        row.put("title", title);
        row.put("message", message);
        row.put("pushTime", pushTime);
        return row;
    }

    /** The fields that every rescue, appointment and towing order has, checked as the form checks them. */
    private static Map<String, Object> newOrder(BackendServer s, Req r, int orderType, String typeName) {
        State.Driver d = s.driver(r);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderSn", "RD" + s.state().nextId());
        order.put("driverId", d.driverId);
        order.put("orderType", orderType);
        order.put("orderTypeName", typeName);
        order.put("status", 1);
        order.put("statusName", "待接单");
        for (String key : new String[]{"carNumber", "bandType", "carType"}) {
            order.put(key, r.need(key));
        }
        // These optional keys are stored as null when they are absent.
        for (String key : new String[]{"orgId", "userName", "mobile", "contactPhone", "cityName", "cityCode", "carSubType",
                "errorDesc", "carId", "driverCompanyName", "repairdragCompanyId", "appointTime", "carAddress",
                "carAddressDetail"}) {
            order.put(key, r.str(key));
        }
        order.put("carAddressLat", r.number("carAddressLat", 0));
        order.put("carAddressLon", r.number("carAddressLon", 0));
        order.put("createTime", BackendServer.now());
        return order;
    }

    private static Map<String, Object> ownOrder(BackendServer s, Home home, Req r) {
        State.Driver d = s.driver(r);
        Map<String, Object> order = home.orders.get(r.need("orderSn"));
        // Another driver's order gets the same 1004 answer as an orderSn that does not exist.
        if (order == null || !d.driverId.equals(order.get("driverId"))) throw fail("1004", "订单不存在");
        return order;
    }

    /** The driver's rescue, appointment and towing orders, the newest last (for tests and other areas). */
    public static List<Map<String, Object>> orders(State st, State.Driver d) {
        // The orders map keeps insertion order, so the list is in creation order. The stored maps
        // themselves are added, so changing them changes the state.
        List<Map<String, Object>> list = new ArrayList<>();
        st.area(Home.class).orders.values().forEach(o -> {
            if (d.driverId.equals(o.get("driverId"))) list.add(o);
        });
        return list;
    }

    /** The reviews of the car model (for tests and other areas). */
    public static List<Map<String, Object>> carComments(State st, String carId) {
        List<Map<String, Object>> list = new ArrayList<>();
        // carId is matched exactly against the stored text, and the stored review maps are
        // returned as they are.
        st.area(Home.class).carComments.forEach(c -> {
            if (carId.equals(c.get("carId"))) list.add(c);
        });
        return list;
    }
}
