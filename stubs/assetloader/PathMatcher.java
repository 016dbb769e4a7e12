// Stand-in for the web-asset loader library: serves one host and path prefix through a handler.
package assetloader;

public final class PathMatcher {
    public final String authority;
    public final String prefix;
    public final PathHandler handler;

    public PathMatcher(String authority, String prefix, PathHandler handler) {
        this.authority = authority;
        this.prefix = prefix;
        this.handler = handler;
    }
}
