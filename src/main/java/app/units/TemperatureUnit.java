package app.units;

/**
 * The unit of a reading. DEGREE is degrees Celsius.
 */
public enum TemperatureUnit {
    DEGREE
}
