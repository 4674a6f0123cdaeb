/*
 * Registers one EntityMetaHandler built around this task and keeps the Dimension2 owner.
 */
package net;

class PlayerSyncTask extends Logger2 {
    final Dimension2 owner;

    PlayerSyncTask(Dimension2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.register(new EntityMetaHandler(this));
    }
}
