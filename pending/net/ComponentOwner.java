package net;

/**
 * Two VarInt ids that IntParamHandler reads.
 */
class ComponentOwner extends Logger2 {
    ComponentOwner() {
    }

    @Override
    public void register() {
        this.map(DataKey.id);
        this.map(DataKey.id);
        this.handler(new IntParamHandler(this));
    }
}
