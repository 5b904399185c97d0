// Stand-in for the Baidu location SDK: a device taking fixes from Android's GPS provider, city from a small table.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final Object[][] CITIES = {
            {"北京市", "131", "110101", 39.915, 116.404},
            {"上海市", "289", "310101", 31.2304, 121.4737},
            {"广州市", "257", "440103", 23.1291, 113.2644},
            {"杭州市", "179", "330102", 30.2741, 120.1551},
            {"深圳市", "340", "440303", 22.5431, 114.0579}};

    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final LocationListener gps = this::deliver;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) { listeners.add(listener); }
    public LocationClientOption getLocOption() { return option; }
    public void setLocOption(LocationClientOption option) { this.option = option; }
    public boolean isStarted() { return started; }

    public void start() {
        if (started) return;
        started = true;
        try {
            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) deliver(last);
            // Only the GPS provider is asked, with scanSpan as the update interval, so 0 means
            // continuous updates where the Baidu SDK locates once; a missing permission is ignored
            // silently.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.scanSpan, 0, gps, Looper.getMainLooper());
        } catch (SecurityException ignored) {
        }
    }

    public void stop() {
        started = false;
        manager.removeUpdates(gps);
    }

    private void deliver(Location fix) {
        BDLocation loc = new BDLocation();
        // Android's WGS84 coordinates pass through unconverted, whatever coorType asks for.
        loc.setLatitude(fix.getLatitude());
        loc.setLongitude(fix.getLongitude());
        loc.setRadius(fix.getAccuracy());
        loc.setLocType(BDLocation.TypeGpsLocation);
        LatLng here = new LatLng(fix.getLatitude(), fix.getLongitude());
        Object[] best = null;
        double min = Double.MAX_VALUE;
        for (Object[] c : CITIES) {
            double d = DistanceUtil.getDistance(here, new LatLng((double) c[3], (double) c[4]));
            if (d < min) { min = d; best = c; }
        }
        // City codes come from the nearest of five fixed cities, even with the address flag off.
        loc.setCity((String) best[0]);
        loc.setCityCode((String) best[1]);
        loc.setAdCode((String) best[2]);
        handler.post(() -> {
            if (!started) return;
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(loc);
        });
    }
}
