// Stand-in for the Baidu search SDK's PoiInfo: one place found by PoiSearch.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    /** The part of the address that names the place itself. */
    public String detail = "";
    public String city;
    public LatLng location;
}
