// Stand-in for the ads service (Google Mobile Ads): an error from showing an ad.
package X;

public class a_2 {
    public final String c;

    public a_2(String message) {
        this.c = message;
    }
}
