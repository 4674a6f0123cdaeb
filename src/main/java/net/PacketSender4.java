package net;

/**
 * Two VarInt fields that ActionTask reads.
 */
class PacketSender4 extends Logger2 {
    PacketSender4() {
    }

    @Override
    public void register() {
        this.map(DataKey.MODE);
        this.map(DataKey.MODE);
        this.handler(new ActionTask(this));
    }
}
