// Stand-in for Play Services' location settings check: asks the platform LocationManager whether
// the provider of each request is on; if not, fails with a resolution that opens the settings.
package c.c.b.d.j;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import c.c.b.d.f.m.h_2;
import c.c.b.d.f.m.l.n;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

public final class g0 implements n<e_2> {
    private final d_2 settingsRequest;

    public g0(d_2 request) {
        settingsRequest = request;
    }

    @Override
    public void accept(c.c.b.d.f.m.c_2 client, c.c.b.d.n.j<e_2> source) {
        LocationManager manager = client.context.getSystemService(LocationManager.class);
        for (LocationRequest request : settingsRequest.requests) {
            if (!manager.isProviderEnabled(j.provider(request))) {
                Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                source.setException(new h_2(new Status(
                        PendingIntent.getActivity(client.context, 0, settings, PendingIntent.FLAG_IMMUTABLE))));
                return;
            }
        }
        source.setResult(new e_2());
    }
}
