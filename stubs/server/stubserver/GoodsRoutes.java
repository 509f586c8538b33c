// Part of the stand-in backend (see BackendServer): the routes of the find-goods jobs (cargo list and details,
// grabbing an order, car types).
package stubserver;

final class GoodsRoutes {
    private GoodsRoutes() {
    }

    static void register(BackendServer s) {
    }
}
