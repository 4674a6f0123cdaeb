package net;

import java.io.IOException;

/**
 * The options screen: a switch for each on/off option, a slider for the render distance, and
 * the way to the language and shader screens and back.
 */
public class MultiplayerScreen extends Screen {
    private static final int DONE = 200;
    private static final int LANGUAGE = 201;
    private static final int SHADERS = 202;
    private final BaseScreen parent;
    private GameSettings settings;
    private final TooltipRenderer tooltip = new TooltipRenderer(this);

    public MultiplayerScreen(BaseScreen parent, GameSettings settings) {
        this.parent = parent;
        this.settings = settings;
    }

    @Override
    public void initGui() {
        int row = 0;
        for (Setting option : Setting.values()) {
            int x = this.width / 2 - 155 + row % 2 * 160;
            // From 30 down, rows a button's 20 px apart, as the shader screen lays its option buttons.
            int y = 30 + 20 * (row / 2);
            if (option.isFloat()) {
                this.buttonList.add(new SliderWidget(100 + option.ordinal(), x, y, option, option.getMin(), option.getMax()));
            } else {
                this.buttonList.add(new OwnedElement(100 + option.ordinal(), x, y, option, OptionsHelper.getKeyLabel(this.settings, option)));
            }
            ++row;
        }
        // One bottom row, as the shader screen lays its three bottom buttons (height - 25): the
        // option rows end at 210, which leaves it room at the smallest scaled height, 240.
        int y = this.height - 25;
        this.buttonList.add(new AbstractWidget(LANGUAGE, this.width / 2 - 155, y, 100, 20, ""));
        this.buttonList.add(new AbstractWidget(DONE, this.width / 2 - 50, y, 100, 20, ""));
        this.buttonList.add(new AbstractWidget(SHADERS, this.width / 2 + 55, y, 100, 20, ""));
    }

    @Override
    protected void actionPerformed(AbstractWidget button) throws IOException {
        if (!button.enabled) {
            return;
        }
        if (button.id == DONE) {
            this.settings.saveOptions();
            GameAccessor2.setScreen(this.client, this.parent);
        } else if (button.id == LANGUAGE) {
            this.settings.saveOptions();
            GameAccessor2.setScreen(this.client, new WorldScreen(this, this.settings, GameClient.getLanguageManager(this.client)));
        } else if (button.id == SHADERS) {
            this.settings.saveOptions();
            GameAccessor2.setScreen(this.client, new OptionsScreen2(this, this.settings));
        } else if (button.id >= 100 && button.id - 100 < Setting.values().length && !(button instanceof SliderWidget)) {
            Setting option = Setting.values()[button.id - 100];
            OptionsHelper.setKeyOption(this.settings, option, 1);
            if (option == Setting.FORCE_UNICODE_FONT) {
                ChatRenderer.setUnicodeFlag(this.fontRenderer, JarVerifier.isValid(GameClient.getLanguageManager(this.client)) || this.settings.unicodeEnabled);
            }
            button.displayString = OptionsHelper.getKeyLabel(this.settings, option);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        super.drawScreen(mouseX, mouseY, partialTicks);
        this.tooltip.renderTooltip(mouseX, mouseY, this.buttonList);
    }
}
