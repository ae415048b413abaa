package app.network;

import app.model.WeatherResponse;
import h.d_2;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherApi {

    @GET("weather")
    d_2<WeatherResponse> getWeather(@Query("lat") double lat, @Query("lon") double lon, @Query("appid") String appid);
}
