/*
 * Registers a STRING field followed by a StatusRunnable built around this task and keeps the
 * StatusLoginHandler owner.
 */
package net;

class ItemPickupTask extends Logger2 {
    final StatusLoginHandler owner;

    ItemPickupTask(StatusLoginHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.register(PacketField.STRING);
        this.register(new StatusRunnable(this));
    }
}
