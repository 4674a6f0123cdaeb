package net;

/**
 * A step of EntityTrackTask's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as EntityTrackTask has mapped it.
 */
final class TrackEntrySubtask implements ExceptionLoggingCallback {
    TrackEntrySubtask(EntityTrackTask owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
