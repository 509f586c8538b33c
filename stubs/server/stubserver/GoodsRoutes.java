// Part of the stand-in backend (see BackendServer): the routes of the find-goods jobs (cargo list and details,
// grabbing an order, car types).
package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.BackendServer.GSON;
import static stubserver.BackendServer.fail;

/**
 * The handlers read st.cargoOrders and st.carTypes. A successful grab moves an order from status 1
 * to 2 and hands it to WaybillRoutes.create, and from then on the list route no longer shows that
 * order.
 */
final class GoodsRoutes {
    /** The refusal codes FindGoodsFragment and FindGoodsDetailsActivity wait for. */
    static final String NOT_MEMBER = "1205", NOT_CERTIFIED = "1206";

    private GoodsRoutes() {
    }

    /**
     * BackendServer runs every handler inside synchronized(state). That lock is why the grab's
     * check of orderStatus followed by setting it to 2 cannot be split by a second grab of the
     * same order.
     */
    static void register(BackendServer s) {
        State st = s.state();

        s.route("GET", "resource/dict/carType/all", r -> st.carTypes);

        // The list route never calls s.driver, so it answers without a token.
        s.route("POST", "tms/transport/order/order/list/page", r -> {
            double lat = r.number("startAddressLat", 0), lon = r.number("startAddressLon", 0);
            // The coordinates default to 0, so a request without them counts as having no position
            // fix and gets 504 before any filtering.
            if (lat == 0 && lon == 0) throw fail("504", "请开启定位后查看货源");
            String type = r.str("carTypeCode"), subType = r.str("carSubTypeCode"), sort = r.str("freightSortType");
            String preview = r.str("previewFlag");
            double distance = r.number("distance", 0);
            List<State.CargoOrder> found = new ArrayList<>();
            for (State.CargoOrder o : st.cargoOrders) {
                // Only open orders (status 1) are listed, so a grabbed order drops out of this
                // list.
                if (o.orderStatus != 1) continue;
                // Each filter applies only when its parameter is sent. previewFlag is compared as
                // text, so "1" matches an order whose previewFlag is 1.
                if (type != null && !type.equals(o.carTypeCode)) continue;
                if (subType != null && !subType.equals(o.carSubTypeCode)) continue;
                if (preview != null && !preview.equals(String.valueOf(o.previewFlag))) continue;
                // A missing or zero distance means no radius. Otherwise it is a straight-line
                // limit in km to the first pickup.
                if (distance > 0 && toPickup(o, lat, lon) > distance) continue;
                found.add(o);
            }
            if (sort != null) {
                // cargoOwnerPrice is kept as text and parsed on each comparison. A price that is
                // not a number throws, and serve turns that into a 500 answer.
                Comparator<State.CargoOrder> byPrice = Comparator.comparingDouble(o -> Double.parseDouble(o.cargoOwnerPrice));
                // freightSortType "1" sorts from the highest price down, and any other value sorts
                // from the lowest up. List.sort is stable, so orders with equal prices keep their
                // seed order.
                found.sort("1".equals(sort) ? byPrice.reversed() : byPrice);
            }
            List<Map<String, Object>> items = new ArrayList<>();
            for (State.CargoOrder o : found) items.add(orderItem(o, lat, lon));
            // The page is built under the key orderItemList, with pageNum and pageSize taken from
            // the request.
            return BackendServer.page("orderItemList", items, r);
        });

        s.route("POST", "tms/transport/order/order/detail", r -> {
            s.driver(r);
            State.CargoOrder o = cargo(st, r.need("orderSn"));
            // The answer starts from every CargoOrder field as Gson writes it, with nulls kept,
            // and the derived fields are then added on top.
            JsonObject d = GSON.toJsonTree(o).getAsJsonObject();
            d.addProperty("isTakeOrder", o.orderStatus == 1 ? 1 : 0);
            d.addProperty("distance", km(routeKm(o)));
            double lat = r.number("driverLat", 0), lon = r.number("driverLon", 0);
            // Missing driverLat or driverLon default to 0, so the distance is then measured from
            // the point 0,0.
            d.addProperty("driverDistance", km(toPickup(o, lat, lon)));
            d.addProperty("travelTime", travelTime(o, lat, lon));
            d.addProperty("previewFlagLabel", o.previewFlag == 1 ? "预约单" : "即时单");
            d.addProperty("previewTime", o.appointTime);
            // The cast truncates the price toward zero, so "123.9" gives 123.
            d.addProperty("totalPrice", (int) Double.parseDouble(o.cargoOwnerPrice));
            // Each pickup's addressName is copied into startAddress. Every pickup must have a
            // non-null addressName, because getAsString fails on a missing value or a JSON null.
            for (var e : d.getAsJsonArray("startAddressList")) {
                JsonObject a = e.getAsJsonObject();
                a.addProperty("startAddress", a.get("addressName").getAsString());
            }
            return d;
        });

        s.route("POST", "tms/transport/order/grabbing/order", r -> {
            State.Driver d = s.driver(r);
            State.CargoOrder o = cargo(st, r.need("orderSn"));
            // A driver passes with authStatus 2 or 3, or when disableCert is 1. For example,
            // authStatus 1 with disableCert 0 is refused with 1206. This check runs before the
            // membership check, so a driver who fails both gets 1206.
            if (d.authStatus != 2 && d.authStatus != 3 && d.disableCert != 1) {
                throw fail(NOT_CERTIFIED, "您不是认证司机，请完成认证后再抢单");
            }
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            // The expiry is compared as text against today's yyyy-MM-dd. That text order matches
            // date order while expireTime starts in the same form. An expiry on today's date
            // compares equal or greater, so the driver still passes. disableMember 1 waives the
            // check.
            if ((d.expireTime == null || d.expireTime.compareTo(today) < 0) && d.disableMember != 1) {
                throw fail(NOT_MEMBER, "您不是会员司机，请成为会员后再抢单");
            }
            // The order's status is checked only after both driver checks pass. A driver who is
            // not qualified therefore gets 1205 or 1206 even when the order is already taken.
            if (o.orderStatus != 1) throw fail("1207", "该订单已被抢走");
            o.orderStatus = 2;
            WaybillRoutes.Waybill w = WaybillRoutes.create(st, d, o, null, WaybillRoutes.TAKEN);
            // The client's own "time" parameter is stored on the waybill, and the new transportSn
            // is returned as the envelope's data.
            w.travelTime = r.str("time");
            return w.transportSn;
        });
    }

