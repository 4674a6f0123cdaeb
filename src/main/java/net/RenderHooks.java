/*
 * Event listeners that share two static values: onPartialTick stores the frame's partial tick,
 * which onPreRender passes on when it cancels a player render event and redraws that player from a
 * RenderSnapshot at the event's coordinates. canUseItem moves the shared CameraState to the
 * settings entity's position and asks UseChecker about a bounding box.
 */
package net;

public class RenderHooks {
    /**
     * Holds the value last stored by onPartialTick; it is 0 until the first such event.
     */
    public static float partialTicks;
    public static CameraState cameraState;

    public RenderHooks() {
    }

    @Subscribe
    public void onPartialTick(PartialTickHolder event) {
        partialTicks = PartialTickUtil.getPartialTicks(event);
    }

    @Subscribe
    public void onPreRender(RenderEvent eventOrg) {
        // The phase, passenger and visibility checks only apply while the config lookup returns a value.
        String[] flags = Config.getStrings();

        RenderEvent event = eventOrg;

        // With config values present, any phase other than PRE returns before rendering.
        if (flags != null && RenderEvents.getPhase(event) != RenderPhase.PRE) {
            return;
        }

        event = eventOrg;
        boolean matches = RenderEvents.getEntity(event) instanceof PlayerEntity;
        if (flags != null) {
            if (!matches) {
                return;
            }

            matches = RenderEvents.getPassenger(eventOrg) instanceof RenderSnapshot;
        }

        Entity4 entity;
        // A passenger that is a RenderSnapshot stops the redraw; otherwise the snapshot's visible
        // flag decides.
        if (flags != null) {
            if (matches) {
                return;
            }

            entity = RenderEvents.getEntity(eventOrg);
            if (flags == null) {
                AbstractClientPlayer player = (AbstractClientPlayer) entity;
                RenderEvents.setCancelled(eventOrg, true);
                ObjectRenderHelper.renderAt(RenderSnapshots.of(player), player, RenderEvents.getX(eventOrg), RenderEvents.getY(eventOrg), RenderEvents.getZ(eventOrg), 0.0F, partialTicks);
                return;
            }
            matches = RenderSnapshots.of(entity).visible;
        }

        if (!matches) {
            return;
        }

        entity = RenderEvents.getEntity(eventOrg);
        AbstractClientPlayer player = (AbstractClientPlayer) entity;
        // The event is cancelled before drawing, so this draw replaces the default render of the
        // player.
        RenderEvents.setCancelled(eventOrg, true);
        ObjectRenderHelper.renderAt(RenderSnapshots.of(player), player, RenderEvents.getX(eventOrg), RenderEvents.getY(eventOrg), RenderEvents.getZ(eventOrg), 0.0F, partialTicks);
    }

    public static boolean canUseItem(BoundingBox3 box) {
        String[] flags = Config.getStrings();

        Entity4 entity = GameAccessor2.getSettings(GameAccessor2.getInstance());
        // Each call overwrites the position left in the shared cameraState by the previous call.
        UseChecker.setPosition(cameraState, entity.posX, entity.posY, entity.posZ);
        boolean canUse = UseChecker.canUse(cameraState, box);
        if (flags == null) {
            Logger2.log("aj986");
        }

        return canUse;
    }

    static {
        partialTicks = 0.0F;
        cameraState = new CameraState();
    }
}
