package app.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The weather service client. The system property "weather.url" replaces the service's address, so
 * that runs and tests use a server on this machine.
 */
public class WeatherClient {
    public static final String BASE_URL = "https://api.openweathermap.org/data/2.5/";
    public static WeatherClient instance;
    public final WeatherApi webApi = new Retrofit.Builder()
            .baseUrl(System.getProperty("weather.url", BASE_URL))
            .addCallAdapterFactory(h.d_2.a)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WeatherApi.class);
}
