// Stand-in for the ads service (Google Mobile Ads): a remote ad's view.
package e0;

public final class w0_2 {
}
