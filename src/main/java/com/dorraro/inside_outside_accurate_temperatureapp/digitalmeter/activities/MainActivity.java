/*
 * Shows an inside temperature, taken from a temperature sensor or estimated from the battery, and
 * an outside temperature fetched from a weather API for the last saved location, in Celsius,
 * Fahrenheit or Kelvin. Both paths write whole-number readings in all three units as strings to
 * the "history" preferences, then pass the chosen one, read through HistoryPrefs, to
 * showTemperature for the arc and text view. The unit a user taps is stored under "default" in the
 * "temperature_app" preferences and decides what later readings show. Location runs in steps: a
 * permission request, then requestLocationUpdates, then startLocationTracking, whose listener
 * saves latitude and longitude for loadOutsideTemperature to read. isInsideMode picks the path
 * that refresh and unit taps use, and along the way a banner ad, a reminder alarm and an
 * interstitial on every fifth tap are set up.
 */
package com.dorraro.inside_outside_accurate_temperatureapp.digitalmeter.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import b.b.k.k;

import c.c.b.a.a.k.j;
import c.c.b.d.a.g_2;
import c.c.b.d.f.m.h_2;
import c.c.b.d.f.m.l.j0;
import c.c.b.d.f.m.l.k0;
import c.c.b.d.f.m.l.l;
import c.c.b.d.f.m.l.m;
import c.c.b.d.f.m.l.m0;
import c.c.b.d.f.m.l.n0;
import c.c.b.d.f.m.l.o;
import c.c.b.d.f.m.l.p;
import c.c.b.d.f.m.l.v0;
import c.c.b.d.i.g.a0;
import c.c.b.d.i.g.t;
import c.c.b.d.j.d_2;
import c.c.b.d.j.g0;
import c.c.b.d.n.f_2;
import c.c.b.d.n.h0;
import c.c.b.d.n.i;
import c.c.b.d.n.x;
import c.c.b.d.n.z;

import app.listeners.AdLoadListener;
import app.listeners.InterstitialLoadCallback;
import app.model.WeatherResponse;
import app.network.WeatherApi;
import app.network.WeatherClient;
import app.progress.HistoryPrefs;
import app.progress.ProgressAnimation;
import app.units.TemperatureKey;
import app.units.TemperatureUnit;
import app.conversion.TemperatureConverter;
import app.conversion.UnitHelper;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dorraro.inside_outside_accurate_temperatureapp.digitalmeter.R;
import com.dorraro.inside_outside_accurate_temperatureapp.digitalmeter.recievers.TemperatureNotificationReceiver;
import com.wang.avi.AVLoadingIndicatorView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The activity registers itself as the SensorEventListener, so onSensorChanged receives the
 * readings registered in readSensorTemperature, and onPause unregisters this same object.
 */
public class MainActivity extends k implements SensorEventListener {

    public final UnitHelper unitHelper = new UnitHelper();
    public ArcProgress arcProgress;
    public TextView windText;
    public TextView temperatureText;
    public TextView labelText;
    public LinearLayout bannerContainer;
    public LinearLayout recordLayout;
    public AVLoadingIndicatorView loadingIndicator;
    public ImageView refreshButton;
    public TextView humidityText;
    public ImageView settingButton;
    public ImageView insideImage;
    public LinearLayout kelvinLayout;
    public LinearLayout fahrenheitLayout;
    public LinearLayout celsiusLayout;
    public TextView celsiusText;
    public TextView fahrenheitText;
    public TextView kelvinText;
    public Button outsideButton;
    public Button insideButton;
    public TextView errorText;
    public TextView paramText;
    /**
     * Null until startLocationTracking first runs. onResume and onPause act on location only once
     * it is set, and every startLocationTracking call replaces it with a new client.
     */
    public c.c.b.d.j.a_2 locationClient;
    public final TemperatureConverter temperatureConverter = new TemperatureConverter();
    public TextView feelLikeText;
    /**
     * Counts taps toward the next interstitial; showAdIfDue loads one when it reaches 5 and resets
     * it to 1.
     */
    public int adCounter = 1;
    /**
     * Set to this in onCreate so anonymous classes and lambdas can pass the activity to
     * HistoryPrefs, Toast and saveLocation; it is null before onCreate runs.
     */
    public MainActivity mainActivity;
    /**
     * Starts true to match the readSensorTemperature call at the end of onCreate. The inside and
     * outside buttons switch it, and refresh and the unit tabs read it.
     */
    public boolean isInsideMode = true;
    /**
     * Latest inside reading; updateTemperatureDisplay truncates it and treats it as Celsius when
     * deriving Kelvin and Fahrenheit.
     */
    public double temperature;
    /**
     * When true at the end of updateTemperatureDisplay, the sensor listener is unregistered, so a
     * registered sensor gives one reading per request.
     */
    public boolean usingSensor = false;
    public SharedPreferences preferences;
    public SensorManager sensorManager;
    /**
     * Kept in a field so the same object is registered in startLocationTracking and removed in
     * onPause. Each location its a(Location) receives overwrites the saved latitude and longitude
     * through saveLocation.
     */
    public final c.c.b.d.j.b_2 locationListener = new c.c.b.d.j.b_2() {
        @Override
        public void a(Location location) {
            saveLocation(mainActivity, location);
        }
    };

