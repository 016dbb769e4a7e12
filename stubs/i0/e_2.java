// Stand-in for the ads service (Google Mobile Ads): a stock ad size.
package i0;

public final class e_2 {
    public static final X.g_2 b = X.g_2.i;
}
