// Stand-in for the ads service (Google Mobile Ads): a switch; every switch is off.
package com.google.android.gms.internal.ads;

public final class n8 {
    public static final n8 a = new n8();
    public static final n8 b = new n8();
    public static final n8 d = new n8();

    public Boolean p() {
        return Boolean.FALSE;
    }
}
