// Stand-in for the AndroidX activity library: the activity's own back action.
package androidx.activity;

import android.app.Activity;

public final class l_2 {
    public static void d(Activity activity) {
        activity.onBackPressed();
    }
}
