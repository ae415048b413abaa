package app.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The weather service client. The system property "weather.url" replaces the service's address, so
 * that runs and tests use a server on this machine. Callbacks run on the main looper, as Retrofit
 * does on Android.
 */
public class WeatherClient {
    public static final String BASE_URL = "https://api.openweathermap.org/data/2.5/";
    public static WeatherClient instance;
    public final WeatherApi webApi = new Retrofit.Builder()
            .baseUrl(System.getProperty("weather.url", BASE_URL))
            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WeatherApi.class);
}
