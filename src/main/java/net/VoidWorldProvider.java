/*
 * A chunk that holds nothing. Every block reads as air with metadata 0, height 0 and opacity 255,
 * and every light query returns the light type's default. Entity, tile-entity, light and load
 * events are accepted and ignored; it reports itself empty and needsSaving always returns false.
 * Only the position check and the seeded random depend on state: the chunk coordinates and the
 * world seed.
 */
package net;

import com.google.common.base.Predicate;

import java.util.List;
import java.util.Random;

public class VoidWorldProvider extends Chunk2 {
    public VoidWorldProvider(World world, int i, int j) {
        super(world, i, j);
    }

    @Override
    public boolean isAtLocation(int i, int j) {
        // Compares both coordinates against the chunk's stored position.
        return i == chunkX && j == chunkZ;
    }

    @Override
    public int getHeightValue(int i, int j) {
        return 0;
    }

    @Override
    public void generateHeightMap() {
    }

    @Override
    public void generateSkylightMap() {
    }

    @Override
    public Block getBlock(GridPosition blockpos) {
        return Blocks.air;
    }

    @Override
    public int getBlockLightOpacity(GridPosition blockpos) {
        return 255;
    }

    @Override
    public int getBlockMetadata(GridPosition blockpos) {
        return 0;
    }

    @Override
    public int getLightFor(SignalType enumskyblock, GridPosition blockpos) {
        // Uses each light type's default, so the value read back here ignores whatever setLightFor
        // is given.
        return enumskyblock.defaultLightValue;
    }

    @Override
    public void setLightFor(SignalType enumskyblock, GridPosition blockpos, int i) {
    }

    @Override
    public int getLightSubtracted(GridPosition blockpos, int i) {
        return 0;
    }

    @Override
    public void addEntity(Entity4 entity) {
    }

    @Override
    public void removeEntity(Entity4 entity) {
    }

    @Override
    public void removeEntityAtIndex(Entity4 entity, int i) {
    }

    @Override
    public boolean canSeeSky(GridPosition blockpos) {
        return false;
    }

    @Override
    public BlockEntity getTileEntity(GridPosition blockpos, ChunkStatus enumcreateentitytype) {
        // No tile entity is kept, so every position yields null.
        return null;
    }

    @Override
    public void addTileEntity(BlockEntity tileentity) {
    }

    @Override
    public void addTileEntity(GridPosition blockpos, BlockEntity tileentity) {
    }

    @Override
    public void removeTileEntity(GridPosition blockpos) {
    }

    @Override
    public void onChunkLoad() {
    }

    @Override
    public void onChunkUnload() {
    }

    @Override
    public void setChunkModified() {
    }

    @Override
    public void getEntitiesWithinAABBForEntity(Entity4 entity, BoundingBox3 axisalignedbb, List<Entity4> list, Predicate<? super Entity4> oracle) {
    }

    @Override
    public <T extends Entity4> void getEntitiesOfTypeWithinAABB(Class<? extends T> oclass, BoundingBox3 axisalignedbb, List<T> list, Predicate<? super T> oracle) {
    }

    @Override
    public boolean needsSaving(boolean flag) {
        // Returns false regardless of the flag.
        return false;
    }

    @Override
    public Random getRandomWithSeed(long i) {
        // Because + binds tighter than ^, the whole sum is XORed with i. The chunkX terms and
        // chunkZ * 389711 are computed in int and can wrap before widening, while chunkZ * chunkZ
        // is widened first and then multiplied as a long. At chunk 0, 0 the seed is just the world
        // seed XOR i.
        return new Random(WorldFacade.getSeed(this.getWorld()) + (long) (this.chunkX * this.chunkX * 4987142) + (long) (this.chunkX * 5947611) + (long) (this.chunkZ * this.chunkZ) * 4392871L + (long) (this.chunkZ * 389711) ^ i);
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean areLevelsEmpty(int i, int j) {
        return true;
    }
}
