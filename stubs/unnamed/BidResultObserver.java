// Stand-in for the XY ad SDK's BidResultObserver: observer of bidding loaders.
package unnamed;

public class BidResultObserver extends ResultObserver {
    public BidResultObserver(LoaderConfig config) {
        super(config);
    }
}
