// Part of the stand-in backend (see BackendServer): the routes of the home jobs (service organisations, messages,
// rescue, repair and towing orders, car reviews).
package stubserver;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(BackendServer s) {
    }
}
