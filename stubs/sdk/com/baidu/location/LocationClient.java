// Stand-in for the Baidu location SDK's LocationClient: fixes come from Android's own LocationManager
// (GPS and network providers, on the main looper) and reach the registered listeners as BDLocation,
// with city, city code and address from the nearest place of com.baidu.standin.Places. Coordinates
// are passed on as the platform gives them (no bd09ll conversion).
package com.baidu.location;

import android.app.Notification;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.standin.Places;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    /** Beyond this distance from the nearest known place only its city is given as the address. */
    private static final double ADDRESS_RANGE = 2000;

    private final LocationManager manager;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final LocationListener platformListener = this::deliver;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        Location last = null;
        List<String> providers = manager.getAllProviders();
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (!providers.contains(provider) || (provider.equals(LocationManager.GPS_PROVIDER) && !option.openGps)) {
                continue;
            }
            manager.requestLocationUpdates(provider, option.scanSpan, 0f, platformListener, Looper.getMainLooper());
            Location known = manager.getLastKnownLocation(provider);
            if (known != null && (last == null || known.getTime() > last.getTime())) {
                last = known;
            }
        }
        if (last != null) {
            Location first = last;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (started) {
                    deliver(first);
                }
            });
        }
    }

    public void stop() {
        started = false;
        manager.removeUpdates(platformListener);
    }

    /** The caller's own foreground service keeps the process alive; nothing more to do here. */
    public void enableLocInForeground(int id, Notification notification) {
    }

    public void disableLocInForeground(boolean removeNotification) {
    }

    private void deliver(Location fix) {
        BDLocation location = new BDLocation();
        location.latitude = fix.getLatitude();
        location.longitude = fix.getLongitude();
        location.radius = fix.getAccuracy();
        if (option.needAddress) {
            LatLng point = new LatLng(fix.getLatitude(), fix.getLongitude());
            Places.Place place = Places.nearest(point);
            location.city = place.city;
            location.cityCode = place.cityCode;
            boolean near = DistanceUtil.getDistance(point, place.location) <= ADDRESS_RANGE;
            location.address = new Address(near ? place.address : place.city);
        }
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }
}
