/*
 * Registers one PacketRequestHandler built around this task and keeps the StatusLoginHandler
 * owner.
 */
package net;

class ActionForwardTask extends Logger2 {
    final StatusLoginHandler owner;

    ActionForwardTask(StatusLoginHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.register(new PacketRequestHandler(this));
    }
}
