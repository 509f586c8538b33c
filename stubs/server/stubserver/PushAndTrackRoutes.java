// Part of the stand-in backend (see BackendServer): the driver's position reports (GPS track) and what the
// server pushes to the app.
package stubserver;

final class PushAndTrackRoutes {
    private PushAndTrackRoutes() {
    }

    static void register(BackendServer s) {
    }
}
