// Stand-in for the XY ad SDK's StatisticsReporter: reports ad events; the stand-in sends nothing.
package unnamed;

public final class StatisticsReporter {
    public static void report(Object statisticsAdBean, int code, String message) {
    }
}
