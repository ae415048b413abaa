/*
 * Robolectric tests of the outside reading. They cover the location permission request on launch,
 * tracking the position into the lat and long preferences while the activity is resumed, the
 * prompt to turn location on, and the weather call. The weather tests point WeatherClient at a
 * local HTTP server through the weather.url system property. Retrofit hands replies to the main
 * looper from its own thread, so awaitReply keeps idling that looper for a while. Each test starts
 * from the sticky battery broadcast and a launched activity held in a controller, so a test can
 * pause and resume it.
 */
package com.dorraro.inside_outside_accurate_temperatureapp.digitalmeter.activities;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import app.network.WeatherClient;
import com.dorraro.inside_outside_accurate_temperatureapp.digitalmeter.R;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import weather.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class OutsideTemperatureTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager locationManager = app.getSystemService(LocationManager.class);
    /**
     * Set only by tests that start a local weather server; stopServer shuts it down afterwards.
     */
    private HttpServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        // The battery reading is 357 tenths, or 35.7 °C, and is sticky so the launched activity
        // can read it.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 357));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stopServer() {
        if (server != null) {
            // A delay of 0 stops the server at once and frees its port.
            server.stop(0);
        }
    }

    private void useService(String url) {
        // A WeatherClient reads weather.url only when it is constructed, so the shared instance is
        // cleared; an existing instance would keep its old address.
        System.setProperty("weather.url", url);
        WeatherClient.instance = null;
    }

    private void grantLocation() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        // Request code 1 is the code the activity asked with at launch. An int array of zeros
        // means PERMISSION_GRANTED for both permissions.
        activity.onRequestPermissionsResult(1, new String[]{ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION}, new int[2]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void arrive(double lat, double lon) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        // Stamped with the current elapsed realtime so the fix carries an up-to-date timestamp.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String saved(String key) {
        return activity.preferences.getString(key, "");
    }

    /** Runs the main looper until the reply of a real HTTP call has been handed to it, or time is up. */
    private void awaitReply(long millis, BooleanSupplier replied) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            // Sleeps to give the HTTP thread time, then runs whatever it has posted. The loop ends
            // when the condition holds or time runs out, so a condition that is always false waits
            // the full time.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        } while (!replied.getAsBoolean() && System.currentTimeMillis() < end);
    }

    @Test
    public void grantedPermissionTracksLocationIntoPreferences() {
        // On launch, the activity requested location with request code 1.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);

        grantLocation();
        arrive(51.5, -0.12);

        // The coordinates are saved as strings under lat and long.
        assertEquals("51.5", saved("lat"));
        assertEquals("-0.12", saved("long"));

        // While the activity is paused, even an hour later, a new position is not saved. After
        // resume, the next position is saved.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        arrive(40.71, -74.0);
        assertEquals("51.5", saved("lat"));
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        arrive(40.71, -74.0);
        assertEquals("40.71", saved("lat"));
    }

    @Test
    public void refusedPermissionShowsAllowLocationAndAsksAgainOnTap() {
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        // -1 is PERMISSION_DENIED for both permissions, so the error text asks the user to allow
        // location.
        activity.onRequestPermissionsResult(1, first.requestedPermissions, new int[]{-1, -1});

        assertEquals(View.VISIBLE, activity.errorText.getVisibility());
        assertEquals(app.getString(R.string.allow_location), activity.errorText.getText().toString());
        activity.errorText.performClick();
        // Tapping the error text makes a new permission request.
        assertNotSame(first, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void locationOffAsksForSettingsAndTracksOnResultOk() {
        // With GPS off, a granted permission leads to a settings request through an intent sender
        // with request code 999, and no position is tracked.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        grantLocation();

        assertEquals(999, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        arrive(51.5, -0.12);
        assertEquals("", saved("lat"));

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // RESULT_OK for request 999 starts tracking, so the next position is saved.
        activity.onActivityResult(999, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        arrive(40.71, -74.0);
        assertEquals("40.71", saved("lat"));
    }

    @Test
    public void outsideShowsServiceReadingInDefaultUnitAndTabsSwitch() throws Exception {
        // Port 0 lets the server take any free port, which is read back to build the service
        // address.
        server = WeatherServer.start(Path.of("stubs/weather/readings.csv"), 0);
        useService("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // Stored coordinates and a default of F; the outside button uses these stored values.
        activity.preferences.edit().putString("lat", "51.4").putString("long", "-0.1")
                .putString("default", "F").apply();

        activity.outsideButton.performClick();
        // The wind text is filled from the reply, so a non-empty wind text shows the reply was
        // handled.
        awaitReply(10_000, () -> activity.windText.length() > 0);

        // 68 °F agrees with the 20 °C shown later, since 20 × 9/5 + 32 = 68. The feel-like value
        // is shown in °C even though the default is F.
        assertEquals("68", activity.temperatureText.getText().toString());
        assertEquals("°F", activity.paramText.getText().toString());
        assertEquals("3.5 m/s", activity.windText.getText().toString());
        assertEquals("60 %", activity.humidityText.getText().toString());
        assertEquals("Feel Like : 19 °C", activity.feelLikeText.getText().toString());
        // The tabs convert the last outside reading without making a new call.
        activity.kelvinLayout.performClick();
        assertEquals("294", activity.temperatureText.getText().toString());
        activity.celsiusText.performClick();
        assertEquals("20", activity.temperatureText.getText().toString());
    }

    @Test
    public void failedCallShowsToastAndNoLocationMakesNoCall() throws Exception {
        // An address where the test expects the call to fail.
        useService("http://127.0.0.1:1/");

        activity.outsideButton.performClick();
        // No coordinates are saved, so no call is made, and after the full 500 ms there is still
        // no toast.
        awaitReply(500, () -> false);
        assertNull(ShadowToast.getLatestToast());

        activity.preferences.edit().putString("lat", "51.5").putString("long", "-0.12").apply();
        activity.outsideButton.performClick();
        awaitReply(10_000, () -> ShadowToast.getLatestToast() != null);
        // Once coordinates exist, the call is made and fails, and a toast starting with
        // onErrorResponse reports the failure.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("onErrorResponse"));
    }
}
