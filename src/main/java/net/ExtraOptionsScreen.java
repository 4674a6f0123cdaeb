package net;

import java.io.IOException;

/**
 * The further shader options: the switches the renderers read that the shader screen itself does
 * not show, each on a button that flips it.
 */
public class ExtraOptionsScreen extends BaseScreen {
    /** Each switch is labelled with the name of its field. */
    private static final String[] NAMES = { "primaryOverlays", "secondaryOverlays", "translucentBlend", "firstPersonView" };
    private final BaseScreen parent;

    /** The settings are the client's; the switches shown here are the shared shader ones. */
    public ExtraOptionsScreen(BaseScreen parent, GameSettings settings) {
        this.parent = parent;
    }

    private static boolean get(int index) {
        switch (index) {
            case 0:
                return GameSettings.primaryOverlays;
            case 1:
                return GameSettings.secondaryOverlays;
            case 2:
                return GameSettings.translucentBlend;
            default:
                return GameSettings.firstPersonView;
        }
    }

    private static void set(int index, boolean on) {
        switch (index) {
            case 0:
                GameSettings.primaryOverlays = on;
                break;
            case 1:
                GameSettings.secondaryOverlays = on;
                break;
            case 2:
                GameSettings.translucentBlend = on;
                break;
            default:
                GameSettings.firstPersonView = on;
                break;
        }
    }

    private static String label(int index) {
        return NAMES[index] + ": " + get(index);
    }

    @Override
    public void initGui() {
        for (int i = 0; i < NAMES.length; ++i) {
            // Rows a button's 20 px and the columns' 10 px gap apart; the last button in the bottom row.
            this.buttonList.add(new AbstractWidget(i, this.width / 2 - 155 + i % 2 * 160, this.height / 6 + 30 * (i / 2), 150, 20, label(i)));
        }
        this.buttonList.add(new AbstractWidget(200, this.width / 2 - 100, this.height - 28, 200, 20, ""));
    }

    @Override
    protected void actionPerformed(AbstractWidget button) throws IOException {
        if (!button.enabled) {
            return;
        }
        if (button.id == 200) {
            GameAccessor2.setScreen(this.client, this.parent);
        } else if (button.id >= 0 && button.id < NAMES.length) {
            set(button.id, !get(button.id));
            button.displayString = label(button.id);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
