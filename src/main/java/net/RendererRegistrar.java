package net;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class RendererRegistrar implements RenderHandler {
    private PlayerRenderer2 owner = null;

    public RendererRegistrar(PlayerRenderer2 owner) {
        this.owner = owner;
    }

    @Override
    public void render(LivingCreature entity, float a, float b, float c, float d, float e, float f, float g) {
        this.renderEntity(entity, g, c);
    }

    protected void renderEntity(LivingCreature entity, float partialTicks, float pitch) {
        final Logger2[] registry = IntIdSetEntry.getRegistry();
        final boolean enabled = ApiFacade.isEnabled();
        if (!enabled || registry == null && !(entity instanceof AbstractClientPlayer)) {
            return;
        }

        final AbstractClientPlayer player = (AbstractClientPlayer) entity;
        GlStateManager.color(1F, 1F, 1F, 1F);
        GlStateManager.prepareState();
        GlStateManager.applyState();
        TrailLayer.renderLayer(RendererAccess.getResult(owner), player, partialTicks, pitch);
        GlStateManager.resetState();
    }

    @Override
    public boolean isVisible() {
        return false;
    }


    private static final String rendererKey = new String(decodeKey()).intern();

    // decodes the obfuscated literal
    private static char[] decodeKey() {
        final int[] mask = {75, 28, 127, 96, 66, 95, 34};
        final char[] cs = "".toCharArray();
        int i = 0;
        do {
            cs[i] = (char) (cs[i] ^ (86 ^ mask[i % 7]));
            i++;
        } while (i < cs.length);
        return cs;
    }

    public static void registerRenderers(Map renderMap) {
        final Set keys = MapHelper2.keys(renderMap);
        boolean b = false;
        final Logger2[] registry = IntIdSetEntry.getRegistry();
        final Iterator iterator = SetOps.iterator(keys);
        while (IteratorOps.hasNext(iterator)) {
            final Object val = MapHelper2.getValue(renderMap, IteratorOps.next(iterator));
            if (registry == null && !(val instanceof PlayerRenderer2)) {
                continue;
            }
            final PlayerRenderer2 r = (PlayerRenderer2) val;
            RendererAccess.applyIfPossible(r, new RendererRegistrar(r));
            b = true;
            if (registry != null) {
                break;
            }
        }


        if (!b)
            ApiFacade.log(rendererKey);
    }
}
