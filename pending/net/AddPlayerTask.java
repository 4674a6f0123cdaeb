/*
 * Rewrites a packet in place: it reads the player UUID, writes it back as a string, then writes
 * the name and profile properties of the slot entry that SlotLookup finds for that UUID in the
 * packet's user context, or an empty name and no properties when guard is 0 and no entry is found.
 * With guard 0 and an entry whose mode is 3, it also builds one id-4 packet carrying
 * ItemWrapper.getModel(entry) at short 4 and four id-4 packets with a null item at shorts 0 to 3,
 * all for one entity id, and passes each to ActionDispatcher.isRegistered. Every path ends by
 * tying the packet's VAR_INT at index 0 to the UUID in the context's EntityTracker4.
 */
package net;

import java.util.Iterator;
import java.util.UUID;

class AddPlayerTask implements PacketHandler
{
    final ActionSetupHandler handler;
    
    AddPlayerTask(final ActionSetupHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public void run(final Packet3 packet) throws Exception {
        // A non-zero guard leaves the labelled block early at several points and skips the
        // remaining writes, but the owner assignment at the end still runs.
        final int guard = CounterUtil.current();
        final UUID uuid = (UUID)ActionHelper.read(packet, DataKey.PLAYER_ID);
        // Writes follow a fixed order: UUID string, name, property count, then name, value and
        // signature for each property.
        ActionHelper.write(packet, DataKey.STRING, uuid.toString());
        final SlotEntry entry = SlotLookup.find((PlayerHandle)TypeCaster.cast(ActionHelper.getWorld(packet), PlayerHandle.class), uuid);
        Packet3 target = packet;
        body: {
            // With guard 0, a null entry takes this branch: an empty name and a property count of
            // 0.
            if (guard == 0 && entry == null) {
                ActionHelper.write(packet, DataKey.STRING, "");
                ActionHelper.write(packet, DataKey.VAR_INT, IntCodec.boxInt(0));
            }
            else {
                // Names are cut to 16 characters
                ActionHelper.write(packet, DataKey.STRING, (guard == 0 && StringHelper.length(entry.name) > 16) ? StringHelper.substring(entry.name, 0, 16) : entry.name);
                // The count goes ahead of the entries, one for each element of entry.properties.
                ActionHelper.write(packet, DataKey.VAR_INT, IntCodec.boxInt(ListUtil.size(entry.properties)));
                final Iterator iterator = ListUtil.iterator(entry.properties);
                while (IteratorUtil.hasNext(iterator)) {
                    final ProfileProperty property = (ProfileProperty)IteratorUtil.next(iterator);
                    ActionHelper.write(packet, DataKey.STRING, property.name);
                    ActionHelper.write(packet, DataKey.STRING, property.value);
                    if (guard != 0) {
                        break body;
                    }
                    // A null signature is written as an empty string, so every property carries
                    // three strings.
                    ActionHelper.write(packet, DataKey.STRING, (property.signature == null) ? "" : property.signature);
                }
            }
            // Only an entry whose mode is 3 goes on to the extra packets; a null entry or any
            // other mode stops here.
            if (guard == 0 && (entry == null || entry.mode != 3)) {
                break body;
            }
            // With guard 0 the entity id is the packet's VAR_INT at index 0, the same read that
            // the final assignOwner call makes.
            final int entityId = (guard != 0) ? entry.mode : IntCodec.unboxInt((Integer)ActionHelper.get(packet, DataKey.VAR_INT, 0));
            final Packet3 equipment = new Packet3(4, null, ActionHelper.getWorld(packet));
            ActionHelper.write(equipment, DataKey.ENTITY_ID, IntCodec.boxInt(entityId));
            ActionHelper.write(equipment, DataKey.SHORT, ShortCodec.boxShort((short)4));
            ActionHelper.write(equipment, ItemKeys.ITEM, ItemWrapper.getModel(entry));
            ActionDispatcher.isRegistered(equipment, ActionTarget.class);
            // Slots 0 to 3 each get their own packet with a null item, built after the slot-4
            // packet has been handed on.
            for (short slot = 0; slot < 4; ++slot) {
                final Packet3 clearSlot = new Packet3(4, null, ActionHelper.getWorld(packet));
                ActionHelper.write(clearSlot, DataKey.ENTITY_ID, IntCodec.boxInt(entityId));
                ActionHelper.write(clearSlot, DataKey.SHORT, ShortCodec.boxShort(slot));
                ActionHelper.write(clearSlot, ItemKeys.ITEM, null);
                if (guard != 0) {
                    // With a non-zero guard only the slot-0 packet is built, and its context
                    // becomes the one whose tracker assignOwner uses.
                    target = clearSlot;
                    break body;
                }
                ActionDispatcher.isRegistered(clearSlot, ActionTarget.class);
            }
        }
        // Every exit from the block reaches this call; target is still the incoming packet unless
        // the slot-0 packet replaced it above.
        EntityLookup.assignOwner((EntityTracker4)TypeCaster.cast(ActionHelper.getWorld(target), EntityTracker4.class), (Integer)ActionHelper.get(packet, DataKey.VAR_INT, 0), uuid);
    }
}
