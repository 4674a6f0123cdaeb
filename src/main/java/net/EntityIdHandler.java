package net;

/**
 * Runs after ConditionalCriteria has mapped the sound packet's id. This repository holds no list
 * of the sound ids the two versions use, so there is nothing to map them by: the id passes as
 * it came.
 */
class EntityIdHandler implements PacketHandler {
    final ConditionalCriteria owner;

    EntityIdHandler(ConditionalCriteria owner) {
        this.owner = owner;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
    }
}
