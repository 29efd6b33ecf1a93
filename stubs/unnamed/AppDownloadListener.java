// Stand-in for the XY ad SDK's AppDownloadListener: listens to app downloads started from an ad.
package unnamed;

public class AppDownloadListener {
}
