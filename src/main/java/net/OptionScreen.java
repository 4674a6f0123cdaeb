package net;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Picks blocks by clicking them in a grid: each block is a square button that shows the block and
 * is lit while its id is among the picked ones. The list of picked ids is the caller's own and is
 * changed in place.
 */
public class OptionScreen extends BaseScreen {
    private static final int CELL = 22;
    private final BaseScreen parent;
    private final List<Integer> selectedIds;
    private final List<OptionButton> buttons = new ArrayList<>();
    private final Collection<BlockBase> blocks;

    public OptionScreen(BaseScreen parent, List<Integer> selectedIds, Collection<BlockBase> blocks) {
        this.parent = parent;
        this.selectedIds = selectedIds;
        this.blocks = blocks;
    }

    public static List getSelectedIds(OptionScreen screen) {
        return screen.selectedIds;
    }

    public static GuiGraphics getGame(OptionScreen screen) {
        return screen.client;
    }

    @Override
    public void initGui() {
        this.buttons.clear();
        for (BlockBase block : this.blocks) {
            this.buttons.add(new OptionButton(this, block));
        }
        this.buttonList.add(new AbstractWidget(0, this.width / 2 - 100, this.height - 28, 200, 20, ""));
    }

    @Override
    protected void actionPerformed(AbstractWidget button) throws IOException {
        if (button.id == 0) {
            GameAccessor2.setScreen(this.client, this.parent);
        }
    }

    @Override
    protected void onClick(int mouseX, int mouseY, int button) throws IOException {
        for (OptionButton option : this.buttons) {
            option.mouseClicked(mouseX, mouseY, button);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        int columns = Math.max(1, (this.width - 20) / CELL);
        for (int i = 0; i < this.buttons.size(); ++i) {
            this.buttons.get(i).render(mouseX, mouseY, 10 + i % columns * CELL, 30 + i / columns * CELL);
        }
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
