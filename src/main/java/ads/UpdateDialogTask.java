/*
 * Runnable that shows an update prompt built from a version name, release notes and a download
 * URL. All three strings must be non-null, and the dialog is skipped if the activity is finishing.
 * Download opens the URL through ActionClickListener mode 1, Later only closes the dialog, and
 * Skip this version stores skipVersion through SkipUpdateListener.
 */
package ads;

import android.app.AlertDialog;

import com.ninestonegame.ninestone.MainActivity;

public final class UpdateDialogTask implements Runnable {
    public final MainActivity activity;
    public final int skipVersion;
    public final String versionName;
    public final String releaseNotes;
    public final String downloadUrl;

    public UpdateDialogTask(MainActivity activity, int skipVersion,
                            String versionName, String releaseNotes, String downloadUrl) {
        super();
        this.activity = activity;
        this.skipVersion = skipVersion;
        this.versionName = versionName;
        this.releaseNotes = releaseNotes;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public final void run() {
        String vn = versionName;
        // checkNotNull throws on a null string before any dialog is built, so callers must pass
        // empty strings, not null, for missing values.
        kotlin.jvm.internal.Intrinsics.checkNotNull(vn);
        String notes = releaseNotes;
        kotlin.jvm.internal.Intrinsics.checkNotNull(notes);
        String url = downloadUrl;
        kotlin.jvm.internal.Intrinsics.checkNotNull(url);
        MainActivity a = activity;
        // Don't attach a dialog to an Activity that is already finishing.
        if (a.isFinishing()) return;
        StringBuilder msg = new StringBuilder("Ninestone ");
        // For example, a name of "2.1" with empty notes gives "Ninestone 2.1 is ready to
        // download.", while an empty name gives "Ninestone is ready to download.".
        if (!vn.isEmpty()) {
            msg.append(vn).append(' ');
        }
        msg.append("is ready to download.");
        if (!notes.isEmpty()) msg.append("\n\n").append(notes);
        int skip = skipVersion;
        new AlertDialog.Builder(a)
                .setTitle("Update available")
                .setMessage(msg.toString())
                .setPositiveButton("Download",
                        new ActionClickListener(a, url, 1))
                .setNegativeButton("Later", null)
                // Remembered on the device so this version is not offered again.
                .setNeutralButton("Skip this version", new SkipUpdateListener(a, skip))
                .show();
    }
}
