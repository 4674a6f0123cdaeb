/*
 * Carries the spawn of another player. The player constructor stores the position in fixed point,
 * the angles as bytes and the offhand item's id. read fills the fields from a buffer. write sends
 * them back in the same order, ending with the data watcher's values.
 */
package net;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

/**
 * Spawns another player: its id and profile id, its position in 32nds of a block, its turn in
 * 256ths of a turn, the item it holds and its watched values.
 */
public class SpawnPlayerPacket implements BufferSerializer<PacketVisitor> {
    private int entityId;
    private UUID playerId;
    private int x;
    private int y;
    private int z;
    private byte yaw;
    private byte pitch;
    private int currentItem;
    private Box watcher;
    private List watchedObjects;

    public SpawnPlayerPacket() {
    }

    public SpawnPlayerPacket(PlayerEntity player) {
        this.entityId = player.getEntityId();
        this.playerId = player.getGameProfile().getId();
        // Position is fixed point in 32nds of a block: posX 10.5 gives 336. Floor rounds negative
        // values down, so -0.32 gives -1 rather than 0.
        this.x = MathHelper3.floor(player.posX * 32.0D);
        this.y = MathHelper3.floor(player.posY * 32.0D);
        this.z = MathHelper3.floor(player.posZ * 32.0D);
        // An angle maps to 256 steps per turn: yaw 90 gives 64. Yaw 270 gives 192, which the byte
        // cast stores as -64.
        this.yaw = (byte) (int) (player.rotationYaw * 256.0F / 360.0F);
        this.pitch = (byte) (int) (player.rotationPitch * 256.0F / 360.0F);
        ItemStack held = player.inventory.getOffhand();
        // An empty offhand sends item id 0.
        this.currentItem = held == null ? 0 : BlockBase.getIdFromItem(held.getItem());
        this.watcher = player.getDataWatcher();
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.entityId = buf.getReadableCount();
        this.playerId = buf.readUuid();
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        this.yaw = buf.readByte();
        this.pitch = buf.readByte();
        // The short is widened to int, so currentItem keeps the short's sign.
        this.currentItem = buf.readShort();
        this.watchedObjects = DataWatcherUtil.readList(buf);
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.withCapacity(this.entityId);
        buf.writeUuid(this.playerId);
        buf.writeInt(this.x);
        buf.writeInt(this.y);
        buf.writeInt(this.z);
        buf.writeByte(this.yaw);
        buf.writeByte(this.pitch);
        // The field order here matches read, so a written packet reads back field for field.
        buf.writeShort(this.currentItem);
        this.watcher.write(buf);
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }

    public int getEntityId() {
        return this.entityId;
    }

    public UUID getPlayerId() {
        return this.playerId;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getZ() {
        return this.z;
    }

    public byte getYaw() {
        return this.yaw;
    }

    public byte getPitch() {
        return this.pitch;
    }

    public int getCurrentItem() {
        return this.currentItem;
    }

    public List getWatchedObjects() {
        // Filled lazily: after read the list is already set; a packet built from a player takes it
        // from the watcher on the first call and keeps it.
        if (this.watchedObjects == null) {
            this.watchedObjects = this.watcher.getList();
        }
        return this.watchedObjects;
    }
}
