// Stand-in for the web-asset loader library: a path handler that serves the app's assets.
package assetloader;

import assetio.AssetPathHandler;

public final class PathHandler {
    public final AssetPathHandler assetHandler;

    public PathHandler(AssetPathHandler assetHandler) {
        this.assetHandler = assetHandler;
    }
}
