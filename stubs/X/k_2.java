// Stand-in for the ads service (Google Mobile Ads): an error from loading an ad.
package X;

public final class k_2 extends a_2 {
    public k_2(String message) {
        super(message);
    }
}
