package net;

import java.io.IOException;

/**
 * Shows a book the player holds, editable or not; its button closes it. The repo names none of
 * a book's page data, so no pages are drawn.
 */
public class BookScreen extends BaseScreen {
    private static final int DONE = 0;
    private final ClientPlayer player;
    private final ItemStack book;
    private final boolean editable;

    public BookScreen(ClientPlayer player, ItemStack book, boolean editable) {
        this.player = player;
        this.book = book;
        this.editable = editable;
    }

    @Override
    public void initGui() {
        this.buttonList.clear();
        this.buttonList.add(new AbstractWidget(DONE, this.width / 2 - 100, this.height - 28, 200, 20, ""));
    }

    @Override
    protected void actionPerformed(AbstractWidget button) throws IOException {
        if (button.id == DONE) {
            GameAccessor2.setScreen(this.client, null);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
