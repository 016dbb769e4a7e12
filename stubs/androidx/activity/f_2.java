// Stand-in for the AndroidX activity library: a lifecycle observer for an owner and an activity.
package androidx.activity;

import android.app.Activity;

public final class f_2 {
    public final u_2 owner;
    public final Activity activity;

    public f_2(u_2 owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }
}
