/*
 * Shows two centred lines of text over the default background, with a yes and a no button below
 * them. Clicking either button calls the callback with true for yes and false otherwise, plus the
 * id given at construction, which lets one callback serving several screens tell them apart.
 */
package net;

import java.io.IOException;

/** Asks a question in two lines and tells the callback whether yes or no was chosen. */
public class YesNoScreen extends BaseScreen {
    private static final int YES = 0;
    private static final int NO = 1;
    private final YesNoCallback callback;
    private final String firstLine;
    private final String secondLine;
    private final int id;

    public YesNoScreen(YesNoCallback callback, String firstLine, String secondLine, int id) {
        this.callback = callback;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.id = id;
    }

    @Override
    public void initGui() {
        // Cleared so that a repeat call does not leave a second pair of buttons.
        this.buttonList.clear();
        // Two 150-wide buttons 10 apart, centred on the middle: yes spans width/2-155 to width/2-5
        // and no spans width/2+5 to width/2+155; on a 320-wide screen that is 5..155 and 165..315.
        this.buttonList.add(new AbstractWidget(YES, this.width / 2 - 155, this.height / 6 + 96, 150, 20, ""));
        this.buttonList.add(new AbstractWidget(NO, this.width / 2 + 5, this.height / 6 + 96, 150, 20, ""));
    }

    @Override
    protected void actionPerformed(AbstractWidget button) throws IOException {
        // Any button other than YES counts as no.
        this.callback.confirmClicked(button.id == YES, this.id);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        this.drawCenteredText(this.fontRenderer, this.firstLine, this.width / 2, 70, 0xFFFFFF);
        this.drawCenteredText(this.fontRenderer, this.secondLine, this.width / 2, 90, 0xFFFFFF);
        // Called last, so whatever the base screen draws lands on top of the background and text.
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
