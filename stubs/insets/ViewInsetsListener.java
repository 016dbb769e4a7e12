// Stand-in for the AndroidX core library: a listener for a view's window insets.
package insets;

import android.view.View;

public interface ViewInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);

    /** Routes the view's window insets to the listener. */
    static void listen(View view, ViewInsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).impl.insets);
    }
}
