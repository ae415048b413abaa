// Stand-in for the weather service: answers GET /weather?lat=…&lon=… in the service's JSON with the
// reading nearest to that place out of a readings file (CSV: lat,lon,temp,feels_like,humidity,wind
// speed; temperatures in Kelvin). Run: java stubs/weather/WeatherServer.java stubs/weather/readings.csv 8080
package weather;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WeatherServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Path.of(args[0]), Integer.parseInt(args[1]));
        System.out.println("Weather stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server on a port of 127.0.0.1 (0 for any free one). */
    public static HttpServer start(Path readingsFile, int port) throws IOException {
        List<String[]> readings = Files.readAllLines(readingsFile).stream()
                .filter(line -> !line.isBlank() && !line.startsWith("#")).map(line -> line.split(",")).toList();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/weather", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getQuery();
            // Only lat and lon are read. Other keys, such as an API key or units, are ignored, so
            // there is never an unauthorised reply and temperatures are returned as the readings
            // file holds them.
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
            }
            int status = 200;
            String body;
            try {
                double lat = Double.parseDouble(query.get("lat"));
                double lon = Double.parseDouble(query.get("lon"));
                String[] nearest = readings.get(0);
                for (String[] reading : readings) {
                    if (distance(reading, lat, lon) < distance(nearest, lat, lon)) {
                        nearest = reading;
                    }
                }
                // The reply has just these fields, copied as text from the nearest reading, not
                // the service's full reply. Its coord holds the reading's place, not the queried
                // one.
                body = String.format("{\"coord\":{\"lat\":%s,\"lon\":%s},\"main\":{\"temp\":%s,\"feels_like\":%s,"
                                + "\"humidity\":%s},\"wind\":{\"speed\":%s}}",
                        nearest[0], nearest[1], nearest[2], nearest[3], nearest[4], nearest[5]);
            } catch (NullPointerException | NumberFormatException e) {
                status = 400;
                body = "{\"cod\":\"400\",\"message\":\"wrong latitude or longitude\"}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    private static double distance(String[] reading, double lat, double lon) {
        double dLat = Double.parseDouble(reading[0]) - lat;
        double dLon = Double.parseDouble(reading[1]) - lon;
        return dLat * dLat + dLon * dLon;
    }
}
