// Stand-in for the ads service (Google Mobile Ads): a start listener handed to the settings manager.
package com.google.android.gms.internal.ads;

import e0.C0_2;

public final class dm {
    public dm(int kind, C0_2 manager) {
    }
}
