/*
 * Rewrites the type id and data value of a spawn packet. The type id in var-int slot 1 is resolved
 * to a kind and translated through the owner's entity mappings, and the result is written back at
 * the end. When the kind resolves to a known type, the int data value is adjusted for falling
 * blocks, minecarts, items and arrows, and the entity index is recorded against that type in the
 * user's PlayerAttributes handler. If PacketHandlers gives no index array, the method returns
 * before any write and the packet is left as it came.
 */
package net;

/**
 * Maps the object type of a spawn packet and adjusts its data value.
 */
class MinecartTypeHandler implements ExceptionLoggingCallback {

    /**
     * Supplies both the entity mappings used for the type id and the block mappings used for
     * falling-block data.
     */
    final SpawnObjectRewriter owner;

    MinecartTypeHandler(SpawnObjectRewriter caller) {
        this.owner = caller;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        int[] ints = PacketHandlers.getIndices();
        // Entity index, reused for the extra packet and for the attribute record.
        int i = (int) ActionHelper.get(packet, DataKey.VAR_INT, 0);
        EntityKind minecartType = EntityLookup.byId((int) ActionHelper.get(packet, DataKey.VAR_INT, 1), true);
        // Starting id, written back unchanged unless the minecart branch below replaces it.
        int id = EngineBridge.getEngineInt(this.owner.entityMappings, OptionalAccess.sizeOf(minecartType));
        FishType itemType = ItemRegistryFacade.lookupById(id);
        // Early exit comes after the lookups but before any write, so nothing in the packet
        // changes.
        if (ints == null) {
            return;
        }
        if (itemType != null) {
            // The minecart branch turns this value into a type id; the falling-block and arrow
            // branches rewrite it in place.
            int minecraftId = (int) ActionHelper.get(packet, DataKey.INT, 0);
            if (ints == null || Registry.isType(itemType, FishType.FALLING_BLOCK)) {
                // Falling block: the data value is replaced by its index in the owner's block
                // mappings.
                ActionHelper.set(packet, DataKey.INT, 0, CachedIdHolder.getIndex(StateAccessor3.getInventory(this.owner.blockMappings), minecraftId));
            } else if (ints == null || Registry.isType(itemType, FishType.MINECART)) {
                // Since ints is non-null here, each case breaks, so data 1 to 6 pick chest,
                // furnace, TNT, spawner, hopper and command-block minecart ids in that order; any
                // other value keeps the mapped id.
                switch (minecraftId) {
                    case 1:
                        id = Registry.getId(FishType.CHEST_MINECART);
                        if (ints != null) {
                            break;
                        }
                    case 2:
                        id = Registry.getId(FishType.FURNACE_MINECART);
                        if (ints != null) {
                            break;
                        }
                    case 3:
                        id = Registry.getId(FishType.TNT_MINECART);
                        if (ints != null) {
                            break;
                        }
                    case 4:
                        id = Registry.getId(FishType.SPAWNER_MINECART);
                        if (ints != null) {
                            break;
                        }
                    case 5:
                        id = Registry.getId(FishType.HOPPER_MINECART);
                        if (ints != null) {
                            break;
                        }
                    case 6:
                        id = Registry.getId(FishType.COMMAND_BLOCK_MINECART);
                }
            } else if ((Registry.isType(itemType, FishType.ITEM) && minecraftId > 0) || Registry.isSubtypeOf(itemType, FishType.ABSTRACT_ARROW)) {
                // Arrow subtypes lower the data value by one before it is sent on, e.g. 5 becomes
                // 4.
                if (Registry.isSubtypeOf(itemType, FishType.ABSTRACT_ARROW)) {
                    --minecraftId;
                    ActionHelper.set(packet, DataKey.INT, 0, minecraftId);
                }

                // Extra packet carrying the entity index and the three coordinate values copied
                // from the spawn packet, sent on the play clientbound protocol.
                Packet3 packetBuf = ActionHelper.create(packet, 69);

                ActionHelper.write(packetBuf, DataKey.VAR_INT, i);
                ActionHelper.write(packetBuf, DataKey.COORDINATE, ActionHelper.get(packet, DataKey.COORDINATE, 0));
                ActionHelper.write(packetBuf, DataKey.COORDINATE, ActionHelper.get(packet, DataKey.COORDINATE, 1));
                ActionHelper.write(packetBuf, DataKey.COORDINATE, ActionHelper.get(packet, DataKey.COORDINATE, 2));
                ActionHelper.send(packetBuf, PlayClientboundProtocol.class);
            }

            // Runs for every resolved type, whichever branch was taken.
            PlayerAttributes listener = (PlayerAttributes) NetworkManagerUtils.getHandlerByClass(ActionHelper.user(packet), PlayerAttributes.class);
            BitFlagHelper.setEntry(listener, i, itemType);
        }
        // Runs even when the type is unknown, then with the mapped id.
        ActionHelper.set(packet, DataKey.VAR_INT, 1, id);
    }

}
