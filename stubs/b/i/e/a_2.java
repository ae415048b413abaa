// Stand-in for AndroidX ActivityCompat: hands on to the platform permission request.
package b.i.e;

import android.app.Activity;

public final class a_2 {

    public static void l(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
