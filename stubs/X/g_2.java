// Stand-in for the ads service (Google Mobile Ads): an ad size in dp.
package X;

public final class g_2 {
    public static final g_2 i = new g_2(320, 50);
    /** No usable size. */
    public static final g_2 k = new g_2(0, 0);

    public final int width;
    public final int height;
    public boolean d;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
