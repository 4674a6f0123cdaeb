/*
 * Reads a count, then reads the tick key count × 3 times and discards each value. When
 * SaveClock.currentName() is null it reads once, and a count of zero or less reads nothing.
 */
package net;

class ChunkTicker implements ExceptionLoggingCallback {
    final ActivityListBuilder world;

    ChunkTicker(ActivityListBuilder world) {
        this.world = world;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        String name = SaveClock.currentName();
        int count = IntegerUtils.unboxInt((Integer) ConnectionHelper2.readValue(packet, DataKey.COUNT_KEY));
        int i = 0;
        while (i < count * 3) {
            ConnectionHelper2.readValue(packet, DataKey.TICK_KEY);
            ++i;
            if (name == null) {
                break;
            }
        }
    }
}
