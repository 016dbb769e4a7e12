// Stand-in for the AndroidX activity library: an owner of a lifecycle.
package androidx.activity;

public interface u_2 {
}
