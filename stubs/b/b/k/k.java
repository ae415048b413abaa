// Stand-in for AndroidX AppCompatActivity: the platform Activity, with its action bar behind w().
package b.b.k;

import android.app.ActionBar;
import android.app.Activity;

public class k extends Activity {

    public ActionBarHolder w() {
        return new ActionBarHolder(getActionBar());
    }

    /** Stand-in for AppCompat's ActionBar: holds the platform one. */
    public static final class ActionBarHolder {
        private final ActionBar bar;

        ActionBarHolder(ActionBar bar) {
            this.bar = bar;
        }

        /** Hides the action bar. */
        public void g() {
            bar.hide();
        }
    }
}
