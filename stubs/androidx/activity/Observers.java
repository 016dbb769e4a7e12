// Stand-in for the AndroidX activity library: an activity's lifecycle, which keeps its observers.
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Observers {
    public final CopyOnWriteArrayList<f_2> observers = new CopyOnWriteArrayList<>();

    public void a(f_2 observer) {
        observers.add(observer);
    }
}
