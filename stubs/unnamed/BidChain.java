// Stand-in for the XY ad SDK's BidChain: loader chain kind for bid mode.
package unnamed;

public class BidChain extends LoaderChain {
    public BidChain(LoaderConfig config) {
        super(config);
    }
}
