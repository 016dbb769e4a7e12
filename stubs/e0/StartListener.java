// Stand-in for the ads service (Google Mobile Ads): told once when the service has started.
package e0;

public interface StartListener {
    void onStarted();
}
