package net;

/**
 * A step of WorldSyncTask's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as WorldSyncTask has mapped it.
 */
final class WorldSyncSubtask implements ExceptionLoggingCallback {
    WorldSyncSubtask(WorldSyncTask owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
