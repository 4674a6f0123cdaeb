package net;

/**
 * A step of SimpleRewardCriteria's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as SimpleRewardCriteria has mapped it.
 */
final class SimpleRewardHandler implements ExceptionLoggingCallback {
    SimpleRewardHandler(SimpleRewardCriteria owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
