// Stand-in for the ads service (Google Mobile Ads): a flag key.
package com.google.android.gms.internal.ads;

public final class H7 {
}
