package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The client registers RenderHooks on the bus and posts each frame's partial tick, which the hooks keep for the player drawing. */
class PartialTickHookTest {
    @Test
    void busHandsTheFramesPartialTickToTheRenderHooks() {
        RenderHooks hooks = new RenderHooks();
        EventBus.register(hooks);
        try {
            EventBus.post(new PartialTickHolder(0.25F));
            assertEquals(0.25F, RenderHooks.partialTicks);
        } finally {
            EventBus.unregister(hooks);
        }
    }
}
