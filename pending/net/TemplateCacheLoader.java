package net;

import com.google.common.cache.CacheLoader;

/**
 * Guava loader that builds one BlockState4 per missing position, all sharing the same template and
 * prefetch flag.
 */
class TemplateCacheLoader extends CacheLoader<BlockPos, BlockState4> {
    private final World2 template;
    private final boolean prefetch;

    public TemplateCacheLoader(World2 template, boolean prefetch) {
        this.template = template;
        this.prefetch = prefetch;
    }

    @Override
    public BlockState4 load(BlockPos pos) throws Exception {
        return new BlockState4(this.template, pos, this.prefetch);
    }
}
