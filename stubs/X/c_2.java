// Stand-in for the ads service (Google Mobile Ads): the base of a banner's listener.
package X;

public abstract class c_2 {
    public void a() {
    }

    /** The ad failed to load. */
    public void c(k_2 error) {
    }

    public void d() {
    }

    /** The ad loaded. */
    public void i() {
    }

    public void j() {
    }

    public void y() {
    }
}
