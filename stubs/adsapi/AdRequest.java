// Stand-in for the ads service (Google Mobile Ads): an ad request.
package adsapi;

import config.RequestConfig;

public final class AdRequest {
    public final RequestConfig request;

    public AdRequest(RequestConfig config) {
        this.request = config;
    }
}
