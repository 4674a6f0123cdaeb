/*
 * Static pass-through to RenderImpl for render settings: switching rendering on or off per player,
 * building an effect block for an entity, and reading sky color, brightness, fog start and end,
 * cloud height and sun angle. Each method returns RenderImpl's result unchanged.
 */
package net;

public class RenderFacade2 {
    public static void setEnabled(PlayerEntity player, boolean enabled) {
        RenderImpl.setEnabled(player, enabled);
    }


    public static Block createEffect(World world, Entity4 entity, float partialTicks) {
        return RenderImpl.createEffect(world, entity, partialTicks);
    }

    public static Vec3 getSkyColor() {
        return RenderImpl.getSkyColor();
    }

    public static float getBrightness() {
        return RenderImpl.getBrightness();
    }


    public static float getFogStart() {
        return RenderImpl.getFogStart();
    }

    public static float getFogEnd() {
        return RenderImpl.getFogEnd();
    }

    public static float getCloudHeight() {
        return RenderImpl.getCloudHeight();
    }

    public static float getSunAngle() {
        return RenderImpl.getSunAngle();
    }


}
