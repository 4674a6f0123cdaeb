package net;

/**
 * Callback contract for region changes, layout changes, visibility queries and region resizes,
 * each reported with integer arguments.
 */
public interface ChatRenderListener {
    void onRegionChanged(int i, int j, int k);

    void onLayoutChanged(int i, int j, int k, int l, int i1, int j1, int k1, boolean flag);

    boolean isRegionVisible(int i, int j, int k, int l, int i1, int j1);

    void onRegionResized(int i, int j, int k, int l, int i1, int j1);
}
