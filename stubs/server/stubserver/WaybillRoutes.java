// Part of the stand-in backend (see BackendServer): the routes of the waybill jobs (dispatch lists and details,
// status changes, destinations, reject reasons, reviews, expense reports).
package stubserver;

final class WaybillRoutes {
    private WaybillRoutes() {
    }

    static void register(BackendServer s) {
    }
}
