/*
 * Robolectric tests of MainActivity's inside reading. The first ambient sensor event fills the
 * display in Celsius, and a launch with no sensor falls back to an estimate from the battery. The
 * unit tabs convert the last reading and store the chosen default, the inside and refresh buttons
 * take new readings, and the rating bar in the info dialog either opens the store or thanks the
 * user. Sensor events go through Robolectric's shadow sensor manager, and each shown value is
 * compared as text together with its unit label.
 */
package com.dorraro.inside_outside_accurate_temperatureapp.digitalmeter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import com.dorraro.inside_outside_accurate_temperatureapp.digitalmeter.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A shadow ambient temperature sensor that launchWithSensor registers; the launch without a
     * sensor leaves it out.
     */
    private final Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_AMBIENT_TEMPERATURE);

    /** The sticky battery broadcast that a device always has: 35.7 °C. */
    @Before
    public void battery() {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 357));
    }

    private MainActivity launchWithSensor() {
        // The sensor is added before setup, so it exists when the activity is created.
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(sensor);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void sense(float celsius) {
        // Delivers one reading, in °C, only to listeners registered at that moment.
        shadowOf(app.getSystemService(SensorManager.class)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(sensor, new float[]{celsius}).build());
    }

    private static void assertShown(MainActivity activity, String value, String unit) {
        assertEquals(value, activity.temperatureText.getText().toString());
        assertEquals(unit, activity.paramText.getText().toString());
    }

    @Test
    public void launchShowsFirstSensorReadingInCelsius() {
        MainActivity activity = launchWithSensor();
        assertEquals(View.VISIBLE, activity.loadingIndicator.getVisibility());

        sense(21.8f);

        // 21.8 °C shows as 21 because the value is cut, not rounded. -1 is the ARGB int of white,
        // which marks the selected Celsius tab.
        assertShown(activity, "21", "°C");
        assertEquals(-1, activity.celsiusText.getCurrentTextColor());
        assertEquals(View.VISIBLE, activity.recordLayout.getVisibility());
        assertEquals(View.GONE, activity.loadingIndicator.getVisibility());
    }

    @Test
    public void launchWithoutSensorShowsBatteryEstimate() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // No sensor was added, so the value comes from the 35.7 °C battery broadcast, and the
        // estimate shows as 28 °C.
        assertShown(activity, "28", "°C");
    }

    @Test
    public void unitTabsShowLastReadingAndSaveDefaultForNextReading() {
        MainActivity activity = launchWithSensor();
        sense(21.8f);

        activity.fahrenheitLayout.performClick();
        // 69 °F comes from the already cut 21 °C: 21 × 9/5 + 32 = 69.8, cut to 69. Converting 21.8
        // would give 71.24, which would show as 71.
        assertShown(activity, "69", "°F");
        assertEquals(-1, activity.fahrenheitText.getCurrentTextColor());
        // The selected tab turns white (-1) and the others black; -16777216 is the ARGB int of
        // opaque black.
        assertEquals(-16777216, activity.celsiusText.getCurrentTextColor());
        activity.celsiusText.performClick();
        assertShown(activity, "21", "°C");
        activity.kelvinLayout.performClick();
        assertShown(activity, "294", "°K");
        // Choosing a tab also saves its letter as the default unit.
        assertEquals("K", activity.preferences.getString("default", ""));

        activity.insideButton.performClick();
        sense(25.2f);
        // After a new reading the saved K still applies: 25.2 °C shows as 298 °K.
        assertShown(activity, "298", "°K");
    }

    @Test
    public void insideButtonReadsAgainAndRefreshReadsAfterOneSecond() {
        MainActivity activity = launchWithSensor();
        sense(21.8f);
        sense(30f);
        // Only the first reading after launch is taken, so the event at 30 °C leaves 21 on screen.
        assertShown(activity, "21", "°C");

        activity.insideButton.performClick();
        // The inside button hides the record layout and takes the next reading.
        assertEquals(View.INVISIBLE, activity.recordLayout.getVisibility());
        sense(25f);
        assertShown(activity, "25", "°C");

        activity.refreshButton.performClick();
        // Refresh shows the loading indicator and ignores readings for one second of main-looper
        // time. Only the event after idleFor is taken.
        assertEquals(View.VISIBLE, activity.loadingIndicator.getVisibility());
        sense(30f);
        assertShown(activity, "25", "°C");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        sense(30f);
        assertShown(activity, "30", "°C");
    }

    private Dialog rate(MainActivity activity, float stars) {
        // The info image opens the dialog. Setting the rating is expected to act on it and close
        // the dialog.
        activity.insideImage.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.btn_rateUs)).setRating(stars);
        return dialog;
    }

    @Test
    public void infoDialogRatingOpensStoreOrThanksAndCloses() {
        MainActivity activity = launchWithSensor();

        // Four stars opens the store with a VIEW intent whose data ends with the app's package id.
        // Three stars shows a thanks toast instead, and both close the dialog.
        assertFalse(rate(activity, 4).isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("?id=" + app.getPackageName()));

        assertFalse(rate(activity, 3).isShowing());
        assertEquals("Thanks for Your feedback!", ShadowToast.getTextOfLatestToast());

        activity.insideImage.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The cancel button closes the dialog without a rating.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
