// Stand-in for the XY ad SDK's DebugConfig: debug switch, off.
package unnamed;

public final class DebugConfig {
    public static boolean isDebug() {
        return false;
    }
}
