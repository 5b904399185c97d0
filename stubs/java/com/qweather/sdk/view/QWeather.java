// Stand-in for the QWeather SDK: current weather of the nearest city in stubdata/weather.json.
package com.qweather.sdk.view;

import android.content.Context;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qweather.sdk.bean.weather.WeatherNowBean;
import stubserver.WeatherServer;

public class QWeather {
    public interface OnResultWeatherNowListener {
        void onError(Throwable error);

        void onSuccess(WeatherNowBean bean);
    }

    public static void getWeatherNow(Context context, String location, OnResultWeatherNowListener listener) {
        new Thread(() -> {
            double lng, lat;
            try {
                // Only a longitude,latitude pair is read; a location ID, which the SDK also takes,
                // ends in onError here.
                String[] p = location.split(",");
                lng = Double.parseDouble(p[0]);
                lat = Double.parseDouble(p[1]);
            } catch (RuntimeException e) {
                listener.onError(new IllegalArgumentException("bad location: " + location));
                return;
            }
            JsonObject best = null;
            double bestD = Double.MAX_VALUE;
            for (JsonElement e : WeatherServer.data()) {
                JsonObject c = e.getAsJsonObject();
                double dy = c.get("lat").getAsDouble() - lat;
                double dx = (c.get("lng").getAsDouble() - lng) * Math.cos(Math.toRadians(lat));
                if (dx * dx + dy * dy < bestD) {
                    bestD = dx * dx + dy * dy;
                    best = c;
                }
            }
            JsonObject day = best.getAsJsonObject("day");
            listener.onSuccess(new WeatherNowBean(new WeatherNowBean.NowBaseBean(
                    day.get("tem").getAsString(), day.get("wea").getAsString())));
        }).start();
    }
}
