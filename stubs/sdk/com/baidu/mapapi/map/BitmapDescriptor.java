// Stand-in for the Baidu map SDK's BitmapDescriptor: names the image of a marker (a drawable
// resource or an asset); nothing is decoded or drawn.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    private final int resourceId;
    private final String assetName;

    BitmapDescriptor(int resourceId, String assetName) {
        this.resourceId = resourceId;
        this.assetName = assetName;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getAssetName() {
        return assetName;
    }
}