    /**
     * This is a linear search over the seeded orders. An unknown orderSn is answered with 1204.
     */
    static State.CargoOrder cargo(State st, String orderSn) {
        for (State.CargoOrder o : st.cargoOrders) {
            if (o.orderSn.equals(orderSn)) return o;
        }
        throw fail("1204", "订单不存在");
    }

    /**
     * Only the first pickup counts. An order with an empty startAddressList throws
     * IndexOutOfBoundsException here.
     */
    static double toPickup(State.CargoOrder o, double lat, double lon) {
        State.Address start = o.startAddressList.get(0);
        return BackendServer.km(lat, lon, start.lat, start.lon);
    }

    /**
     * Minutes from (lat, lon) to the pickup, as the grab sends them: the stand-in driving route's time
     * (DrivingRouteLine, 60 km/h) in whole minutes.
     */
    static String travelTime(State.CargoOrder o, double lat, double lon) {
        // At 60 km/h the speed is 16.67 m/s. Then 15 km gives 15000 m, 900 s and 15 minutes. The
        // last division floors, so 1.5 km (90 s) gives "1" and 0.9 km (54 s) gives "0".
        return String.valueOf(Math.round(toPickup(o, lat, lon) * 1000 / (60_000 / 3600.0)) / 60);
    }

    /** The driver's position sent with the request: its lat / lon parameters, else the headers every request has. */
    static double position(Req r, String name) {
        // The request parameter wins over the header. If there is no parameter, the header is
        // parsed, and a header that is not a number throws NumberFormatException. If there is
        // neither, the result is 0.
        String header = r.header(name);
        return r.number(name, header == null ? 0 : Double.parseDouble(header));
    }

    /** From the pickup through every destination. */
    static double routeKm(State.CargoOrder o) {
        // The legs are summed pickup to destination 1 to destination 2 and so on, starting from
        // the first pickup only. An order with no destinations gives 0.
        double total = 0;
        State.Address from = o.startAddressList.get(0);
        for (State.Address to : o.endAddressList) {
            total += BackendServer.km(from.lat, from.lon, to.lat, to.lon);
            from = to;
        }
        return total;
    }

    static String km(double km) {
        // String.format uses the JVM's default locale, so the decimal separator follows that
        // locale. For example, 12.345 gives "12.3" with a point.
        return String.format("%.1f", km);
    }

    /** One row of the cargo list (OrderItem). */
    private static Map<String, Object> orderItem(State.CargoOrder o, double lat, double lon) {
        State.Address start = o.startAddressList.get(0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderType", o.orderType);
        // isTakeOrder is fixed at 1 because the list route passes in only open orders.
        m.put("isTakeOrder", 1);
        m.put("orderSourceType", o.orderSourceType);
        // carSubTypeCode is stored as text but sent as a number here, so it must parse as an int
        // or the request fails.
        m.put("carSubTypeCode", Integer.parseInt(o.carSubTypeCode));
        m.put("carTypeCode", o.carTypeCode);
        m.put("carTypeLabel", o.carTypeName);
        m.put("cargoOwnerPrice", o.cargoOwnerPrice);
        m.put("guidePrice", o.guidePrice);
        m.put("plusPrice", o.plusPrice);
        m.put("appointTime", o.appointTime);
        m.put("destList", o.endAddressList);
        m.put("distance", km(routeKm(o)));
        m.put("driverStartDistance", km(toPickup(o, lat, lon)));
        m.put("orderSn", o.orderSn);
        m.put("orderTagList", o.orderTagList);
        m.put("previewFlag", o.previewFlag);
        m.put("previewFlagLabel", o.previewFlag == 1 ? "预约" : "即时");
        m.put("startAddress", start.addressName);
        m.put("addressName", start.addressName);
        m.put("roadName", start.roadName);
        m.put("startAddressDetail", start.addressDetail);
        m.put("startAddressLat", String.valueOf(start.lat));
        m.put("startAddressLon", String.valueOf(start.lon));
        m.put("orderSource", o.orderSource);
        return m;
    }
}
