package net;

/**
 * A count, then what JsonPayloadHandler reads and writes itself.
 */
class PayloadOwner extends Logger2 {
    PayloadOwner() {
    }

    @Override
    public void register() {
        this.map(DataKey.countKey);
        this.handler(new JsonPayloadHandler(this));
    }
}
