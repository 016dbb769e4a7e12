// Stand-in for the ads service (Google Mobile Ads): the adapter source handed to the settings manager.
package com.google.android.gms.internal.ads;

public final class Sa {
}
