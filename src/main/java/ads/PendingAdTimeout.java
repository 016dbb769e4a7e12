package ads;

// Answers a waiting ad break with "none" if no interstitial was shown
// for it in time.
public final class PendingAdTimeout implements Runnable {
    public PendingAdTimeout() {
        super();
    }

    @Override
    public final void run() {
        WebAdEventCallback cb = AdManager.pendingInterstitialCallback;
        // The field is cleared before finishing, so a later run or reader finds nothing left to
        // answer.
        if (cb != null) {
            AdManager.pendingInterstitialCallback = null;
            cb.invoke("none");
        }
    }
}
