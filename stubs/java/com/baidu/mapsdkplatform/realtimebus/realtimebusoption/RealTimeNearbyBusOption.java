// Stand-in for the Baidu realtime-bus SDK: a nearby-stations query.
package com.baidu.mapsdkplatform.realtimebus.realtimebusoption;

import com.baidu.mapapi.model.LatLng;

public class RealTimeNearbyBusOption {
    public int cityID;
    public LatLng latLng;
    public int radius = 1000;
}
