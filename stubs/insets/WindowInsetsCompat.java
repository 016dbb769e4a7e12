// Stand-in for the AndroidX core library: window insets, handed on to android.view.WindowInsets.
package insets;

import android.view.WindowInsets;
import graphics.Insets;

public final class WindowInsetsCompat {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);

    public static final class Impl {
        final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /** The insets of the types in the mask (WindowInsets.Type bits: 135 is system bars and cutout). */
        public Insets getInsets(int typeMask) {
            android.graphics.Insets found = insets.getInsets(typeMask);
            return new Insets(found.left, found.top, found.right, found.bottom);
        }
    }

    public final Impl impl;

    public WindowInsetsCompat(WindowInsets insets) {
        this.impl = new Impl(insets);
    }
}
