// Stand-in for metrics.net.traffic.TrafficRecorder, a traffic counter of the map engine that no
// library provides: it adds up the bytes the downloader records.
package metrics.net.traffic;

public class TrafficRecorder {
    private static long total = 0;

    public static synchronized void record(int bytes) {
        total += bytes;
    }
}
