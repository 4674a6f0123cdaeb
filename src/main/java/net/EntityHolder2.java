package net;

/**
 * The entity head rotation packet: the entity id and the head's angle. HeadRotationHandler turns
 * the head of an entity the connection tracks and keeps the packet from the client.
 */
class EntityHolder2 extends Logger2 {
    EntityHolder2() {
    }

    @Override
    public void register() {
        this.map(DataKey.ENTITY_ID);
        this.map(DataKey.ANGLE);
        this.handler(new HeadRotationHandler(this));
    }
}
