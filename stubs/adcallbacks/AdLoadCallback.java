// Stand-in for the ads service (Google Mobile Ads): the base of a full-screen ad's load callback.
package adcallbacks;

import adsapi.AdError;

public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdError error) {
    }
}
