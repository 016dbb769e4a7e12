// Stand-in for the ads service (Google Mobile Ads): the reward a rewarded ad gives.
package com.google.android.gms.internal.ads;

public final class da {
}
