// Stand-in for the ads service (Google Mobile Ads): the base view of a banner.
package adsapi;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class ConsentLoader extends FrameLayout {
    protected ConsentLoader(Context context) {
        super(context);
    }
}
