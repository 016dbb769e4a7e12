// Stand-in for the ads service (Google Mobile Ads): the base of a full-screen ad's callback.
package X;

public abstract class t_2 {
    /** The ad closed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void c(a_2 error) {
    }
}
