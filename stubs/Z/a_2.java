// Stand-in for the ads service (Google Mobile Ads): the base of an app-open ad's load callback.
package Z;

public abstract class a_2 {
    /** The load failed. */
    public void b(X.k_2 error) {
    }

    /** The ad loaded. */
    public void d(Object ad) {
    }
}
