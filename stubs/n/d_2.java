// Stand-in for the ads service (Google Mobile Ads): a listener for a rewarded ad's reward.
package n;

import com.google.android.gms.internal.ads.da;

public interface d_2 {
    void b(da reward);
}
