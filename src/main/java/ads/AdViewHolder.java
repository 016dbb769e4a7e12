package ads;

import android.widget.FrameLayout;

import com.ninestonegame.ninestone.MainActivity;

/** Pairs the activity with its banner container while the ads SDK initializes. */
public final class AdViewHolder implements e0.StartListener {
    public final MainActivity activity;
    public final FrameLayout layout;

    /**
     * Queued in the SDK's waiting list by WebMessageTask while an initialization is already in
     * progress.
     */
    public AdViewHolder(MainActivity activity, FrameLayout container) {
        super();
        this.activity = activity;
        this.layout = container;
    }

    /** The SDK has started: load the ads and the banner, as the already-started branch does. */
    @Override
    public void onStarted() {
        AdManager.mainHandler.post(new TaskRunner(activity, 0, layout));
    }
}
