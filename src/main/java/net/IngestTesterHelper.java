/*
 * Static forwarders onto a BandwidthTester. Each method passes its call straight to the tester and
 * adds no state or checks of its own.
 */
package net;

public class IngestTesterHelper {
    public static void start(BandwidthTester tester) {
        tester.start();
    }

    public static void tick(BandwidthTester tester) {
        tester.tick();
    }

    public static boolean isFinished(BandwidthTester tester) {
        return tester.isFinished();
    }

    public static void cancel(BandwidthTester tester) {
        tester.cancel();
    }
}
