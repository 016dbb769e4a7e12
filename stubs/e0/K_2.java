// Stand-in for the ads service (Google Mobile Ads): a remote ad that gives its view.
package e0;

import android.os.RemoteException;

public interface K_2 {
    w0_2 o() throws RemoteException;
}
