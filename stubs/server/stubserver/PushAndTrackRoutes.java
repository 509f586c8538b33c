// Part of the stand-in backend (see BackendServer): the driver's position reports (GPS track) and what the
// server pushes to the app.
package stubserver;

import java.util.ArrayList;
import java.util.List;

public final class PushAndTrackRoutes {
    private PushAndTrackRoutes() {
    }

    /** One reported position of a driver. */
    public record Fix(String driverId, double lat, double lon, String time) {
    }

    /** The reported positions, oldest first (state().area(Track.class)). */
    public static final class Track {
        public final List<Fix> fixes = new ArrayList<>();
    }

    static void register(BackendServer s) {
        s.route("POST", "tms/track/driver/gpsTrack", r -> {
            State.Driver d = s.driver(r);
            d.lat = r.number("lat", d.lat);
            d.lon = r.number("lon", d.lon);
            s.state().area(Track.class).fixes.add(new Fix(d.driverId, d.lat, d.lon, BackendServer.now()));
            return null;
        });
    }
}
