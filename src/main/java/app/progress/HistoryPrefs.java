/*
 * Reads six stored readings, inside and outside, each in Celsius, Fahrenheit and Kelvin; each
 * getter reads one key through the shared get helper.
 */
package app.progress;

import android.content.Context;

import app.units.TemperatureKey;

/**
 * Reads the last readings that MainActivity stores in the "history" preferences, "" when unset.
 */
public final class HistoryPrefs {

    /**
     * Opens the private history file on every call. key + "" gives the enum constant's name, so
     * each stored key is spelt exactly as its constant, OUTSIDECELCIUs included.
     */
    private static String get(Context context, TemperatureKey key) {
        return context.getSharedPreferences("history", Context.MODE_PRIVATE).getString(key + "", "");
    }

    public static String getInsideCelsius(Context context) {
        return get(context, TemperatureKey.INSIDECELCIOUS);
    }

    public static String getInsideFahrenheit(Context context) {
        return get(context, TemperatureKey.INSIDEFARENHEIT);
    }

    public static String getInsideKelvin(Context context) {
        return get(context, TemperatureKey.INSIDEKELVIN);
    }

    public static String getOutsideCelsius(Context context) {
        return get(context, TemperatureKey.OUTSIDECELCIUs);
    }

    public static String getOutsideFahrenheit(Context context) {
        return get(context, TemperatureKey.OUTSIDEFARENHEIT);
    }

    public static String getOutsideKelvin(Context context) {
        return get(context, TemperatureKey.OUTSIDEKELVIN);
    }
}
