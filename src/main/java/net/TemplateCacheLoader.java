package net;

import com.google.common.cache.CacheLoader;

/**
 * Guava loader that builds one LazyResolver per missing position, all sharing the same template and
 * prefetch flag.
 */
class TemplateCacheLoader extends CacheLoader<GridPosition, LazyResolver> {
    private final World template;
    private final boolean prefetch;

    public TemplateCacheLoader(World template, boolean prefetch) {
        this.template = template;
        this.prefetch = prefetch;
    }

    @Override
    public LazyResolver load(GridPosition pos) throws Exception {
        return new LazyResolver(this.template, pos, this.prefetch);
    }
}
