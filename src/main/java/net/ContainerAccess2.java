package net;

/**
 * Static pass-throughs over ContainerView. They return its texture query, primary, secondary and
 * stats results exactly as the view produces them.
 */
public class ContainerAccess2 {

    public static EntityQuery queryResult(ContainerView container, TextureSet texture) {
        return container.query(texture);
    }

    public static PrimaryResult getPrimary(ContainerView container) {
        return container.primary();
    }

    public static EntityQuery getSecondary(ContainerView container) {
        return container.secondary();
    }

    public static Sprite getStats(ContainerView container) {
        return container.stats();
    }
}
