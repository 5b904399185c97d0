// Stand-in for the weather HTTP service: city search and weather from stubdata/weather.json
// (hourWea and days' last number: index into the weather kinds, hours from the current hour, days from today).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.concurrent.Executors;

public class WeatherServer {
    private final HttpServer server;

    private WeatherServer(HttpServer server) {
        this.server = server;
    }

    public static JsonArray data() {
        return JsonParser.parseReader(new InputStreamReader(WeatherServer.class.getResourceAsStream("/stubdata/weather.json"),
                StandardCharsets.UTF_8)).getAsJsonArray();
    }

    public static WeatherServer start(int port) throws Exception {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }));
        s.createContext("/city/search", ex -> {
            String name = param(ex, "name");
            if (name == null || name.isEmpty()) {
                reply(ex, 400, "bad request", null);
                return;
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : data()) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("name").getAsString().contains(name)) {
                    JsonObject o = new JsonObject();
                    o.add("id", c.get("id"));
                    o.add("name", c.get("name"));
                    list.add(o);
                }
            }
            JsonObject d = new JsonObject();
            d.add("cityList", list);
            reply(ex, 200, "ok", d);
        });
        s.createContext("/weather", ex -> {
            String id = param(ex, "cityId");
            if (id == null || id.isEmpty()) {
                reply(ex, 400, "bad request", null);
                return;
            }
            for (JsonElement e : data()) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("id").getAsString().equals(id)) {
                    JsonObject d = new JsonObject();
                    d.add("city", c.get("name"));
                    JsonObject day = c.getAsJsonObject("day");
                    JsonArray hours = new JsonArray(), month = new JsonArray(), days = c.getAsJsonArray("days");
                    String[] tem = c.get("hours").getAsString().split(",");
                    for (int i = 0; i < tem.length; i++) {
                        JsonObject h = new JsonObject();
                        h.addProperty("hours", String.format("%02d:00", (LocalTime.now().getHour() + i) % 24));
                        h.addProperty("tem", tem[i]);
                        wea(h, "wea", "weaImg", c.get("hourWea").getAsString().charAt(i) - '0');
                        hours.add(h);
                    }
                    day.add("hours", hours);
                    for (int i = 0; i < days.size(); i++) {
                        JsonArray a = days.get(i).getAsJsonArray();
                        JsonObject m = new JsonObject();
                        m.addProperty("date", LocalDate.now().plusDays(i).toString());
                        wea(m, "weaDay", "weaDayImg", a.get(2).getAsInt());
                        m.addProperty("tem1", a.get(0).getAsString());
                        m.addProperty("tem2", a.get(1).getAsString());
                        month.add(m);
                    }
                    d.add("day", day);
                    d.add("month", month);
                    reply(ex, 200, "ok", d);
                    return;
                }
            }
            reply(ex, 404, "city not found", null);
        });
        s.start();
        return new WeatherServer(s);
    }

    private static void wea(JsonObject o, String name, String img, int k) {
        o.addProperty(name, new String[]{"晴", "多云", "阴", "小雨", "小雪", "雷阵雨", "雾"}[k]);
        o.addProperty(img, new String[]{"qing", "yun", "yin", "yu", "xue", "lei", "wu"}[k]);
    }

    private static String param(HttpExchange ex, String key) {
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) return null;
        for (String p : q.split("&")) {
            String[] kv = p.split("=", 2);
            if (kv[0].equals(key)) return URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8);
        }
        return null;
    }

    private static void reply(HttpExchange ex, int code, String message, JsonObject data) throws java.io.IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        byte[] b = new com.google.gson.GsonBuilder().serializeNulls().create().toJson(o).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        WeatherServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("weather server on 127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }
}
