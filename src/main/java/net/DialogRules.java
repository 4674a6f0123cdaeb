package net;

final class DialogRules extends Logger2 {
    DialogRules() {
    }

    @Override
    public void register() {
        this.map(PacketField.INT);
        // SyncItemHandler is added after the single INT mapping.
        this.handler(new SyncItemHandler(this));
    }
}
