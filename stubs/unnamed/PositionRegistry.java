// Stand-in for the XY ad SDK's PositionRegistry: looks up a position type's info.
package unnamed;

public final class PositionRegistry {
    private static final PositionRegistry INSTANCE = new PositionRegistry();

    public static PositionRegistry getInstance() {
        return INSTANCE;
    }

    public PositionTypes.PositionInfo lookup(int positionType) {
        return new PositionTypes.PositionInfo(positionType, 0);
    }
}
