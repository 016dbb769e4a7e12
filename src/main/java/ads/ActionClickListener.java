/*
 * A dialog button listener whose action depends on mode. With mode 0 the payload is cast to
 * WebAdEventCallback and passed to AdManager.showRewarded with false. With any other mode the
 * payload is treated as a URL string and opened in an ACTION_VIEW intent from the activity.
 */
package ads;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ninestonegame.ninestone.MainActivity;

// Mode 0 shows a rewarded ad for the given callback; any other mode opens
// the given URL.
public final class ActionClickListener
        implements DialogInterface.OnClickListener {
    public final int mode;
    public final Activity activity;
    public final Object payload;

    public ActionClickListener(
            Activity activity, Object payload, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object target = payload;
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                AdManager.showRewarded(
                        activity,
                        (WebAdEventCallback) target,
                        false);
                break;
            default:
                // This cast needs the stored activity to be a MainActivity; any other Activity
                // throws ClassCastException before the try block is reached.
                MainActivity a = (MainActivity) activity;
                String url = (String) target;
                // Any exception from parsing the URL or starting the intent, such as no app being
                // able to handle it, is swallowed, so the click then does nothing.
                try {
                    Intent intent =
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(url));
                    a.startActivity(intent);
                } catch (Exception exception) {

                }
                break;
        }
    }
}
