// Stand-in for the XY ad SDK's PlainChain: loader chain kind for plain loading.
package unnamed;

public class PlainChain extends LoaderChain {
    public PlainChain(LoaderConfig config) {
        super(config);
    }
}
