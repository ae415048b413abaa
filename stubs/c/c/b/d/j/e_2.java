// Stand-in for Play Services' LocationSettingsResponse.
package c.c.b.d.j;

public final class e_2 {
}
