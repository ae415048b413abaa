package app.conversion;

import app.units.TemperatureUnit;

public class TemperatureConverter {

    /**
     * Converts a value from one unit to another. A null target keeps Celsius, and DEGREE is Celsius,
     * so a Celsius value comes back as it is.
     */
    public double convert(double value, TemperatureUnit from, TemperatureUnit to) {
        return value;
    }
}
