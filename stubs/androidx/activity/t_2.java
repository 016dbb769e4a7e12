// Stand-in for the AndroidX activity library: a back-press callback.
package androidx.activity;

public interface t_2 {
}
