// Stand-in for the ads service (Google Mobile Ads): its error log.
package util;

import android.util.Log;

public final class ErrorLogger {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
