/*
 * Matches a three-dimensional grid of predicates against positions in a World. The constraints
 * array is indexed [depth][height][width]. find scans a cube of candidate origins and tries many
 * orientation pairs on each, and search tests every cell through a shared LoadingCache.
 * offsetPosition maps grid coordinates to world positions. A match comes back as a Cache2 holding
 * the origin, orientation, cache and dimensions; otherwise the result is null.
 */
package net;

import com.google.common.base.Predicate;
import com.google.common.cache.LoadingCache;

import java.util.Iterator;

public class ConstraintGrid
{
    private final Predicate<LazyResolver>[][][] constraints;
    private final int depth;
    private final int height;
    private final int width;
    /**
     * Message of the IllegalArgumentException thrown by offsetPosition when the two directions are
     * invalid.
     */
    private static final String errorMessage;

    static
    {
        // XOR-decodes the stored message with a repeating seven-value key
        char[] chars = "".toCharArray();

        for (int i = 0; i < chars.length; ++i)
        {
            int key;

            switch (i % 7)
            {
                case 0:
                    key = 9;
                    break;
                case 1:
                    key = 59;
                    break;
                case 2:
                    key = 68;
                    break;
                case 3:
                    key = 125;
                    break;
                case 4:
                    key = 46;
                    break;
                case 5:
                    key = 17;
                    break;
                default:
                    key = 36;
                    break;
            }

            chars[i] = (char)(chars[i] ^ (60 ^ key));
        }

        // Interned so the decoded text is shared as a single constant.
        errorMessage = new String(chars).intern();
    }

    /**
     * Height and width are read only from the first slab and its first row, so the other slabs and
     * rows are expected to have the same lengths. An empty outer array, or an empty first slab,
     * leaves the remaining dimensions at zero.
     */
    public ConstraintGrid(Predicate<LazyResolver>[][][] constraints) {
        this.constraints = constraints;
        this.depth = constraints.length;

        if (this.depth > 0)
        {
            this.height = constraints[0].length;

            if (this.height > 0)
            {
                this.width = constraints[0][0].length;
            }
            else
            {
                this.width = 0;
            }
        }
        else
        {
            this.height = 0;
            this.width = 0;
        }
    }

    /**
     * Retrieves the height of this constraint grid, as inherited from the constraints used to initialize this grid
     */
    public int getHeight()
    {
        return this.height;
    }

    /**
     * Retrieves the width of this constraint grid, as inherited from the constraints used to initialize this grid
     */
    public int getWidth()
    {
        return this.width;
    }

    /**
     * Checks every constraint of this grid against the positions reached from origin with the given orientation,
     * returning null on the first mismatch.
     */
    private Cache2 search(GridPosition origin, Direction forward, Direction up, LoadingCache<GridPosition, LazyResolver> cache) {
        // Width runs in the outer loop and depth in the inner loop, while the array is indexed
        // [k][j][i]. If any dimension is zero, no predicate runs and a Cache2 is returned at once.
        for (int i = 0; i < this.width; ++i) {
            for (int j = 0; j < this.height; ++j) {
                for (int k = 0; k < this.depth; ++k) {
                    // Positions come from the cache, so each world position is resolved once even
                    // when many origins and orientations revisit it.
                    if (!PredicateUtil.applyPredicate(this.constraints[k][j][i], CacheHelper.getUnchecked(cache, offsetPosition(origin, forward, up, i, j, k))))
                    {
                        return null;
                    }
                }
            }
        }
        return new Cache2(origin, forward, up, cache, this.width, this.height, this.depth);
    }

    /**
     * Attempts to detect an object in the specified world beginning at origin which conforms to the constraints
     * defined by this ConstraintGrid. Examines each possible orientation of the grid in the world.
     */
    public Cache2 find(World world, GridPosition origin) {
        // One cache with forceLoad false serves every origin and orientation tried below.
        LoadingCache<GridPosition, LazyResolver> loadingcache = createCache(world, false);
        // The cube side is the largest dimension. For a 3x5x2 grid the side is 5, which gives the
        // 125 origins from origin to origin+(4,4,4).
        int i = MathHelper2.maxInt(MathHelper2.maxInt(this.width, this.height), this.depth);
        Iterator iterator = BlockPosIterable.iterator(BlockPosUtil.getAllInBox(origin, BlockPosUtil.add(origin, i - 1, i - 1, i - 1)));

        while (IteratorUtil.hasNext(iterator))
        {
            GridPosition GridPosition = (GridPosition)IteratorUtil.next(iterator);

            for (Direction enumfacing : Direction.values())
            {
                for (Direction enumfacing1 : Direction.values())
                {
                    // The second direction must differ from the first and from StackUtil2.getTag
                    // of it, which matches the combinations that offsetPosition rejects.
                    if (enumfacing1 != enumfacing && enumfacing1 != StackUtil2.getTag(enumfacing))
                    {
                        Cache2 blockpattern$patternhelper = this.search(GridPosition, enumfacing, enumfacing1, loadingcache);

                        if (blockpattern$patternhelper != null)
                        {
                            // Returns the first match in iteration order, so only one match is
                            // ever reported when several exist.
                            return blockpattern$patternhelper;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Creates a LoadingCache backed by a TemplateCacheLoader for the given world
     */
    public static LoadingCache<GridPosition, LazyResolver> createCache(World world, boolean forceLoad) {
        // A new builder with default settings is used. forceLoad is passed through to
        // TemplateCacheLoader.
        return CacheFactory.buildLoadingCache(CacheFactory.newCacheBuilder(), new TemplateCacheLoader(world, forceLoad));
    }

    protected static GridPosition offsetPosition(GridPosition origin, Direction forward, Direction up, int widthOffset, int heightOffset, int depthOffset) {
        if (forward == up || forward == StackUtil2.getTag(up)) {
            throw new IllegalArgumentException(errorMessage);
        } else {
            // Each direction becomes a vector built from the StackUtil2 count, damage and
            // max-damage values. The third vector is VectorOps.combine of forward and up.
            BlockOffset vec3i = new BlockOffset(StackUtil2.getCount(forward), StackUtil2.getDamage(forward), StackUtil2.getMaxDamage(forward));
            BlockOffset vec3i1 = new BlockOffset(StackUtil2.getCount(up), StackUtil2.getDamage(up), StackUtil2.getMaxDamage(up));
            BlockOffset vec3i2 = VectorOps.combine(vec3i, vec3i1);
            // Per component, the result is origin + forward*depthOffset + combined*widthOffset -
            // up*heightOffset. For example, heightOffset 2 moves two steps against up.
            return BlockPosUtil.add(origin, VectorOps.getCount(vec3i1) * -heightOffset + VectorOps.getCount(vec3i2) * widthOffset + VectorOps.getCount(vec3i) * depthOffset, VectorOps.getLevel(vec3i1) * -heightOffset + VectorOps.getLevel(vec3i2) * widthOffset + VectorOps.getLevel(vec3i) * depthOffset, VectorOps.getIndex(vec3i1) * -heightOffset + VectorOps.getIndex(vec3i2) * widthOffset + VectorOps.getIndex(vec3i) * depthOffset);
        }
    }
}
