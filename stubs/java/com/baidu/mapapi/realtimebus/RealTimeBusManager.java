// Stand-in for the Baidu realtime-bus service: a server answering from stubdata/transit.json (stations, lines, bus positions).
package com.baidu.mapapi.realtimebus;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.mapsdkplatform.realtimebus.realtimebusoption.RealTimeNearbyBusOption;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RealTimeBusManager {
    public interface OnGetNearbyBusListener {
        void onGetNearbyBus(List<NearbyStation> stations);
    }

    public static class NearbyStation {
        public String name;
        public LatLng location;
        public int distance;
        public List<LineAtStation> lines;
    }

    public static class LineAtStation {
        public String lineName, uid, toWhere, station, startTime, endTime;
        public LatLng location;
        public boolean firstStation;
        public int remainStops, busCount;
    }

    public static class BusLine {
        public String uid, name, toWhere, startTime, endTime;
        public int cityID;
        public List<LineStop> stops = new ArrayList<>();
    }

    public static class LineStop {
        public String name;
        public LatLng location;
        public boolean haveBus;
    }

    public static class SearchItem {
        public int type;
        public String name;
        public LatLng location;
        public List<String> busNames = new ArrayList<>();
        public String uid = "";
    }

    public static class RoutePlan {
        public int seconds, walkMeters;
        public List<String> lines;
        public String info;
    }

    private static class Point {
        int city;
        String name;
        double lat, lng;

        LatLng ll() { return new LatLng(lat, lng); }
    }

    private static class Line {
        String uid, name, start, end;
        int city;
        List<String> stops;
        List<Integer> buses;
    }

    private static class Data {
        List<Point> stations, places;
        List<Line> lines;
    }

    private static RealTimeBusManager instance;
    private final Data data;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetNearbyBusListener listener;

    private RealTimeBusManager() {
        data = new Gson().fromJson(new InputStreamReader(getClass().getClassLoader()
                .getResourceAsStream("stubdata/transit.json"), StandardCharsets.UTF_8), Data.class);
    }

    public static synchronized RealTimeBusManager getInstance() {
        if (instance == null) instance = new RealTimeBusManager();
        return instance;
    }

    public void setOnGetNearbyBusListener(OnGetNearbyBusListener l) { listener = l; }

    public void realTimeNearbyBusSearch(RealTimeNearbyBusOption option) {
        List<NearbyStation> out = new ArrayList<>();
        if (option.latLng != null) {
            for (Point p : data.stations) {
                double d = DistanceUtil.getDistance(option.latLng, p.ll());
                if (p.city != option.cityID || d > option.radius) continue;
                NearbyStation s = new NearbyStation();
                s.name = p.name;
                s.location = p.ll();
                s.distance = (int) Math.round(d);
                s.lines = getStationLines(p.city, p.name);
                out.add(s);
            }
        }
        out.sort(Comparator.comparingInt(s -> s.distance));
        OnGetNearbyBusListener l = listener;
        if (l != null) handler.post(() -> l.onGetNearbyBus(out));
    }

    public BusLine getBusLine(String uid) {
        for (Line l : data.lines) {
            if (!l.uid.equals(uid)) continue;
            BusLine b = new BusLine();
            b.uid = l.uid;
            b.name = l.name;
            b.toWhere = last(l);
            b.startTime = l.start;
            b.endTime = l.end;
            b.cityID = l.city;
            for (int i = 0; i < l.stops.size(); i++) {
                LineStop s = new LineStop();
                s.name = l.stops.get(i);
                s.location = station(l.city, s.name).ll();
                s.haveBus = l.buses.contains(i);
                b.stops.add(s);
            }
            return b;
        }
        return null;
    }

    public List<LineAtStation> getStationLines(int cityID, String stationName) {
        List<LineAtStation> out = new ArrayList<>();
        Point p = station(cityID, stationName);
        for (Line l : data.lines) {
            int i = l.city == cityID ? l.stops.indexOf(stationName) : -1;
            if (i < 0) continue;
            LineAtStation a = new LineAtStation();
            a.lineName = l.name;
            a.uid = l.uid;
            a.toWhere = last(l);
            a.station = stationName;
            a.startTime = l.start;
            a.endTime = l.end;
            a.location = p.ll();
            a.firstStation = i == 0;
            int bus = -1;
            for (int b : l.buses) if (b <= i) bus = Math.max(bus, b);
            a.remainStops = bus < 0 ? -1 : i - bus;
            a.busCount = l.buses.size();
            out.add(a);
        }
        return out;
    }

    public List<SearchItem> search(int cityID, String keyword) {
        List<SearchItem> out = new ArrayList<>();
        for (Point p : data.places) {
            if (p.city == cityID && p.name.contains(keyword)) out.add(item(0, p.name, p.ll()));
        }
        for (Line l : data.lines) {
            if (l.city != cityID || !l.name.contains(keyword)) continue;
            SearchItem s = item(1, l.name, station(cityID, l.stops.get(0)).ll());
            s.busNames.add(l.stops.get(0) + "-" + last(l));
            s.uid = l.uid;
            out.add(s);
        }
        for (Point p : data.stations) {
            if (p.city != cityID || !p.name.contains(keyword)) continue;
            SearchItem s = item(2, p.name, p.ll());
            for (LineAtStation a : getStationLines(cityID, p.name)) {
                if (!s.busNames.contains(a.lineName)) s.busNames.add(a.lineName);
            }
            out.add(s);
        }
        return out;
    }

    public List<RoutePlan> planRoutes(int cityID, LatLng from, LatLng to) {
        List<RoutePlan> all = new ArrayList<>();
        for (Line a : data.lines) {
            if (a.city != cityID) continue;
            for (int i = 0; i < a.stops.size(); i++) {
                double wf = walk(cityID, a.stops.get(i), from);
                if (wf > 800) continue;
                for (int k = i + 1; k < a.stops.size(); k++) {
                    String c = a.stops.get(k);
                    double wt = walk(cityID, c, to);
                    if (wt <= 800) {
                        all.add(plan(wf + wt, k - i, 0, c + "站下车", a.stops.get(i), a.name));
                    }
                    if (wt <= 800 || walk(cityID, c, from) <= 800) continue;
                    for (Line b : data.lines) {
                        int m = b.city == cityID && !b.name.equals(a.name) ? b.stops.indexOf(c) : -1;
                        if (m < 0) continue;
                        for (int j = m + 1; j < b.stops.size(); j++) {
                            wt = walk(cityID, b.stops.get(j), to);
                            if (wt > 800) continue;
                            all.add(plan(wf + wt, k - i + j - m, 1,
                                    c + "站换乘" + b.name + "，" + b.stops.get(j) + "站下车", a.stops.get(i), a.name, b.name));
                        }
                    }
                }
            }
        }
        all.sort(Comparator.comparingInt(p -> p.seconds));
        List<RoutePlan> out = new ArrayList<>();
        Set<List<String>> seen = new HashSet<>();
        for (RoutePlan p : all) {
            if (out.size() < 5 && seen.add(p.lines)) out.add(p);
        }
        return out;
    }

    private RoutePlan plan(double walk, int stops, int changes, String rest, String board, String... lines) {
        RoutePlan p = new RoutePlan();
        p.walkMeters = (int) Math.round(walk);
        p.seconds = (int) Math.round(walk / 1.2) + stops * 120 + changes * 300;
        p.lines = Arrays.asList(lines);
        p.info = board + "站上车，" + rest;
        return p;
    }

    private double walk(int city, String station, LatLng p) {
        return DistanceUtil.getDistance(station(city, station).ll(), p);
    }

    private Point station(int city, String name) {
        for (Point p : data.stations) if (p.city == city && p.name.equals(name)) return p;
        return null;
    }

    private static String last(Line l) { return l.stops.get(l.stops.size() - 1); }

    private static SearchItem item(int type, String name, LatLng location) {
        SearchItem s = new SearchItem();
        s.type = type;
        s.name = name;
        s.location = location;
        return s;
    }
}
