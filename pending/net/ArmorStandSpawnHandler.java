/*
 * Registers a short type field and a float field on this packet, plus two handlers that both act
 * only when the type is 3. The first handler sends four item packets, built either from a single
 * registry item or from the tracker's stored items. The second removes a slot from the channel's
 * EntityTracker4, first rewriting slot 2 to 0 in integrated mode.
 */
package net;

import java.util.UUID;

/**
 * Handles armor stand spawning.
 *
 * @see ConnectionHelper2
 * @see EntityTracker4
 * @see PlayerRegistry
 */
final class ArmorStandSpawnHandler extends Logger2 {

    @Override
    public void defineProperties() {
        addField(PacketField.SHORT_TYPE);
        addField(PacketField.FLOAT_VALUE);
        // Sends one packet per item slot
        addHandler(packet -> {
            final short ARMOR_STAND = 3;

            if (ShortUtil.unboxShort((Short) ConnectionHelper2.readField(packet, PacketField.SHORT_TYPE, 0)) != ARMOR_STAND)
                return;

            int slot = FloatFactory.toInt((Float) ConnectionHelper2.readField(packet, PacketField.FLOAT_VALUE, 0));
            EntityTracker4 tracker = (EntityTracker4) NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.channelOf(packet), EntityTracker4.class);

            // Continues when the float slot is 3 or the tracker reports a size of 3. For example,
            // slot 1 with size 3 proceeds and takes the getItems branch below.
            if (slot != ARMOR_STAND && ContainerAccess3.getSize(tracker) != ARMOR_STAND)
                return;

            UUID uuid = ComponentUtils.uuidOf((Entity6) NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.channelOf(packet), Entity6.class));

            // With slot 3, only index 4 of the five-entry array is filled, so the loop sends nulls
            // for indexes 1 to 3 and the registry item last.
            Slot3[] items = slot == ARMOR_STAND
                ? new Slot3[]{
                    null,
                    null,
                    null,
                    null,
                    ModelAccess2.getModel(ItemLookup2.findItem(
                            (PlayerRegistry) NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.channelOf(packet), PlayerRegistry.class),
                            uuid
                    ))
                }
                : ContainerAccess3.getItems(tracker, uuid);

            if (items == null)
                items = new Slot3[5];

            // Index 0 is never sent, and the loop reads indexes 1 to 4, so an array from getItems
            // needs at least five entries. The short index is 9 - i, so i=1 writes 8 and i=4
            // writes 5.
            for (int i = 1; i < 5; i++) {
                Packet3 newPacket = new Packet3(
                        47,
                        null,
                        ConnectionHelper2.channelOf(packet)
                );

                ConnectionHelper2.writeField(newPacket, PacketField.BYTE_VALUE, ByteUtil.boxByte((byte) 0));
                ConnectionHelper2.writeField(newPacket, PacketField.SHORT_INDEX, ShortUtil.boxShort((short) (5 + 4 - i)));
                ConnectionHelper2.writeField(newPacket, TagTypes2.slotTags, items[i]);
                PacketInterceptor.intercept(newPacket, TargetProtocol.class);
            }
        });


        addHandler(packet -> {
            final short ARMOR_STAND = 3;

            if (ShortUtil.unboxShort((Short) ConnectionHelper2.readField(packet, PacketField.SHORT_TYPE, 0)) != ARMOR_STAND)
                return;

            int slot = FloatFactory.toInt((Float) ConnectionHelper2.readField(packet, PacketField.FLOAT_VALUE, 0));
            // When integrated, slot 2 is replaced by slot 0
            if (slot == 2 && AnyEnv.isIntegrated(Environment2.current())) {
                slot = 0;
                // Writing 0 back into the packet keeps it consistent with the slot removed on the
                // next step.
                ConnectionHelper2.writeField(packet, PacketField.FLOAT_VALUE, 0, FloatFactory.boxFloat(0.0F));
            }

            ContainerAccess3.removeSlot((EntityTracker4) NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.channelOf(packet), EntityTracker4.class), slot);
        });
    }
}
