/*
 * Retrofit call for the weather path, relative to the client's base URL, with lat, lon and appid
 * queries.
 */
package app.network;

import app.model.WeatherResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherApi {

    @GET("weather")
    Call<WeatherResponse> getWeather(@Query("lat") double lat, @Query("lon") double lon, @Query("appid") String appid);
}
