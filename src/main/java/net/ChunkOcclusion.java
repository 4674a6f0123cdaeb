package net;

import java.util.ArrayDeque;
import java.util.BitSet;
import java.util.Set;

public class ChunkOcclusion
{
    private static final int strideX;
    private static final int strideZ;
    private static final int strideY;
    private final BitSet visitedBits;
    private static final int[] edgeIndices;
    private int unvisitedCount;
    private static final String text;
    
    public ChunkOcclusion() {
        super();
        this.visitedBits = new BitSet(4096);
        this.unvisitedCount = 4096;
    }
    
    public void markBlockVisited(final GridPosition pos) {
        if (!WorldState.isRemote && !StateUtil.isClientReady((RenderFeature)CapabilityLookup.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()), RenderFeature.class))) {
            BitSetUtils.setBitTo(this.visitedBits, packLocalPos(pos), true);
            --this.unvisitedCount;
        }
    }
    
    private static int packLocalPos(final GridPosition pos) {
        return packIndex(BlockPosUtil.getX(pos) & 0xF, BlockPosUtil.getY(pos) & 0xF, BlockPosUtil.getZ(pos) & 0xF);
    }
    
    private static int packIndex(final int x, final int y, final int z) {
        return x | y << 8 | z << 4;
    }
    
    public CompatibilityMatrix computeVisibleFaces() {
        final CompatibilityMatrix result = new CompatibilityMatrix();
        if (WorldState.isRemote) {
            OptionWriter.setEnabled(result, true);
            return result;
        }
        if (4096 - this.unvisitedCount < 256) {
            OptionWriter.setEnabled(result, true);
            return result;
        }
        if (this.unvisitedCount == 0) {
            OptionWriter.setEnabled(result, false);
            return result;
        }
        final int[] edgeIndices = ChunkOcclusion.edgeIndices;
        for (int i = 0; i < edgeIndices.length; ++i) {
            final int edge = edgeIndices[i];
            if (!BitSetUtils.getBit(this.visitedBits, edge)) {
                final Set discovered = this.floodFill(edge);
                OptionWriter.setEntries(result, discovered);
            }
        }
        return result;
    }
    
    public Set getVisibleSetFor(final GridPosition start) {
        return this.floodFill(packLocalPos(start));
    }
    
    private Set floodFill(final int seed) {
        final Set visible = EnumSets.newEnumSet(Direction.class);
        final ArrayDeque queue = new ArrayDeque(384);
        DequeHelper.addElement(queue, IntBoxer.boxInt(seed));
        BitSetUtils.setBitTo(this.visitedBits, seed, true);
        while (!DequeHelper.isEmptyDeque(queue)) {
            final int idx = IntegerUtils.unboxInt((Integer)DequeHelper.pollFirst(queue));
            this.addExitFaces(idx, visible);
            for (final Direction direction : Direction.VALUES) {
                final int neighbor = this.neighborIndex(idx, direction);
                if (neighbor < 0) {
                    continue;
                }
                if (BitSetUtils.getBit(this.visitedBits, neighbor)) {
                    continue;
                }
                BitSetUtils.setBitTo(this.visitedBits, neighbor, true);
                DequeHelper.addElement(queue, IntBoxer.boxInt(neighbor));
            }
        }
        return visible;
    }
    
    private void addExitFaces(final int idx, final Set visible) {
        final int x = idx & 0xF;
        if (x == 0) {
            SetOps.add(visible, Direction.WEST);
        }
        else if (x == 15) {
            SetOps.add(visible, Direction.EAST);
        }
        final int y = idx >> 8 & 0xF;
        if (y == 0) {
            SetOps.add(visible, Direction.DOWN);
        }
        else if (y == 15) {
            SetOps.add(visible, Direction.UP);
        }
        final int z = idx >> 4 & 0xF;
        if (z == 0) {
            SetOps.add(visible, Direction.NORTH);
        }
        else if (z == 15) {
            SetOps.add(visible, Direction.SOUTH);
        }
    }
    
    private int neighborIndex(final int idx, final Direction dir) {
        switch (DirectionSwitchMap8.ordinalMap[dir.ordinal()]) {
            case 1: {
                final int y = idx >> 8 & 0xF;
                return (y == 0) ? -1 : (idx - ChunkOcclusion.strideY);
            }
            case 2: {
                final int y = idx >> 8 & 0xF;
                return (y == 15) ? -1 : (idx + ChunkOcclusion.strideY);
            }
            case 3: {
                final int z = idx >> 4 & 0xF;
                return (z == 0) ? -1 : (idx - ChunkOcclusion.strideZ);
            }
            case 4: {
                final int z = idx >> 4 & 0xF;
                return (z == 15) ? -1 : (idx + ChunkOcclusion.strideZ);
            }
            case 5: {
                final int x = idx & 0xF;
                return (x == 0) ? -1 : (idx - ChunkOcclusion.strideX);
            }
            case 6: {
                final int x = idx & 0xF;
                return (x == 15) ? -1 : (idx + ChunkOcclusion.strideX);
            }
            default: {
                return -1;
            }
        }
    }
    
    static {
        int index = 0;
        final char[] charArray = "".toCharArray();
        final int length = charArray.length;
        // 0: xor the current character with the rotating key, 1: check for the end
        int state = (length <= 1) ? 0 : 1;
        while (true) {
            if (state == 0) {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 109;
                        break;
                    case 1:
                        key = 64;
                        break;
                    case 2:
                        key = 66;
                        break;
                    case 3:
                        key = 73;
                        break;
                    case 4:
                        key = 61;
                        break;
                    case 5:
                        key = 108;
                        break;
                    default:
                        key = 3;
                        break;
                }
                charArray[index] ^= (char)(14 ^ key);
                ++index;
                state = 1;
            }
            else {
                if (length <= index) {
                    break;
                }
                state = 0;
            }
        }
        text = new String(charArray).intern();
        final String cachedText = ChunkOcclusion.text;
        strideX = (int)MathHelper2.pow(16.0, 0.0);
        strideZ = (int)MathHelper2.pow(16.0, 1.0);
        strideY = (int)MathHelper2.pow(16.0, 2.0);
        edgeIndices = new int[1352];
        int edgeCount = 0;
        for (int x = 0; x < 16; ++x) {
            for (int y = 0; y < 16; ++y) {
                for (int z = 0; z < 16; ++z) {
                    if (x == 0 || x == 15 || y == 0 || y == 15 || z == 0 || z == 15) {
                        ChunkOcclusion.edgeIndices[edgeCount++] = packIndex(x, y, z);
                    }
                }
            }
        }
    }
}
