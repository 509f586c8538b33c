// Stand-in for the Baidu map SDK's MapStatusUpdate: a change of the map status (a new status, or
// a centre on the middle of some bounds).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {
    private final MapStatus status;
    private final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds) {
        this.status = status;
        this.bounds = bounds;
    }

    MapStatus applyTo(MapStatus current) {
        return status != null ? status : new MapStatus(bounds.getCenter(), current.zoom);
    }
}
