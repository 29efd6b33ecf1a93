// Stand-in for the XY ad SDK's ChainObservable: observers a chain tells of its results.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ChainObservable {
    public final List<ResultObserver> observers = new ArrayList<>();

    public void addObserver(ResultObserver observer) {
        observers.add(observer);
    }
}