    /**
     * Registers locationListener for updates on the calling thread's looper, which must exist or
     * IllegalStateException is thrown. Without fine location permission it only creates the
     * client.
     */
    @SuppressLint("MissingPermission")
    public final void startLocationTracking() {

        Log.d("Location__", "called");


        // This request differs from the one in requestLocationUpdates only in its last constructor
        // argument, and it does not get the 10 s and 5 s intervals set there.
        LocationRequest request = new LocationRequest(
                102,
                3600000L,
                600000L,
                false,
                Long.MAX_VALUE,
                Integer.MAX_VALUE,
                0.0F,
                0L,
                false);

        request.b(100);


        locationClient = c.c.b.d.j.c_2.a(this);

        // Only fine location is checked here. locationClient is assigned before this check, so
        // onResume keeps calling this method even while permission is missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Log.d("Location__", "called");
            c.c.b.d.j.a_2 client = locationClient;
            c.c.b.d.j.b_2 callback = locationListener;
            t internalRequest = new t(request, a0.l(), null, false, false, false, null, false, false, null, Long.MAX_VALUE);
            Looper looper = Looper.myLooper();
            if (looper == null) {
                throw new IllegalStateException();
            }
            String listenerType = c.c.b.d.j.b_2.class.getSimpleName();
            j.j(callback, "Listener must not be null");
            j.j(looper, "Looper must not be null");
            j.j(listenerType, "Listener type must not be null");

            // Build the listener registration and post it to the API manager
            c.c.b.d.f.m.l.i listenerHolder = new c.c.b.d.f.m.l.i<>(looper, callback, listenerType);
            // The unregister call is built first because the register call takes it as an
            // argument.
            c.c.b.d.j.k unregisterCall = new c.c.b.d.j.k(client, listenerHolder);
            c.c.b.d.j.j registerCall = new c.c.b.d.j.j(client, unregisterCall, listenerHolder, internalRequest);
            m registration = new m<>();
            registration.a = registerCall;
            registration.b = unregisterCall;
            registration.d = listenerHolder;
            registration.f = 2436;
            j.b(true, "Must set register function");
            j.b(registration.b != null, "Must set unregister function");
            j.b(registration.d != null, "Must set holder");
            c.c.b.d.f.m.l.i.a_2 listenerKey = registration.d.c_4;
            j.j(listenerKey, "Key must not be null");
            l registerMethod = new m0(registration, registration.d, null, registration.e, registration.f);
            p unregisterMethod = new n0(registration, listenerKey);
            Runnable onConnectionSuspended = registration.c_4;
            j.j(registerMethod.a.c_4, "Listener has already been released.");
            j.j(unregisterMethod.a, "Listener has already been released.");
            c.c.b.d.f.m.l.e_2 apiManager = client.h;
            c.c.b.d.n.j<Void> taskSource = new c.c.b.d.n.j<>();
            apiManager.g(taskSource, registerMethod.d, client);
            v0 registerTask = new v0(new k0(registerMethod, unregisterMethod, onConnectionSuspended), taskSource);
            Handler handler = apiManager.r_2;
            // The registration does not run here; it is posted as a message to the Handler of the
            // client's API manager and runs later on that Handler's looper.
            handler.sendMessage(handler.obtainMessage(8, new j0(registerTask, apiManager.m.get(), client)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Location tracking, once started, stops at each pause and starts again here.
        if (locationClient != null) {
            startLocationTracking();
        }
    }

    @Override
    public void onPause() {
        // onResume does not register the sensor again. After a pause, its readings resume only
        // through the inside button or refresh.
        super.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationListener);
        }
    }

