// Stand-in for the Baidu map SDK's MarkerOptions: builds a Marker. Anchor and flat only affect
// drawing, which the stand-in does not do.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    private final Marker marker = new Marker();

    public MarkerOptions position(LatLng position) {
        marker.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        marker.icon = icon;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        marker.zIndex = zIndex;
        return this;
    }

    public MarkerOptions title(String title) {
        marker.title = title;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        marker.extraInfo = extraInfo;
        return this;
    }

    public MarkerOptions rotate(float rotate) {
        marker.rotate = rotate;
        return this;
    }

    public MarkerOptions anchor(float anchorX, float anchorY) {
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        return this;
    }

    /**
     * Copies position and icon even when they are null, unlike the Baidu SDK, which throws when a
     * marker without a position or icon is added.
     */
    @Override
    Overlay createOverlay() {
        Marker added = new Marker();
        added.position = marker.position;
        added.icon = marker.icon;
        added.zIndex = marker.zIndex;
        added.title = marker.title;
        added.extraInfo = marker.extraInfo;
        added.rotate = marker.rotate;
        return added;
    }
}
