// Stand-in for the XY ad SDK's AdRequestConfig: per-request settings handed to an adapter (none used here).
package unnamed;

public class AdRequestConfig {
}
