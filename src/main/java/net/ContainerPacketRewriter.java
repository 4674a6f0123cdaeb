/*
 * Rewrites item data in container, equipment, chunk, block, metadata and particle packets for a
 * ContainerSession. The class key is set once during class initialization and passed to the
 * superclass by every constructor. registerPackets binds the client-bound item packets to
 * handleItemToClient and the server-bound ones to handleItemToServer through one PacketRegistry.
 * Separate handlers, each given this rewriter, cover plugin messages, chunks, block changes and
 * particles.
 */
package net;

public class ContainerPacketRewriter extends KeyedPacketRewriter<ContainerSession> {

    /**
     * Assigned once in the static initializer and passed to the superclass constructor by every
     * instance.
     */
    private static final String key;

    static {
        // decodes the key string; at least one character is decoded before the length check
        char[] chars = "".toCharArray();
        int index = 0;
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 24;
                    break;
                case 1:
                    mask = 124;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 106;
                    break;
                case 4:
                    mask = 24;
                    break;
                case 5:
                    mask = 66;
                    break;
                default:
                    mask = 125;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (21 ^ mask));
            index++;
        } while (index < chars.length);
        key = new String(chars).intern();
    }

    public ContainerPacketRewriter(ContainerSession session) {
        super(session, key);
    }

    @Override
    protected void registerPackets() {
        // The registry holds both item callbacks, so every PacketBinder call below uses the
        // direction that matches the packet it binds.
        PacketRegistry registry = new PacketRegistry(this.context, this::handleItemToClient, this::handleItemToServer);
        PacketBinder.registerSetSlot(registry, PacketType.SET_SLOT, PacketField.ITEM);
        PacketBinder.registerWindowItems(registry, PacketType.WINDOW_ITEMS, PacketField.ITEM_ARRAY);
        // Read here only to decide, at the end of registration, whether an entry is recorded.
        String[] flags = PacketFlags.getFlags();
        PacketBinder.registerEntityEquipment(registry, PacketType.ENTITY_EQUIPMENT, PacketField.ITEM);
        HandlerRegistry.register(this.context, PacketType.PLUGIN_MESSAGE, new PluginMessageContainerHandler(this));

        // Server-bound packets bound on the same registry go through handleItemToServer.
        PacketBinder.registerClickWindow(registry, ServerboundPacket.CLICK_WINDOW, PacketField.ITEM);
        PacketBinder.registerCreativeInvAction(registry, ServerboundPacket.CREATIVE_INVENTORY_ACTION, PacketField.ITEM);

        HandlerRegistry.register(this.context, PacketType.CHUNK_DATA, new ChunkDataHandler(this));
        HandlerRegistry.register(this.context, PacketType.BLOCK_CHANGE, new BlockChangeHandler(this));
        HandlerRegistry.register(this.context, PacketType.MULTI_BLOCK_CHANGE, new MultiBlockChangeHandler(this));
        // Hooks the metadata handler of this context's entity rewriter. A slot is rewritten
        // through handleItemToClient only when its value type maps to PacketField.ITEM, and every
        // other slot is returned unchanged.
        MetaHandlers.handle(RewriterAccess.metaHandler(HandlerRegistry.getEntityRewriter(this.context)), itemStack -> {
           ListEntry2 slot = ProxyAccessor.getSlot(itemStack);
           if (MetaTypes.getValueType(ValueAccessor.getType(slot)).equals(PacketField.ITEM)) {
               ItemStack i = (ItemStack) ValueAccessor.getValue(slot);
               ValueAccessor.setValue(slot, this.handleItemToClient(i));
           }
           return slot;
        });

        HandlerRegistry.register(this.context, PacketType.SPAWN_PARTICLE, new ParticleContainerHandler(this));
        if (flags != null) {
            Logger3.record("");
        }
    }

}
