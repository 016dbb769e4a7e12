package ads;

import com.ninestonegame.ninestone.MainActivity;

import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the main activity together with an enabled flag and a listener list. */
public final class ActivityHolder {
    public androidx.activity.t_2 callback;
    public final MainActivity activity;
    public final boolean enabled;
    public final CopyOnWriteArrayList listeners;

    /**
     * enabled is always true once constructed. The copy-on-write list can be iterated while
     * listeners are added.
     */
    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
        enabled = true;
        listeners = new CopyOnWriteArrayList<>();
    }
}
