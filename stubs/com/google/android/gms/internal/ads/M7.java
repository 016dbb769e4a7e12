// Stand-in for the ads service (Google Mobile Ads): its flag keys and the call that reads them in.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class M7 {
    public static final H7 Ka = new H7();
    public static final H7 La = new H7();

    /** Reads the service's flags for this context; the stand-in has none to read. */
    public static void a(Context context) {
    }
}
