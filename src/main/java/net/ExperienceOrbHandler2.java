package net;

/**
 * A step of StatusFlagsHandler's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as StatusFlagsHandler has mapped it.
 */
final class ExperienceOrbHandler2 implements ExceptionLoggingCallback {
    ExperienceOrbHandler2(StatusFlagsHandler owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
