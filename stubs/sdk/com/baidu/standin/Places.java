// Stand-in data for the Baidu SDK stand-ins: the small place list that plays the part of Baidu's
// geocoding and POI servers (reverse geocoding of location fixes, PoiSearch, PlanNode by name).
package com.baidu.standin;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public final class Places {
    public static final class Place {
        public final String name, address, city, cityCode;
        public final LatLng location;

        Place(String name, String address, String city, String cityCode, double lat, double lon) {
            this.name = name;
            this.address = address;
            this.city = city;
            this.cityCode = cityCode;
            this.location = new LatLng(lat, lon);
        }
    }

    // Each address starts with its province/city, so a city name is matched against the address.
    public static final Place[] ALL = {
            new Place("北京", "北京市东城区", "北京市", "131", 39.9150, 116.4040),
            new Place("西二旗地铁站", "北京市海淀区西二旗", "北京市", "131", 40.0530, 116.3060),
            new Place("望京", "北京市朝阳区望京街道", "北京市", "131", 39.9960, 116.4700),
            new Place("旧宫", "北京市大兴区旧宫镇", "北京市", "131", 39.8060, 116.4560),
            new Place("北京南站", "北京市丰台区永外大街12号", "北京市", "131", 39.8650, 116.3790),
            new Place("保定", "河北省保定市竞秀区", "保定市", "307", 38.8740, 115.4650),
            new Place("上海", "上海市黄浦区", "上海市", "289", 31.2310, 121.4740),
            new Place("上海虹桥站", "上海市闵行区申贵路1500号", "上海市", "289", 31.1940, 121.3210),
            new Place("广州", "广东省广州市越秀区", "广州市", "257", 23.1290, 113.2640),
            new Place("深圳", "广东省深圳市福田区", "深圳市", "340", 22.5430, 114.0580),
    };

    private Places() {
    }

    public static boolean inCity(Place place, String city) {
        return city == null || city.isEmpty() || place.address.contains(city);
    }

    public static Place nearest(LatLng point) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place place : ALL) {
            double d = DistanceUtil.getDistance(point, place.location);
            if (d < bestDistance) {
                bestDistance = d;
                best = place;
            }
        }
        return best;
    }

    /** Places in the city whose name or address contains the keyword. */
    public static List<Place> search(String keyword, String city) {
        List<Place> found = new ArrayList<>();
        for (Place place : ALL) {
            if (inCity(place, city) && (place.name.contains(keyword) || place.address.contains(keyword))) {
                found.add(place);
            }
        }
        return found;
    }
}
