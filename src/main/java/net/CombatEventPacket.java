/*
 * Combat packet for one player's fight: the constructor fills the fields the event type needs from
 * a CombatTracker, write sends the type and then those fields, read takes them back in the same
 * order, and handle passes the packet to a PacketVisitor. ENTER_COMBAT carries only its type.
 */
package net;

import java.io.IOException;

/**
 * A fight of a player: it began, it ended (with how long it lasted and who fought the player
 * last), or the player died (with the death message).
 */
public class CombatEventPacket implements BufferSerializer<PacketVisitor> {
    public CombatEventType eventType;
    public int playerId;
    public int entityId;
    public int duration;
    public String deathMessage;

    public CombatEventPacket() {
    }

    public CombatEventPacket(CombatTracker tracker, CombatEventType eventType) {
        this.eventType = eventType;
        LivingCreature attacker = tracker.getBestAttacker();
        switch (eventType) {
            case END_COMBAT:
                this.duration = tracker.getCombatDuration();
                // -1 stands for no attacker, when getBestAttacker found no living entity among the
                // hits.
                this.entityId = attacker == null ? -1 : attacker.getEntityId();
                break;
            case ENTITY_DIED:
                this.playerId = tracker.getFighter().getEntityId();
                this.entityId = attacker == null ? -1 : attacker.getEntityId();
                this.deathMessage = tracker.getDeathMessage().getFormattedText();
                break;
            default:
                break;
        }
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        // Fields are read in the order write puts them; changing one side alone shifts every later
        // field.
        this.eventType = (CombatEventType) buf.readEnum(CombatEventType.class);
        if (this.eventType == CombatEventType.END_COMBAT) {
            this.duration = buf.getReadableCount();
            this.entityId = buf.readInt();
        } else if (this.eventType == CombatEventType.ENTITY_DIED) {
            this.playerId = buf.getReadableCount();
            this.entityId = buf.readInt();
            // The death message is read with a cap of 32767 characters.
            this.deathMessage = buf.readString(32767);
        }
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeEnum(this.eventType);
        if (this.eventType == CombatEventType.END_COMBAT) {
            // duration goes out through withCapacity and comes back through getReadableCount in
            // read.
            buf.withCapacity(this.duration);
            buf.writeInt(this.entityId);
        } else if (this.eventType == CombatEventType.ENTITY_DIED) {
            buf.withCapacity(this.playerId);
            buf.writeInt(this.entityId);
            buf.writeString(this.deathMessage);
        }
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }
}
