/*
 * Adapts a PacketAction to the exception-logging callback by passing each packet straight to its
 * handle method.
 */
package net;

class ActionDelegate implements ExceptionLoggingCallback {
    final PacketAction delegate;

    ActionDelegate(PacketAction action) {
        delegate = action;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        delegate.handle(packet);
    }
}
