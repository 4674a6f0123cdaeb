/*
 * Shows one button; pressing it clears the client's current screen through GameAccessor2, and each
 * draw paints the default background before the base class draws the button.
 */
package net;

import java.io.IOException;

/** Shown when the demo starts; its button closes it. */
public class DemoScreen extends BaseScreen {
    private static final int CLOSE = 0;

    @Override
    public void initGui() {
        this.buttonList.clear();
        // The 200-wide button is centred, so on a 400-wide screen it starts at x = 100; it sits 28
        // pixels above the bottom.
        this.buttonList.add(new AbstractWidget(CLOSE, this.width / 2 - 100, this.height - 28, 200, 20, ""));
    }

    @Override
    protected void actionPerformed(AbstractWidget button) throws IOException {
        if (button.id == CLOSE) {
            GameAccessor2.setScreen(this.client, null);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
