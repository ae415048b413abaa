// Stand-in for Play Services' OnFailureListener.
package c.c.b.d.n;

public interface e_2 {

    void onFailure(Exception error);
}
