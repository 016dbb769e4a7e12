// Stand-in for the ads service (Google Mobile Ads): the remote side of a full-screen ad, which
// keeps the callback to tell when the ad closes.
package client;

import android.os.RemoteException;

public final class FullScreenContentStub {
    public RemoteAdCallback callback;

    public void setFullScreenContentCallback(RemoteAdCallback callback) throws RemoteException {
        this.callback = callback;
    }
}
