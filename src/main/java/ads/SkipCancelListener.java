/*
 * Cancel listener that answers the stored callback with "skipped", the same answer that
 * DismissClickListener gives for the "Not now" button.
 */
package ads;

import android.content.DialogInterface;

/** Back / tap-outside counts as skip. */
public final class SkipCancelListener implements DialogInterface.OnCancelListener {
    public final WebAdEventCallback callback;

    public SkipCancelListener(WebAdEventCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        callback.invoke("skipped");
    }
}
