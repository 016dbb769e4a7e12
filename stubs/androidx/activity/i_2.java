// Stand-in for the AndroidX activity library: a holder of a pending action.
package androidx.activity;

public class i_2 {
    public Runnable i;
}
