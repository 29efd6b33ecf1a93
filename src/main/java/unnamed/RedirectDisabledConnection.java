package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class RedirectDisabledConnection implements HttpConnectionApi {
    public URLConnection connection;

    public static class ConnectionTag implements CacheableMarker {
    }

    public Map<String, List<String>> getHeaderFields() {
        return this.connection.getHeaderFields();
    }

    public int getResponseCode() throws IOException {
        URLConnection uRLConnection = this.connection;
        if (uRLConnection instanceof HttpURLConnection) {
            return ((HttpURLConnection) uRLConnection).getResponseCode();
        }
        // Non-HTTP connections, such as file URLs, report 0 instead of a status code.
        return 0;
    }

    public void disconnect() {
        // The input stream is closed, an IOException (as for an error status) is ignored, and an HTTP connection is released.
        try {
            this.connection.getInputStream().close();
        } catch (IOException unused) {
        }
        if (this.connection instanceof HttpURLConnection) {
            ((HttpURLConnection) this.connection).disconnect();
        }
    }

    public RedirectDisabledConnection(String str) throws IOException {
        URLConnection openConnection = new URL(str).openConnection();
        this.connection = openConnection;
        // Redirects are not followed, so a 3xx status and its Location header reach callers
        // through getResponseCode and getHeaderFields.
        if (openConnection instanceof HttpURLConnection) {
            ((HttpURLConnection) openConnection).setInstanceFollowRedirects(false);
        }
    }
}
