/*
 * When its effect is applied, the button looks up a receiver across five search categories:
 * animals, blocks, mobs, players and weather. If one is found, it registers a wrap of that
 * receiver's cursor at half scale as the target. It keeps the screen that owns it.
 */
package net;

import org.checkerframework.checker.nullness.qual.NonNull;

class BiomeFilterButton extends AbstractWidget {
    final MultiplayerScreen parent;

    BiomeFilterButton(MultiplayerScreen parent, int id, int x, int y, int width, int height, String label) {
        super(id, x, y, width, height, label);
        this.parent = parent;
    }

    @Override
    public void applyEffect(@NonNull GuiContext gui) {
        WeightedRandomPool receiver = EntityActions3.lookupAll(gui, new SearchCategory[] { SearchCategory.ANIMALS, SearchCategory.BLOCKS, SearchCategory.MOBS, SearchCategory.PLAYERS,
                SearchCategory.WEATHER });
        // Nothing is registered when the lookup finds no receiver.
        if (receiver != null)
            EntityActions3.registerTarget(gui, RenderStateFactory.wrapScaled(ContainerAccessor6.getCursor(receiver), 0.5f));
    }
}
