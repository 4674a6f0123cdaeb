package net;

/** The server's camera packet: the entity the player now looks through, sent by its id. */
public class CameraPacket extends SyncPacket2 {
    public CameraPacket() {
    }

    public CameraPacket(Entity4 entity) {
        super(entity.getEntityId());
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }
}
