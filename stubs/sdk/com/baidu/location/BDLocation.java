// Stand-in for the Baidu location SDK's BDLocation: one fix from Android's LocationManager, with
// city, city code and address taken from the stand-ins' place list (com.baidu.standin.Places).
package com.baidu.location;

public class BDLocation {
    double latitude;
    double longitude;
    float radius;
    String city;
    String cityCode;
    Address address = new Address(null);

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy of the fix in metres. */
    public float getRadius() {
        return radius;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public Address getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return "BDLocation{" + latitude + "," + longitude + " r=" + radius + " " + city + "(" + cityCode + ") "
                + address.address + "}";
    }
}
