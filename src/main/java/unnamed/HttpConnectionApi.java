package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;

// A connection the caller reads the status and headers of, then lets go.
public interface HttpConnectionApi {
    Map<String, List<String>> getHeaderFields();

    int getResponseCode() throws IOException;

    void disconnect();
}
