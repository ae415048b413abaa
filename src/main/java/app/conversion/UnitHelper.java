/*
 * Declares an empty public class with no fields or methods.
 */
package app.conversion;

public class UnitHelper {
}
