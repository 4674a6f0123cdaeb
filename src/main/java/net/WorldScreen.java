/*
 * Builds two bottom buttons and a list widget, sends mouse input on to the list and routes clicks
 * by button id. Ids 0 and 1 belong to the screen, and the list's own buttons take ids 2 and 3. The
 * static getters expose the screen's private state to code outside the class.
 */
package net;

import java.io.IOException;

/**
 * The language screen: a list of the languages to pick from, a switch to force the unicode font,
 * and a button back to the screen it was opened from.
 */
public class WorldScreen extends BaseScreen {
    protected final BaseScreen parent;
    private final GameSettings settings;
    private final JarVerifier languageManager;
    private ItemListWidget list;
    private AbstractWidget unicodeButton;
    private AbstractWidget doneButton;

    public WorldScreen(BaseScreen parent, GameSettings settings, JarVerifier languageManager) {
        this.parent = parent;
        this.settings = settings;
        this.languageManager = languageManager;
    }

    public static JarVerifier getVerifier(WorldScreen screen) {
        return screen.languageManager;
    }

    public static GameSettings getSettings(WorldScreen screen) {
        return screen.settings;
    }

    public static AbstractWidget getTranslatedButton(WorldScreen screen) {
        return screen.doneButton;
    }

    public static AbstractWidget getUnicodeButton(WorldScreen screen) {
        return screen.unicodeButton;
    }

    @Override
    public void initGui() {
        // Both buttons sit 28 pixels above the bottom and are 150 wide. This one spans width/2-155
        // to width/2-5, which leaves a 10-pixel gap before the done button at width/2+5.
        this.unicodeButton = new AbstractWidget(1, this.width / 2 - 155, this.height - 28, 150, 20, OptionsHelper.getKeyLabel(this.settings, Setting.FORCE_UNICODE_FONT));
        // The done button is created with an empty label.
        this.doneButton = new AbstractWidget(0, this.width / 2 + 5, this.height - 28, 150, 20, "");
        this.buttonList.add(this.unicodeButton);
        this.buttonList.add(this.doneButton);
        this.list = new ItemListWidget(this, this.client);
        this.list.setButtonIds(2, 3);
    }

    @Override
    public void handleMouseInput() throws IOException {
        super.handleMouseInput();
        this.list.handleMouseInput();
    }

    @Override
    protected void actionPerformed(AbstractWidget button) throws IOException {
        // A disabled button is ignored entirely, including any button the list owns.
        if (!button.enabled) {
            return;
        }
        if (button.id == 0) {
            GameAccessor2.setScreen(this.client, this.parent);
        } else if (button.id == 1) {
            // Changes the force-unicode option by 1, then recomputes the font's unicode flag. The
            // flag is on when JarVerifier.isValid holds for the language manager or the setting is
            // enabled, so the option alone cannot turn it off in the first case.
            OptionsHelper.setKeyOption(this.settings, Setting.FORCE_UNICODE_FONT, 1);
            ChatRenderer.setUnicodeFlag(this.fontRenderer, JarVerifier.isValid(this.languageManager) || this.settings.unicodeEnabled);
            // The label is read again so the button shows the option's new value.
            button.displayString = OptionsHelper.getKeyLabel(this.settings, Setting.FORCE_UNICODE_FONT);
        } else {
            // Every enabled button other than 0 and 1, which means the list's ids 2 and 3, is
            // handed to the list.
            this.list.handleButtonEvent(button);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // The list is rendered first, so the buttons drawn by the base class appear on top of it.
        this.list.render(mouseX, mouseY, partialTicks);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    /** Darkens what lies behind the list. */
    public void flush() {
        this.drawDefaultBackground();
    }
}
