package net;

/**
 * A step of FlagCallbackActionList's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as FlagCallbackActionList has mapped it.
 */
final class FlagCallbackHandler implements ExceptionLoggingCallback {
    FlagCallbackHandler(FlagCallbackActionList owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
