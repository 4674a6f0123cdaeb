/*
 * Static wrappers that forward each call and its arguments unchanged to the given RenderTask,
 * returning its result where there is one.
 */
package net;

/**
 * Helper class related to rendering {@link RenderTask}
 */
public class RenderHelper7 {
    public static void applyState(RenderTask task, ResourceId state) {
        task.applyState(state);
    }

    public static EntityState getResult(RenderTask task) {
        return task.getResult();
    }

    public static void applyWithAlpha(RenderTask task, World state, float alpha) {
        task.applyWithAlpha(state, alpha);
    }
}
