// Stand-in for the web-asset loader library: the app's assets, and the MIME type of a file.
package assetio;

import android.content.Context;
import android.webkit.MimeTypeMap;
import java.net.URLConnection;

public final class AssetPathHandler {
    public final Context context;

    public AssetPathHandler(Context context) {
        this.context = context;
    }

    /** Guesses from the file's ending; a .svgz file is served unzipped, so it is an SVG. */
    public static String guessMimeType(String path) {
        String name = path.endsWith(".svgz") ? path.substring(0, path.length() - 1) : path;
        String type = URLConnection.guessContentTypeFromName(name);
        if (type == null) {
            int dot = name.lastIndexOf('.');
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1));
        }
        return type != null ? type : "text/plain";
    }
}
