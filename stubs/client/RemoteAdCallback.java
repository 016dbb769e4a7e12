// Stand-in for the ads service (Google Mobile Ads): relays a full-screen ad's close to the app's callback.
package client;

public final class RemoteAdCallback {
    private final X.t_2 target;

    public RemoteAdCallback(X.t_2 target) {
        this.target = target;
    }

    public void closed() {
        target.a();
    }
}
