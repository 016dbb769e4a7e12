// Stand-in for the ads service (Google Mobile Ads): an ad source with its listener and remote ad.
package com.google.android.gms.internal.ads;

public final class J3 {
    public A0.l_2 c;
    public e0.K_2 i;
}
