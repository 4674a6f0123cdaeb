/*
 * Non-final class that keeps the GameplayProtocol from its constructor in owner; register maps a
 * VAR_INT and adds an EntityIdHandler.
 */
package net;

class ConditionalCriteria extends Logger2
{
    final GameplayProtocol owner;
    
    ConditionalCriteria(final GameplayProtocol owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void register() {
        this.map(PacketField.VAR_INT);
        this.handler(new EntityIdHandler(this));
    }
}
