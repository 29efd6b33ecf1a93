// Stand-in for the XY ad SDK's PlainResultObserver: observer of loaders without bidding.
package unnamed;

public class PlainResultObserver extends ResultObserver {
    public PlainResultObserver(LoaderConfig config) {
        super(config);
    }
}
