/*
 * Screen showing a heading above a word-wrapped body text and a single button. initWidgets adds
 * the button and rewraps the body to the current width. drawScreen paints the heading and then
 * each wrapped line. openParent passes the stored parent screen to GameAccessor2.setScreen.
 * setPending disables every button, and updateScreen counts down until the buttons are enabled
 * again.
 */
package net;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class TextListScreen extends BaseScreen {
    private BaseScreen parentScreen;
    private String heading;
    private String body;
    private final List lines = ListFactory.newList();
    protected String buttonLabel;
    private int pendingCount;
    private static final String titleKey = "";

    public TextListScreen(BaseScreen screen, String s, String screenTitle) {
        this.parentScreen = screen;
        this.heading = s;
        this.body = screenTitle;
        // The label is taken once, at construction, from Translator.format with no arguments.
        this.buttonLabel = Translator.format(titleKey, new Object[0]);
    }

    @Override
    public void initWidgets() {
        ListOps.add(buttons, new ButtonWidget(0, width / 2 - 74, height / 6 + 96, buttonLabel));
        // Clearing first keeps a repeated init, such as after a resize, from appending a second
        // copy of the wrapped text.
        ListOps.clear(lines);
        // The body wraps 50 pixels narrower than the screen, for example at 430 when the width is
        // 480.
        ListOps.addAll(lines, FontHelper.wrapLines(font, body, width - 50));
    }

    @Override
    protected void openParent(AbstractWidget abstractWidget) throws IOException {
        GameAccessor2.setScreen(ApiFacade.getInstance(), parentScreen);
    }

    @Override
    public void drawScreen(int x, int y, float f) {
        drawBackground();
        drawCenteredString(font, heading, width / 2, 70, 0xffffff);

        // The body starts at y 90, below the heading drawn at 70. Each line moves down by the
        // font's line height.
        int lineHeight = 90;
        Iterator iterator = ListOps.iterator(lines);
        while (IteratorOps.hasNext(iterator)) {
            Object line = IteratorOps.next(iterator);
            drawCenteredString(font, (String) line, width / 2, lineHeight, 0xffffff);
            lineHeight += FontHelper.lineHeight(font);
        }

        super.drawScreen(x, y, f);
    }

    // Disables all buttons until the given number of updates has passed.
    public void setPending(int pending) {
        this.pendingCount = pending;
        Iterator iterator = ListOps.iterator(buttons);
        while (IteratorOps.hasNext(iterator)) {
            ((AbstractWidget) IteratorOps.next(iterator)).enabled = false;
        }
    }

    @Override
    public void updateScreen() {
        super.updateScreen();

        // The counter is decremented before the test, so only the update that brings it to exactly
        // zero re-enables the buttons. After setPending(3), the values are 2, 1 and then 0 on the
        // third update. A count that is already zero or below never reaches zero again.
        if (--pendingCount != 0) return;

        Iterator iterator = ListOps.iterator(buttons);
        while (IteratorOps.hasNext(iterator)) {
            ((AbstractWidget) IteratorOps.next(iterator)).enabled = true;
        }
    }
}
