package net;

public class EntityStateUtil {
    public static boolean isFlagSet(EntityState2 state) {
        return state.isFlagSet();
    }

    public static void tickEntity(EntityState2 state) {
        state.tick();
    }
}
