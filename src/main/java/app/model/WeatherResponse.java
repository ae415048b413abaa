package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The parts of the weather service's current weather reply that the app shows. Temperatures are in
 * Kelvin.
 */
public class WeatherResponse {
    public Main main;
    public Wind wind;

    public static class Main {
        public float temp;
        @SerializedName("feels_like")
        public Float feelsLike;
        public int humidity;
    }

    public static class Wind {
        public double speed;
    }
}
