package net;

import org.checkerframework.checker.nullness.qual.NonNull;

class BiomeFilterButton extends AbstractWidget {
    final MultiplayerScreen parent;

    BiomeFilterButton(MultiplayerScreen parent, int id, int x, int y, int width, int height, String label) {
        this.parent = parent;
        super(id, x, y, width, height, label);
    }

    @Override
    public void applyEffect(@NonNull GuiContext gui) {
        // All five categories are searched in one lookup. A null result means nothing matched, and
        // then no target is registered.
        Mapping receiver = EntityActions3.lookupAll(gui, new SearchCategory[] { SearchCategory.ANIMALS, SearchCategory.BLOCKS, SearchCategory.MOBS, SearchCategory.PLAYERS,
                SearchCategory.WEATHER });
        if (receiver != null)
            EntityActions3.registerTarget(gui, RenderStateFactory.wrapScaled(ContainerAccessor6.getCursor(receiver), 0.5f));
    }
}
