// Stand-in for Play Services' GoogleApi: runs a call against the platform and returns its Task.
package c.c.b.d.f.m;

import android.content.Context;

import c.c.b.d.f.m.l.e_2;
import c.c.b.d.f.m.l.o;
import c.c.b.d.n.i;
import c.c.b.d.n.j;

public class c_2 {
    public final Context context;
    public final e_2 h = new e_2();

    public c_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public <R> i<R> c(int kind, o<R> call) {
        j<R> source = new j<>();
        call.call.accept(this, source);
        return source.task;
    }
}
