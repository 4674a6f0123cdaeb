/*
 * Applies a packet of block-section updates to one chunk and rewrites each processed section's
 * state in place. The chunk X and Z come from the packet, and each section's local x and z are
 * added to those values scaled by 16. Whether Registry2.getCache() returns a value and what
 * ClientQuery answers decide how much work the three passes do. With a cache, the first pass
 * resolves states and may set tints. The second pass swaps in sprite-built states, then reads a
 * flag and flushes the packet's channel. The last pass binds a resource at every section position.
 */
package net;

class ChunkPopulator implements ExceptionLoggingCallback {
    final PopulatorOwner owner;

    ChunkPopulator(PopulatorOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        int chunkX = IntegerUtils.unboxInt((Integer) ConnectionHelper2.readField(packet, DataKey.INT_KEY, 0));
        int chunkZ = IntegerUtils.unboxInt((Integer) ConnectionHelper2.readField(packet, DataKey.INT_KEY, 1));
        ClientWorld world = ConnectionHelper2.getTarget(packet);
        // Read once, so all three passes branch on the same answer; a null result means the first
        // pass processes no sections.
        Logger2[] lastLoggers = Registry2.getCache();
        ValueStore[] sections = (ValueStore[]) ConnectionHelper2.readField(packet, DataKey.ARRAY_KEY, 0);
        int length = sections.length;

        int index = 0;
        boolean refresh;
        while (true) {
            if (index < length) {
                ValueStore section = sections[index];
                // The stored id goes through AbnormalAction.reverse here, while the second pass
                // uses the raw id.
                int blockId = AbnormalAction.reverse(SectionAccessor.getId(section));
                // Example: chunkX 2 with local x 5 gives world x 37, and chunkX -1 with local x 3
                // gives -13; y is used unchanged.
                BlockCoord pos = new BlockCoord(chunkX * 16 + SectionAccessor.getX(section), SectionAccessor.getY(section), chunkZ * 16 + SectionAccessor.getZ(section));
                if (lastLoggers != null) {
                    // Asked again for each section, so the tint can apply to some sections and not
                    // others.
                    refresh = ClientQuery.test(ClientHolder.get());
                    if (refresh) {
                        RenderFacade.setTint(world, WorldViewHelper.getDepth(pos), WorldViewHelper.getHeight(pos), WorldViewHelper.getCount(pos), blockId);
                    }
                    SectionAccessor.setState(section, Registry2.resolve(ConnectionHelper2.getTarget(packet), pos, blockId));
                    ++index;
                    continue;
                }
            }
            // Reached when the array runs out or when there is no cache; this final answer drives
            // the branching below.
            refresh = ClientQuery.test(ClientHolder.get());
            break;
        }

        // With a cache, a false answer ends the method here and a true one starts the next pass at
        // 0. Without a cache, a true answer starts it at 1, skipping section 0.
        index = refresh ? 1 : 0;
        if (lastLoggers != null) {
            if (!refresh) {
                return;
            }
            index = 0;
        }

        while (true) {
            if (index < length) {
                ValueStore section = sections[index];
                int stateId = SectionAccessor.getId(section);
                BlockCoord pos = new BlockCoord(chunkX * 16 + SectionAccessor.getX(section), SectionAccessor.getY(section), chunkZ * 16 + SectionAccessor.getZ(section));
                BiomeRegistry sprite = RenderFacade.getSprite(stateId);
                // without a cache the flag and flush steps are skipped
                if (lastLoggers == null) {
                    break;
                }
                // A null sprite leaves the state from the first pass in place.
                if (sprite != null) {
                    SectionAccessor.setState(section, BiomeAccess.createState(sprite, world, pos, stateId));
                }
                ++index;
                continue;
            }
            // Reached only once the index reaches the length. Without a cache that means the start
            // index already met it, e.g. an empty array, or one section with a true answer.
            ConnectionHelper2.readFlag(packet, RegistryFlag.class, true, true);
            ConnectionHelper2.flushChannel(packet);
            break;
        }

        index = 0;
        // The loop condition is the cache check, so without a cache at most the first section is
        // bound.
        do {
            if (index >= length) {
                break;
            }
            ValueStore section = sections[index];
            RenderFacade.bindResource(world, new BlockCoord(chunkX * 16 + SectionAccessor.getX(section), SectionAccessor.getY(section), chunkZ * 16 + SectionAccessor.getZ(section)));
            ++index;
        } while (lastLoggers != null);
    }
}
