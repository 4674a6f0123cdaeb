package net;

/**
 * A step of ProfileNameActionList's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as ProfileNameActionList has mapped it.
 */
final class ProfileNameCheck implements ExceptionLoggingCallback {
    ProfileNameCheck(ProfileNameActionList owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
