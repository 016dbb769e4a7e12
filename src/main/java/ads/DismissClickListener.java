package ads;

import android.content.DialogInterface;

/** "Not now" on the hint dialog answers the request with "skipped". */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final WebAdEventCallback callback;

    public DismissClickListener(WebAdEventCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Answers "skipped", the same as back or tap-outside, so every way of declining looks the
        // same to the page.
        callback.invoke("skipped");
    }
}
