// Stand-in for the Baidu map SDK's PolylineOptions: builds a Polyline.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions extends OverlayOptions {
    private final Polyline line = new Polyline();

    public PolylineOptions points(List<LatLng> points) {
        line.points = points;
        return this;
    }

    public PolylineOptions width(int width) {
        line.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        line.color = color;
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        line.zIndex = zIndex;
        return this;
    }

    /**
     * Accepts fewer than two points, whereas the Baidu SDK throws when such a polyline is added.
     */
    @Override
    Overlay createOverlay() {
        Polyline added = new Polyline();
        added.points = new ArrayList<>(line.points);
        added.width = line.width;
        added.color = line.color;
        added.zIndex = line.zIndex;
        return added;
    }
}
