/*
 * Rewrites a spawn packet in place before it is sent. The entity type id in byte field 0 is
 * resolved to an EntityKind, which is mapped to a legacy MinecartType. That type's numeric id then
 * replaces the type byte. The int data field is adjusted for three cases: minecart variants,
 * falling blocks (converted through the server level) and arrows (shifted up by one). A kind with
 * no legacy type leaves the whole packet untouched.
 */
package net;

class EntitySpawnHandler implements ExceptionLoggingCallback {
    final CollectionHandler source;

    EntitySpawnHandler(CollectionHandler source) {
        this.source = source;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        // Read first, because the same byte field is overwritten later with the legacy id.
        byte entityTypeId = ByteUtil.unboxByte((Byte)ConnectionHelper2.get(packet, PacketField.BYTE, 0));
        EntityKind kind = EntityLookup.resolve(EntityRegistry.getTypeId(this.source.owner, entityTypeId), false);
        MinecartType legacyType;
        // Every minecart subtype becomes the single MINECART type, and the subtype travels as a
        // variant number in the int field.
        if (OptionalAccess.inherits(kind, EntityKind.MINECART_ABSTRACT)) {
            legacyType = MinecartType.MINECART;
            int variant = 0;
            // Cases 1 to 6 become variants 1 to 6. Any other kind keeps variant 0, and its int
            // field is left as the packet had it.
            switch(KindSwitchMap.cases[kind.ordinal()]) {
                case 1:
                    variant = 1;
                    break;
                case 2:
                    variant = 2;
                    break;
                case 3:
                    variant = 3;
                    break;
                case 4:
                    variant = 4;
                    break;
                case 5:
                    variant = 5;
                    break;
                case 6:
                    variant = 6;
                    break;
            }

            if (variant != 0) {
                ConnectionHelper2.set(packet, PacketField.INT, 0, IntegerUtils.boxInt(variant));
            }
        } else {
            legacyType = (MinecartType) OptionalHelper2.orElse(OptionalIntLookup.ofKey(kind), (Object)null);
        }

        // A kind with no legacy equivalent returns here before anything is written, so even the
        // type byte stays as it was.
        if (legacyType == null) {
            return;
        }

        ConnectionHelper2.set(packet, PacketField.BYTE, 0, ByteUtil.boxByte((byte) OptionalIntLookup.valueOf(legacyType)));
        // Read after any minecart variant write, and used only by the arrow step.
        int data = IntegerUtils.unboxInt((Integer)ConnectionHelper2.get(packet, PacketField.INT, 0));
        if (legacyType == MinecartType.FALLING_BLOCK) {
            int blockData = IntegerUtils.unboxInt((Integer)ConnectionHelper2.get(packet, PacketField.INT, 0));
            int converted = WorldAccessor.getBlockLight(RenderHelper2.getSurface((ServerLevel) ServerAccess.getLevel(this.source.owner)), blockData);
            ConnectionHelper2.set(packet, PacketField.INT, 0, IntegerUtils.boxInt(converted));
            return;
        }

        if (!OptionalAccess.inherits(kind, EntityKind.ABSTRACT_ARROW)) {
            return;
        }

        // For example, a stored 41 is sent as 42.
        ConnectionHelper2.set(packet, PacketField.INT, 0, IntegerUtils.boxInt(data + 1));
    }
}
