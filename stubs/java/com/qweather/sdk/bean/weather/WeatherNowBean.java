// Stand-in for the QWeather SDK's current-weather result.
package com.qweather.sdk.bean.weather;

public class WeatherNowBean {
    private final NowBaseBean now;

    public WeatherNowBean(NowBaseBean now) {
        this.now = now;
    }

    public NowBaseBean getNow() {
        return now;
    }

    /**
     * Carries only temperature and text, of the SDK's many current-weather fields.
     */
    public static class NowBaseBean {
        private final String temp;
        private final String text;

        public NowBaseBean(String temp, String text) {
            this.temp = temp;
            this.text = text;
        }

        public String getTemp() {
            return temp;
        }

        public String getText() {
            return text;
        }
    }
}
