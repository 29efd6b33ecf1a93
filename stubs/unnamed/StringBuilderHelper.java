// Stand-in for the XY ad SDK's StringBuilderHelper: starts a StringBuilder with a number.
package unnamed;

public final class StringBuilderHelper {
    public static StringBuilder of(int value) {
        return new StringBuilder().append(value);
    }
}
