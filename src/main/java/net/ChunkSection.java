/*
 * Stores one 16×16×16 block section as a 4096-entry char array of indices into Block.stateMap,
 * plus block light and optional sky light nibble arrays. setBlockState keeps two counters up to
 * date as it goes: non-air blocks, and liquid blocks, which are the ones counted as ticking.
 * recalculateCounts rebuilds both counters by scanning the array, and must be run after the array
 * is swapped or edited directly. Each accessor expects x, y and z in the range 0 to 15.
 */
package net;

import java.util.List;

public class ChunkSection
{
    private int yPos;
    private int blockCount;
    private int tickingBlockCount;
    /**
     * Indexed as y<<8 | z<<4 | x, so (x=3, y=2, z=1) gives 512+16+3 = 531; coordinates outside 0
     * to 15 reach the wrong slot or throw.
     */
    private char[] blockIds;
    private NibbleArray2 blockLight;
    /**
     * Stays null when the section is built with storeSkyLight false, and the sky light methods
     * then pass null to NibbleHelper.
     */
    private NibbleArray2 skyLight;
    private static final String tag ="".intern();

    public ChunkSection(int yPos, boolean storeSkyLight)
    {
        this.yPos = yPos;
        this.blockIds = new char[4096];
        this.blockLight = new NibbleArray2();

        if (storeSkyLight)
        {
            this.skyLight = new NibbleArray2();
        }
    }

    public BlockState2 getBlockState(int x, int y, int z)
    {
        BlockState2 blockstate = (BlockState2)ContainerUtil.getByIndex(Block.stateMap, this.blockIds[y << 8 | z << 4 | x]);
        // An index with no entry in stateMap reads as the air state.
        return blockstate != null ? blockstate : ItemHelper3.getHeldStack(Blocks.AIR);
    }

    public void setBlockState(int x, int y, int z, BlockState2 state)
    {
        // A state matching the waterlogged class is swapped for the result of a reflective call
        // before it is counted or stored.
        if(TypeAccessor.matches(BlockTypes.WATERLOGGED_CLASS,state)) {
            state= ((BlockState2)ReflectionBridge.invokeMethod(state, BlockTypes.WATERLOGGED_METHOD, new Object[0]));
        }

        // The old block is read before the overwrite so its count can be taken off first;
        // replacing stone with water leaves blockCount unchanged and adds 1 to tickingBlockCount.
        Block block = BlockStateUtil3.getBlock(this.getBlockState(x, y, z));
        Block block1 = BlockStateUtil3.getBlock(state);

        if (block != Blocks.AIR)
        {
            --this.blockCount;
            if (ItemHelper3.isLiquid(block))
            {
                --this.tickingBlockCount;
            }
        }

        if (block1 != Blocks.AIR)
        {
            ++this.blockCount;
            if (ItemHelper3.isLiquid(block1))
            {
                ++this.tickingBlockCount;
            }
        }

        // The char cast keeps only the low 16 bits of the registry index.
        this.blockIds[y << 8 | z << 4 | x] = (char)ContainerUtil.indexOf(Block.stateMap, state);
    }

    public Block getBlockType(int x, int y, int z)
    {
        return BlockStateUtil3.getBlock(this.getBlockState(x, y, z));
    }

    public int getBlockMetadata(int x, int y, int z)
    {
        BlockState2 blockstate = this.getBlockState(x, y, z);
        return ItemHelper3.getMeta(BlockStateUtil3.getBlock(blockstate), blockstate);
    }

    public boolean isEmpty()
    {
        // Only as accurate as the counters, which writes made directly to blockIds do not update.
        return this.blockCount == 0;
    }

    public boolean hasTickingBlocks()
    {
        return this.tickingBlockCount > 0;
    }

    public int getYPos()
    {
        return this.yPos;
    }

    public void setSkyLightAt(int x, int y, int z, int value)
    {
        NibbleHelper.set(this.skyLight, x, y, z, value);
    }

    public int getSkyLightAt(int x, int y, int z)
    {
        return NibbleHelper.get(this.skyLight, x, y, z);
    }

    public void setBlockLightAt(int x, int y, int z, int value)
    {
        NibbleHelper.set(this.blockLight, x, y, z, value);
    }

    public int getBlockLightAt(int x, int y, int z)
    {
        return NibbleHelper.get(this.blockLight, x, y, z);
    }

    public void recalculateCounts()
    {
        int i = 0;
        int j = 0;
        List<BlockState2> registry = ContainerUtil.getItems(Block.stateMap);int k=ListUtil2.size(registry);

        for (int l = 0; l < 16; ++l)
        {
            for (int i1 = 0; i1 < 16; ++i1)
            {
                for (int j1 = 0; j1 < 16; ++j1)
                {
                    int k1 = l << 8 | i1 << 4 | j1;
                    char val = this.blockIds[k1];
                    // Any nonzero index counts toward blockCount, even one outside the registry or
                    // with a null entry.
                    if (val <= 0) continue;
                    i++;

                    // Indices at or beyond the registry size, and null entries, are counted as
                    // blocks but never as ticking.
                    if (val >= k) continue;
                    BlockState2 state = (BlockState2)ListUtil2.get(registry, val);
                    if (state == null) continue;
                    Block block = BlockStateUtil3.getBlock(state);

                    if (ItemHelper3.isLiquid(block))
                    {
                        ++j;
                    }
                }
            }
        }

        this.blockCount = i;
        this.tickingBlockCount = j;
    }

    public char[] getBlockIds()
    {
        // Returns the live array, so edits made through it skip the counters until
        // recalculateCounts runs.
        return this.blockIds;
    }

    public void setBlockIds(char[] blockIds)
    {
        this.blockIds = blockIds;
    }

    public NibbleArray2 getBlockLightData()
    {
        return this.blockLight;
    }

    public NibbleArray2 getSkyLightData()
    {
        return this.skyLight;
    }

    public void setBlockLightData(NibbleArray2 blockLight)
    {
        this.blockLight = blockLight;
    }

    public void setSkyLightData(NibbleArray2 skyLight)
    {
        this.skyLight = skyLight;
    }
}
