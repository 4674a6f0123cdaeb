package net;

/**
 * The sound packet's sound id, mapped to the older version's list: that list lacks the one sound
 * the newer version added at LAST_SHARED + 1, so a packet playing it is dropped and the ids after
 * it move down by one.
 */
class EntityIdHandler implements PacketHandler {
    private static final int LAST_SHARED = 414;

    final ConditionalCriteria owner;

    EntityIdHandler(ConditionalCriteria owner) {
        this.owner = owner;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        int id = packet.get(DataKey.VAR_INT, 0);
        if (id == LAST_SHARED + 1) {
            packet.cancel();
        } else if (id > LAST_SHARED + 1) {
            packet.set(DataKey.VAR_INT, 0, id - 1);
        }
    }
}
