/*
 * Click handler that writes versionCode under the key "skipped" in the private "ninestone_updates"
 * preferences. apply() saves it in the background, and each later click overwrites the value, so
 * only one skipped version is kept.
 */
package ads;

import android.content.Context;
import android.content.DialogInterface;

import com.ninestonegame.ninestone.MainActivity;

/** "Skip this version" — remember this version so it is never asked about again. */
public final class SkipUpdateListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int versionCode;

    public SkipUpdateListener(MainActivity activity, int versionCode) {
        super();
        this.activity = activity;
        this.versionCode = versionCode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.getSharedPreferences("ninestone_updates", Context.MODE_PRIVATE).edit()
                .putInt("skipped", versionCode).apply();
    }
}
