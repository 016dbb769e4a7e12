// Stand-in for the ads service (Google Mobile Ads): an error from loading an ad.
package adsapi;

public final class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
