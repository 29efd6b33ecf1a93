// Stand-in for the XY ad SDK's PositionTypes: ad position kinds.
package unnamed;

public final class PositionTypes {

    public static class PositionInfo {
        public final int code;
        public final int level;

        public PositionInfo(int code, int level) {
            this.code = code;
            this.level = level;
        }
    }
}
