/*
 * Robolectric tests of MainActivity's features other than the reading itself: the settings screen
 * and its saved default unit, the twelve-hour reminder alarm and its notification, the banner and
 * interstitial ads, and the messaging topic subscription. Each test starts with a sticky battery
 * broadcast and launches with no ambient sensor. The stub ad views answer on the main looper, so
 * launch drains that looper before the test makes any assertion.
 */
package com.dorraro.inside_outside_accurate_temperatureapp.digitalmeter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import com.dorraro.inside_outside_accurate_temperatureapp.digitalmeter.R;
import com.dorraro.inside_outside_accurate_temperatureapp.digitalmeter.recievers.TemperatureNotificationReceiver;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void battery() {
        // The battery temperature extra is in tenths of a degree, so 357 is 35.7 °C. The broadcast
        // is sticky, so a later registerReceiver call returns it at once.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 357));
    }

    private static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the posted work, including the stub ads' load answers, so banner visibility is
        // settled before a test checks it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void settingsShowsAndSavesDefaultUnitForNextReading() {
        MainActivity activity = launch();
        // With F stored as the default, the settings screen must open with the F button checked,
        // which it finds through the button's tag.
        activity.preferences.edit().putString("default", "F").apply();
        activity.settingButton.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), opened.getComponent().getClassName());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, opened).setup().get();
        assertTrue(((RadioButton) settings.findViewById(R.id.rb_f)).isChecked());
        // The click fires the group's checked-change listener, which stores K as the default.
        settings.findViewById(R.id.rb_k).performClick();

        // The refresh takes effect after one second of main-looper time, as MainActivityTest also
        // shows. It then uses the new default: 301 °K is the 28 °C sensorless battery estimate in
        // Kelvin, about 28 + 273.
        activity.refreshButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("°K", activity.paramText.getText().toString());
        assertEquals("301", activity.temperatureText.getText().toString());
    }

    @Test
    public void reminderFiresInTwelveHoursAndOpensMainActivity() throws Exception {
        // Taken before launch so the alarm's trigger time can be checked against it.
        long launched = System.currentTimeMillis();
        launch();
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // 12 × 3,600,000 ms is twelve hours. The 1000 ms tolerance covers the time launch itself
        // takes.
        assertEquals(12 * 3600_000L, alarm.getTriggerAtMs() - launched, 1000);

        // The broadcast is delivered once the looper is idled. The assertions then look for the
        // receiver's channel and its posted notification.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel(TemperatureNotificationReceiver.CHANNEL_ID));
        Notification reminder = shadowOf(notifications).getAllNotifications().get(0);
        // The tap target is read from the saved intent behind the notification's PendingIntent.
        assertEquals(MainActivity.class.getName(),
                shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void bannerTakesScreenWidthAndShowsOnlyWhenLoaded() {
        MainActivity activity = launch();
        View banner = activity.bannerContainer.getChildAt(0);
        // The stub banner ignores the measure specs and sizes itself from its ad size, so zero
        // specs are enough here.
        banner.measure(0, 0);
        assertEquals(1080, banner.getMeasuredWidth());
        assertEquals(View.VISIBLE, activity.bannerContainer.getVisibility());

        // The stub load checks for an active network. With the default network made inactive, the
        // next launch's banner load is expected to fail, so AdLoadListener sets the container to
        // GONE.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        assertEquals(View.GONE, launch().bannerContainer.getVisibility());
    }

    @Test
    public void fifthTapShowsInterstitial() {
        MainActivity activity = launch();
        // Four taps on the inside button count towards the ad but show nothing yet. The count
        // spans different controls, because the fifth tap lands on the Kelvin tab.
        for (int tap = 1; tap < 5; tap++) {
            activity.insideButton.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        activity.kelvinLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        // The stub interstitial's dialog shows "Ad" followed by its unit id, which here is the
        // intertial string resource.
        assertEquals("Ad " + app.getString(R.string.intertial), shadowOf(ad).getMessage().toString());
    }

    @Test
    public void launchSubscribesToNotifyTopic() {
        launch();
        Set<String> topics = new HashSet<>();
        // The lambda receives the set of subscribed topics and copies it out. The task it returns
        // is not used for anything else.
        FirebaseMessaging.d().h.k(subscribed -> {
            topics.addAll(subscribed);
            return new c.c.b.d.n.j<Void>().task;
        });
        assertTrue(topics.contains("notify"));
    }
}
