/*
 * Checks the banner's minimum height, which the screen size sets through display qualifiers, and
 * the one-minute retry after a failed load, which stops once a banner has shown.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The banner: its size, and the retries until one has shown. */
public class BannerTest extends AppTestBase {
    private int bannerHeightDp() {
        View banner = AdManager.bannerView;
        // The minimum height is in pixels; dividing by density and rounding turns it back into dp.
        return Math.round(banner.getMinimumHeight() / banner.getResources().getDisplayMetrics().density);
    }

    @Test
    @Config(qualifiers = "w411dp-h800dp-420dpi")
    public void widthBandSetsTheHeight() {
        launchWithAds();
        // 411 dp wide: 411 / 320 * 50 = 64, under the cap of 90.
        assertEquals(64, bannerHeightDp());
    }

    @Test
    @Config(qualifiers = "w800dp-h300dp")
    public void heightIsCappedAtFifteenPercentButNeverBelowFifty() {
        launchWithAds();
        // 15% of 300 is 45, raised to 50.
        assertEquals(50, bannerHeightDp());
    }

    @Test
    public void failedLoadRetriesEachMinuteOnlyUntilABannerHasShown() {
        launchWithAds();
        X.h_2 banner = (X.h_2) AdManager.bannerView;
        FrameLayout container = (FrameLayout) banner.getParent();
        BannerAdListener listener = new BannerAdListener(container, activity, banner);
        AdManager.bannerShown = false;
        // The failure schedules a retry: nothing at 59 s, and the banner shows at 60 s.
        listener.c(new X.k_2("no fill"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(AdManager.bannerShown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AdManager.bannerShown);

        // Once a banner has shown, a failure schedules nothing, so the hidden container is still
        // GONE after 61 s.
        container.setVisibility(View.GONE);
        listener.c(new X.k_2("no fill"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.GONE, container.getVisibility());
    }
}