    /**
     * Binds views, sets up ads, the reminder alarm and click handlers, asks for location
     * permission and starts an inside reading. The view lookups come first because every later
     * step and handler uses those fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Objects.requireNonNull(w()).g();


        mainActivity = this;
        arcProgress = findViewById(R.id.arc_progress);


        feelLikeText = findViewById(R.id.tv_feel_like);

        recordLayout = findViewById(R.id.linear_record);

        windText = findViewById(R.id.tv_wind);


        outsideButton = findViewById(R.id.btn_outside);

        insideButton = findViewById(R.id.btn_inside);

        bannerContainer = findViewById(R.id.banner_container_admob);


        refreshButton = findViewById(R.id.btnRefresh);

        celsiusLayout = findViewById(R.id.relativec);
        fahrenheitLayout = findViewById(R.id.relativef);
        kelvinLayout = findViewById(R.id.relativek);


        FirebaseMessaging.d().h.k(subscriber -> FirebaseMessaging.o("notify", subscriber));
        labelText = findViewById(R.id.textView_label);
        // The same "temperature_app" file holds the unit choice under "default" and the saved
        // location under "lat" and "long".
        preferences = getSharedPreferences("temperature_app", MODE_PRIVATE);
        loadingIndicator = findViewById(R.id.wangAvioutside);
        humidityText = findViewById(R.id.txtHumidity);


        temperatureText = findViewById(R.id.txtTemperature);
        paramText = findViewById(R.id.txtParam);
        celsiusText = findViewById(R.id.btn_cls);
        fahrenheitText = findViewById(R.id.btn_frn);
        kelvinText = findViewById(R.id.btn_klvn);
        settingButton = findViewById(R.id.btnSetting);
        errorText = findViewById(R.id.txtErrorMessage);
        insideImage = findViewById(R.id.inside_img_iv);

        c.c.b.d.a.k adView = new c.c.b.d.a.i(this);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Width in density-independent pixels: 1080 px at density 2.75 gives 392.7, passed on as
        // 392.
        g_2 adSize = g_2.a(this, (int) (widthPixels / density));
        adView.setAdSize(adSize);

        adView.setAdUnitId(this.getString(R.string.banner_id));
        bannerContainer.addView(adView);
        AdRequest.a_2 adRequestBuilder = new
                AdRequest.
                        a_2();
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        adView.a(adRequest);
        adView.setAdListener(new AdLoadListener(this));

        // Schedule the reminder broadcast twelve hours from now
        Intent myIntent = new Intent(this, TemperatureNotificationReceiver.class);
        // The fixed request code with the same intent yields an equal PendingIntent, and
        // AlarmManager.set replaces the alarm it already holds. Each launch therefore pushes the
        // reminder to 12 hours (43,200,000 ms) after that launch.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 234324243, myIntent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()
                + AlarmManager.INTERVAL_HALF_DAY, pendingIntent);

        // The answer arrives in onRequestPermissionsResult with request code 1. If both
        // permissions are already held, no request is made and that callback does not run.
        requestLocationPermissions();


        settingButton.setOnClickListener((view) -> startActivity(new Intent(this, SettingActivity.class)));

        insideImage.setOnClickListener((view) -> showInfoDialog());

        // Inside button: hides the record layout and starts a fresh reading. The stored unit is
        // applied again when the reading arrives.
        insideButton.setOnClickListener((view) -> {
            showAdIfDue();
            labelText.setText(getString(R.string.inside));
            recordLayout.setVisibility(View.INVISIBLE);
            isInsideMode = true;
            readSensorTemperature();

        });

        // Outside button: loadOutsideTemperature hides the record layout and shows loading until
        // the weather call ends.
        outsideButton.setOnClickListener((view) -> {
            showAdIfDue();

            isInsideMode = false;
            labelText.setText(getString(R.string.outside));

            loadOutsideTemperature();
        });

        // Refresh does not count toward the interstitial, unlike the mode buttons and unit tabs.
        refreshButton.setOnClickListener((view) -> refreshTemperature());

        // Celsius tap: stores "C" as the default, shows the stored Celsius value for the current
        // mode, then marks the Celsius tab. This listener is on the text view, while Fahrenheit
        // and Kelvin use their layouts.
        celsiusText.setOnClickListener((view) -> {
            showAdIfDue();
            preferences.edit().putString("default", "C").apply();
            if (isInsideMode) {


                    // A stored inside value that does not parse is only logged, so the display
                    // keeps its previous reading while the tab still changes.
                    try {

                        showTemperature("°C", Integer.parseInt(
                                        HistoryPrefs.getInsideCelsius(mainActivity)),
                                HistoryPrefs.getInsideCelsius(mainActivity)
                        );

                    } catch (Exception e) {
                        e.printStackTrace();
                    }



            } else {
                // Outside values are shown only once one has been stored, so before the first
                // successful weather call the tap changes only the tab.
                if (!HistoryPrefs.getOutsideCelsius(this).isEmpty()) {
                    int value = 0;
                    try {
                        value = Integer.parseInt(
                                HistoryPrefs.getOutsideCelsius(this)
                        );

                        showTemperature("°C", value, HistoryPrefs.getOutsideCelsius(this));

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        // value is still 0 here because parseInt threw before assigning it, so a
                        // stored "abc" shows as 0 on both arc and text.
                        showTemperature("°C", value, value + "");
                    }


                }
            }
            selectUnitTab(celsiusLayout, celsiusText, fahrenheitLayout, fahrenheitText, kelvinLayout, kelvinText);
        });
        // Same flow as the Celsius tap, with "F" and the Fahrenheit values.
        fahrenheitLayout.setOnClickListener((view) -> {
            showAdIfDue();
            preferences.edit().putString("default", "F").apply();
            if (isInsideMode) {
                try {
                    showTemperature("°F", Integer.parseInt(HistoryPrefs.getInsideFahrenheit(mainActivity)), HistoryPrefs.getInsideFahrenheit(mainActivity));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (!HistoryPrefs.getOutsideFahrenheit(this).isEmpty()) {
                int value = 0;

                try {
                    value = Integer.parseInt(HistoryPrefs.getOutsideFahrenheit(this));
                    showTemperature("°F", value, HistoryPrefs.getOutsideFahrenheit(this));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    showTemperature("°F", value, value + "");
                }


            }

            selectUnitTab(fahrenheitLayout, fahrenheitText, celsiusLayout, celsiusText, kelvinLayout, kelvinText);
        });
        // Same flow with "K"; here the preference is written before the ad check, which does not
        // change the outcome.
        kelvinLayout.setOnClickListener((view) -> {
            preferences.edit().putString("default", "K").apply();
            showAdIfDue();
            if (isInsideMode) {
                try {
                    showTemperature("°K", Integer.parseInt(HistoryPrefs.getInsideKelvin(
                                    mainActivity)),
                            HistoryPrefs.getInsideKelvin(
                                    mainActivity)
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (!HistoryPrefs.getOutsideKelvin(this).isEmpty()) {
                int value = 0;

                try {
                    value = Integer.parseInt(HistoryPrefs.getOutsideKelvin(this));
                    showTemperature("°K", value, HistoryPrefs.getOutsideKelvin(this));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    showTemperature("°K", value, value + "");
                }


            }

            selectUnitTab(kelvinLayout, kelvinText, celsiusLayout, celsiusText, fahrenheitLayout, fahrenheitText);
        });


        // Tapping the error message asks for location permission again; nothing is shown if both
        // are already granted.
        errorText.setOnClickListener((view) -> requestLocationPermissions());

        // Starts the inside reading at launch, in line with isInsideMode starting true.
        readSensorTemperature();
    }


    /**
     * Any change on the rating bar closes the dialog. Four stars or more opens the app's store
     * page, lower ratings show a thank-you toast.
     */
    public void showInfoDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_info_inside);
        dialog.setCanceledOnTouchOutside(true);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        final RatingBar rateUs = dialog.findViewById(R.id.btn_rateUs);
        ImageView btnCancel = dialog.findViewById(R.id.btn_cancel);


        rateUs.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {

            if (rating >= 4) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.dorraro.inside_outside_accurate_temperatureapp.digitalmeter")));
            } else {
                Toast.makeText(this, "Thanks for Your feedback!", Toast.LENGTH_SHORT).show();
            }


            dialog.cancel();

        });
        btnCancel.setOnClickListener((view) -> dialog.cancel());
        dialog.show();
    }


    /**
     * Gets one inside reading: a temperature sensor is registered for updates, and without one the
     * battery temperature gives an immediate estimate. The loading indicator shown first is hidden
     * only in updateTemperatureDisplay.
     */
    public void readSensorTemperature() {

        loadingIndicator.setVisibility(View.VISIBLE);
        recordLayout.setVisibility(View.INVISIBLE);

        SensorManager sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
        this.sensorManager = sensorManager;
        // Without a SensorManager the error text replaces the reading and the loading indicator
        // stays visible.
        if (sensorManager == null) {


            String msg = this.getString(R.string.alert_sensor_manager);

            View txtTemperature = this.findViewById(R.id.txtTemperature);
            TextView errorTextView = this.findViewById(R.id.txtErrorMessage);
            View txtParams = this.findViewById(R.id.txtParam);

            txtTemperature.setVisibility(View.GONE);
            txtParams.setVisibility(View.GONE);

            errorTextView.setText(msg);
            errorTextView.setVisibility(View.VISIBLE);

        } else {
            // The ambient sensor is tried first, then the older TYPE_TEMPERATURE type.
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE);
            if (sensor == null) {
                sensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_TEMPERATURE);
            }

            if (sensor == null) {
                // No temperature sensor: estimate from the battery temperature
                double temperatureReading = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                        .getIntExtra("temperature", 0) / 10;
                // The battery extra is in tenths of a degree Celsius and is divided as an int, so
                // 287 becomes 28; then a fifth is taken off, 28 - 5.6 = 22.4, before conversion.
                temperature = temperatureConverter.convert(temperatureReading - 0.2 * temperatureReading, TemperatureUnit.DEGREE, null);
                this.usingSensor = true;
                this.updateTemperatureDisplay();
            }


            this.sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
            this.usingSensor = false;
            if (sensor != null) {
                // The listener stays registered until the first reading or onPause.
                this.sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }


    }

    /**
     * True only when both fine and coarse location are granted; either one alone counts as
     * missing.
     */
    public final boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Receives the exception from the check in requestLocationUpdates and acts only on h_2. When
     * its Status's b() returns true, the PendingIntent in f is launched for a result with request
     * code 999, which onActivityResult matches to start tracking; a failure to launch is only
     * logged.
     */
    public void handleLocationException(Exception e) {
        if (e instanceof h_2) {
            try {
                Log.d("position_", e.getMessage() + "_" + ((h_2) e).c);

                Status status = ((h_2) e).c;

                if (status.b()) {

                    PendingIntent statusResolution = status.f;
                    j.i(statusResolution);

                    this.startIntentSenderForResult(statusResolution.getIntentSender(), 999, null, 0, 0, 0);
                }


            } catch (Exception ex) {
                ex.printStackTrace();
                Log.d("position_", e.getMessage());

            }
        }
    }


    /**
     * Asks for coarse and fine location together, with request code 1, whenever either is missing.
     * When both are granted the list stays empty and no request is made.
     */
    public final void requestLocationPermissions() {
        ArrayList<String> permissions = new ArrayList<>();


        if (!hasLocationPermission()) {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);

        }

        if (permissions.size() > 0) {
            ActivityCompat.requestPermissions(this, permissions.toArray(
                    new String[0]), 1);
        }
    }

    /**
     * Required by SensorEventListener; accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    /**
     * Request code 999 is the one handleLocationException uses. Only RESULT_OK starts tracking;
     * any other result leaves location updates off.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 999) {

            if (resultCode == Activity.RESULT_OK) {

                startLocationTracking();

            }

        }
    }

    /**
     * Request code 1 matches requestLocationPermissions. Permission is checked again with
     * hasLocationPermission rather than from grantResults, so both must be held; otherwise the
     * reading is replaced by the allow-location message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1) {
            if (hasLocationPermission()) {
                requestLocationUpdates();
            } else {
                errorText.setVisibility(View.VISIBLE);
                paramText.setVisibility(View.GONE);
                temperatureText.setVisibility(View.GONE);

                loadingIndicator.setVisibility(View.GONE);
                errorText.setText(getString(R.string.allow_location));
            }
        }
    }

    /**
     * Shows loading at once, then after 1000 ms reruns the path for the current mode. isInsideMode
     * is read when the delay ends, so a mode switch within that second decides which path runs.
     */
    public void refreshTemperature() {

        recordLayout.setVisibility(View.INVISIBLE);
        loadingIndicator.setVisibility(View.VISIBLE);


        // The no-argument Handler binds to the calling thread's looper, so from a click the
        // delayed work runs on the main thread.
        new Handler().postDelayed(() -> {
            if (isInsideMode) {
                readSensorTemperature();
            } else {
                loadOutsideTemperature();
            }
        }, 1000);


    }

    /**
     * Starts or asks for location, then fetches weather for the latitude and longitude last stored
     * by saveLocation rather than for a fix from this call. When either stored value is empty no
     * request is sent and the loading indicator stays shown; exceptions, such as unparsable
     * coordinates, are logged.
     */
    public final void loadOutsideTemperature() {

        try {


            if (hasLocationPermission()) {
                requestLocationUpdates();
            } else {
                requestLocationPermissions();
            }
            loadingIndicator.setVisibility(View.VISIBLE);
            recordLayout.setVisibility(View.INVISIBLE);

            String latText = preferences.getString("lat", "");
            String lonText = preferences.getString("long", "");
            // The shared WeatherClient.instance is created on first use and reused after that.
            if (WeatherClient.instance == null)
                WeatherClient.instance = new WeatherClient();
            WeatherApi webApi = WeatherClient.instance.webApi;
            if (!latText.isEmpty() && !lonText.isEmpty()) {
                double lat = Double.parseDouble(latText);
                double lon = Double.parseDouble(lonText);
                // The call is enqueued, so onResponse and onFailure run after this method returns.
                webApi
                        .getWeather(lat, lon, "YOUR_OPENWEATHERMAP_API_KEY")
                        .enqueue(new Callback<WeatherResponse>() {
                            @Override
                            public void onResponse(Call<WeatherResponse> call, Response<WeatherResponse> response) {
                                // A successful response with a null body skips this block and
                                // reaches the failure check below.
                                if (response.isSuccessful()) {
                                    WeatherResponse
                                            weatherResponse = response.body();
                                    if (weatherResponse != null) {
                                        loadingIndicator.setVisibility(View.GONE);
                                        recordLayout.setVisibility(View.VISIBLE);


                                        feelLikeText.setVisibility(View.VISIBLE);
                                        temperatureText.setVisibility(View.VISIBLE);

                                        errorText.setVisibility(View.GONE);


                                        paramText.setVisibility(View.VISIBLE);

                                        windText.setText(weatherResponse.wind.speed
                                                + " m/s");
                                        humidityText.setText(
                                                weatherResponse.main.humidity
                                                        + " %");
                                        // feelsLike is treated as Kelvin and truncated toward
                                        // zero: 295.8 gives (int) 22.65 = 22 °C.
                                        feelLikeText
                                                .setText("Feel Like : " + (int) (weatherResponse.main.feelsLike - 273.15) + " °C");
                                        // The API reports Kelvin; store all three units
                                        float temp = weatherResponse.main.temp;


                                        SharedPreferences.Editor kelvinEditor = mainActivity.getSharedPreferences("history", MODE_PRIVATE).edit();
                                        // With temp 295.8, Kelvin is rounded to 296, Celsius
                                        // truncated to 22, and Fahrenheit 22.65 × 9 / 5 + 32 =
                                        // 72.77 is truncated to 72. A negative Celsius value such
                                        // as -3.7 truncates toward zero to -3.
                                        kelvinEditor.putString(TemperatureKey.OUTSIDEKELVIN + "", "" + Math.round(temp));
                                        kelvinEditor.apply();

                                        SharedPreferences.Editor celsiusEditor = mainActivity.getSharedPreferences("history", MODE_PRIVATE).edit();
                                        celsiusEditor.putString(TemperatureKey.OUTSIDECELCIUs + "",
                                                (int) (temp - 273.15) + "");
                                        celsiusEditor.apply();

                                        SharedPreferences.Editor fahrenheitEditor = mainActivity.getSharedPreferences("history", MODE_PRIVATE).edit();
                                        fahrenheitEditor.putString(TemperatureKey.OUTSIDEFARENHEIT + "",
                                                (int) ((temp - 273.15) * 9.0 / 5.0 + 32.0) + "");
                                        fahrenheitEditor.apply();

                                        // The stored default unit picks the value shown; anything
                                        // other than F or K, including no stored choice, falls
                                        // back to Celsius. The unit tab is not changed on this
                                        // path.
                                        String defaultUnit = preferences.getString("default", "C");
                                        if (defaultUnit.equalsIgnoreCase("F")) {

                                            if (!HistoryPrefs.getOutsideFahrenheit(mainActivity).isEmpty()) {
                                                showTemperature("°F", Integer.parseInt(
                                                        HistoryPrefs.getOutsideFahrenheit(mainActivity)), HistoryPrefs.getOutsideFahrenheit(mainActivity));

                                            }


                                        } else if (defaultUnit.equalsIgnoreCase("K")) {


                                            if (!HistoryPrefs.getOutsideKelvin(mainActivity).isEmpty()) {
                                                showTemperature("°K", Integer.parseInt(
                                                        HistoryPrefs.getOutsideKelvin(mainActivity)), HistoryPrefs.getOutsideKelvin(mainActivity));

                                            }

                                        } else {


                                            if (!HistoryPrefs.getOutsideCelsius(mainActivity).isEmpty()) {
                                                showTemperature("°C", Integer.parseInt(
                                                        HistoryPrefs.getOutsideCelsius(mainActivity)), HistoryPrefs.getOutsideCelsius(mainActivity));

                                            }

                                        }


                                    }
                                }
                                // An error status or an empty body ends like a failed call.
                                if (!response.isSuccessful() || response.body() == null) {
                                    onFailure(call, new Exception("No weather data"));
                                }

                            }

                            @Override
                            public void onFailure(Call<WeatherResponse> call, Throwable error) {
                                // Network state only picks the toast text; in both cases the
                                // loading indicator is hidden and the record layout stays hidden.
                                loadingIndicator.setVisibility(View.GONE);
                                ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                                NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
                                boolean isConnected = activeInfo != null && activeInfo.isConnectedOrConnecting();
                                if (isConnected) {
                                    Toast.makeText(mainActivity, "onErrorResponse" + error.getMessage(), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(mainActivity, "Check your internet connection!", Toast.LENGTH_SHORT).show();


                                }
                                Log.d("Error_res", error.getMessage() + "_" + error.getLocalizedMessage());

                            }
                        });

            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TemperatureActivity", "Outside  temperature Exception " + e.getMessage());
        }

    }


    /**
     * Stores the current inside reading in all three units, shows it in the default unit with its
     * tab selected, and ends the one-shot sensor reading when usingSensor is set.
     */
    public final void updateTemperatureDisplay() {
        // The cast truncates toward zero before rounding, so 22.9 becomes 22 and -3.7 becomes -3;
        // Math.round on that whole number then changes nothing.
        int celsius = (int) this.temperature;
        double rounded = Math.round(Double.parseDouble(String.valueOf(celsius)));

        SharedPreferences.Editor celsiusEditor = mainActivity.getSharedPreferences("history", MODE_PRIVATE).edit();
        celsiusEditor.putString(TemperatureKey.INSIDECELCIOUS + "", (int) rounded + "");
        celsiusEditor.apply();

        SharedPreferences.Editor kelvinEditor = mainActivity.getSharedPreferences("history", MODE_PRIVATE).edit();
        // From 22: Kelvin (int) 295.15 = 295, and below Fahrenheit 22 × 9 / 5 + 32 = 71.6, stored
        // as 71.
        kelvinEditor.putString(TemperatureKey.INSIDEKELVIN + "", (int) (rounded + 273.15) + "");
        kelvinEditor.apply();

        SharedPreferences.Editor fahrenheitEditor = mainActivity.getSharedPreferences("history", MODE_PRIVATE).edit();
        fahrenheitEditor.putString(TemperatureKey.INSIDEFARENHEIT + "", (int) (rounded * 9.0 / 5.0 + 32.0) + "");
        fahrenheitEditor.apply();

        String defaultUnit = preferences.getString("default", "C");

        loadingIndicator.setVisibility(View.GONE);
        this.recordLayout.setVisibility(View.VISIBLE);
        Log.d("Inside_Temperature", celsius + "");
        // Unlike the outside path, the unit tab is selected here too, so the tab matches the unit
        // shown.
        if (defaultUnit.equalsIgnoreCase("K")) {

            showTemperature("°K", Integer.parseInt(HistoryPrefs.getInsideKelvin(mainActivity)), HistoryPrefs.getInsideKelvin(mainActivity));
            selectUnitTab(kelvinLayout, kelvinText, celsiusLayout, celsiusText, fahrenheitLayout, fahrenheitText);


        } else if (defaultUnit.equalsIgnoreCase("F")) {


            showTemperature("°F", Integer.parseInt(HistoryPrefs.getInsideFahrenheit(mainActivity)), HistoryPrefs.getInsideFahrenheit(mainActivity));
            selectUnitTab(fahrenheitLayout, fahrenheitText, kelvinLayout, kelvinText, celsiusLayout, celsiusText);

        } else {

            showTemperature("°C", Integer.parseInt(HistoryPrefs.getInsideCelsius(mainActivity)), HistoryPrefs.getInsideCelsius(mainActivity));
            selectUnitTab(celsiusLayout, celsiusText, fahrenheitLayout, fahrenheitText, kelvinLayout, kelvinText);

        }


        if (this.usingSensor) {
            if (sensorManager != null) {

                sensorManager.unregisterListener(this);
            }
        }


    }

    /**
     * Counts calls and loads an interstitial on every fifth one: from the start value 1, four
     * calls raise it to 5, and the fifth call loads the ad and resets it to 1.
     */
    public final void showAdIfDue() {

        if (adCounter >= 5) {
            adCounter = 1;


            AdRequest.a_2 adRequestBuilder = new
                    AdRequest.
                            a_2();
            AdRequest adRequest = new AdRequest(adRequestBuilder);

            c.c.b.d.a.y.a_2.a(this, this.getResources().getString(R.string.intertial), adRequest,
                    new InterstitialLoadCallback(this)
            );
        } else {
            adCounter++;
        }

    }

    /**
     * Only the two temperature types change the stored reading: it is converted, usingSensor is
     * set, and the display update then unregisters the listener. Humidity and pressure events only
     * redraw the current reading.
     */
    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        Sensor sensor = sensorEvent.sensor;
        if (sensor == null) {
            return;
        }


        if (sensor.getType() == Sensor.TYPE_TEMPERATURE || sensorEvent.sensor.getType() == Sensor.TYPE_AMBIENT_TEMPERATURE) {
            temperature = sensorEvent.values[0];

            temperature = temperatureConverter.convert(this.temperature, TemperatureUnit.DEGREE, null);

            this.usingSensor = true;
            updateTemperatureDisplay();
        } else if (sensorEvent.sensor.getType() == Sensor.TYPE_RELATIVE_HUMIDITY) {

            updateTemperatureDisplay();
        } else if (sensorEvent.sensor.getType() == Sensor.TYPE_PRESSURE) {
            updateTemperatureDisplay();
        }
    }

    /**
     * Shows one reading. The unit string sets the label and picks the arc scaling, value drives
     * the arc, and text is the text shown. The caller keeps the arc value and the text
     * in step.
     */
    public final void showTemperature(String unit, int value, String text) {
        paramText.setText(unit);

        // Scale the value to the arc's range
        if (unit.equals("°C")) {
            // 20 °C gives 50 on the arc.
            value = (int) (value * 2.5);
        } else if (unit.equals("°F")) {
            // 68 °F gives 85 on the arc.
            value = (int) (value * 1.25);
        }


        arcProgress.setProgress(value);

        // Kelvin goes to the arc unscaled and only the animation gets value / 1.25, so 295 K sets
        // 295 on the arc and passes 236 to the animation.
        if (unit.contains("K")) {
            value = (int) (value / 1.25);
        }

        Animation animation = new ProgressAnimation(arcProgress, 0f, value);
        animation.setDuration(1000);
        arcProgress.startAnimation(animation);

        // The text is shown as given, so it can differ from the arc value, as in the outside parse
        // fallback that shows 0.
        temperatureText.setText(text);


    }

    /**
     * The first layout and text pair is marked selected, with white text. The other two are
     * deselected with black text, in either order.
     */
    public final void selectUnitTab(LinearLayout selectedLayout, TextView selectedText, LinearLayout secondLayout, TextView secondText, LinearLayout thirdLayout, TextView thirdText) {
        selectedLayout.setBackgroundResource(R.drawable.ic_c_selected);

        selectedText.setTextColor(Color.WHITE);

        secondLayout.setBackgroundResource(R.drawable.ic_deselected);
        secondText.setTextColor(Color.BLACK);

        thirdLayout.setBackgroundResource(R.drawable.ic_deselected);
        thirdText.setTextColor(Color.BLACK);
    }

    /**
     * Builds a request with a 10 s interval and checks it against the device settings, then
     * attaches two listeners to the resulting task. The first logs and calls
     * startLocationTracking, the second passes the exception to handleLocationException. Updates
     * are not requested here; tracking starts only in that first listener.
     */
    public void requestLocationUpdates() {
        LocationRequest request = new LocationRequest(
                102,
                3600000L,
                600000L,
                false,
                Long.MAX_VALUE,
                Integer.MAX_VALUE,
                0.0F,
                0L,
                true);

        // Interval of 10 s, fastest interval of 5 s
        j.c(true, "illegal interval: %d", 10000L);
        request.d = 10000L;
        if (!request.f) {
            request.e = (long) (10000L / 6.0);
        }
        j.c(true, "illegal fastest interval: %d", 5000L);
        request.f = true;
        request.e = 5000L;
        request.b(100);

        ArrayList locationRequests = new ArrayList<>();
        locationRequests.add(request);

        // Check the location settings before requesting updates
        c.c.b.d.f.m.c_2 settingsClient = c.c.b.d.j.c_2.b(this);
        d_2 settingsRequest = new d_2(locationRequests, false, false);
        o.a_2 callBuilder = new o.a_2<>();
        callBuilder.a = new g0(settingsRequest);
        callBuilder.d = 2426;

        i settingsTask = settingsClient.c(0, callBuilder.a());

        f_2<c.c.b.d.j.e_2> successListener = new f_2<c.c.b.d.j.e_2>() {
            @Override
            public void a(c.c.b.d.j.e_2 response) {
                Log.d("position_", "success");
                startLocationTracking();
            }
        };

        h0 successTask = (h0) settingsTask;
        z successCall = new z<>(c.c.b.d.n.k.a, successListener);
        successTask.b.a(successCall);
        c.c.b.d.n.g0.j(this).k(successCall);
        successTask.p();

        c.c.b.d.n.e_2 failureListener = this::handleLocationException;

        h0 failureTask = (h0) settingsTask;
        x failureCall = new x<>(c.c.b.d.n.k.a, failureListener);
        failureTask.b.a(failureCall);
        c.c.b.d.n.g0.j(this).k(failureCall);
        failureTask.p();

    }


    /**
     * Writes to the same "temperature_app" file that preferences reads. Values are stored as
     * decimal strings, which loadOutsideTemperature reads back with Double.parseDouble, and each
     * call replaces the previous pair.
     */
    public static void saveLocation(MainActivity mainActivity, Location location) {
        SharedPreferences.Editor editor = mainActivity.getSharedPreferences("temperature_app", MODE_PRIVATE).edit();
        editor.putString("lat", location.getLatitude() + "");
        editor.putString("long", location.getLongitude() + "");
        editor.apply();
    }


}
