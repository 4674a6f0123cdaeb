package net;

/**
 * The note in the top right corner of the window that names an achievement just reached, for a
 * few seconds; a hint (an achievement still to reach) stays until the next achievement shows.
 */
public class AchievementToast {
    /** How long an achievement reached shows, in milliseconds: as long as a notice (Subsystem). */
    private static final long SHOW_TIME = Subsystem.DEFAULT_DURATION;
    private final GuiGraphics client;
    private BaseRegistryEntry entry;
    private long shownAt;
    private boolean hint;

    public AchievementToast(GuiGraphics client) {
        this.client = client;
    }

    public static void display(AchievementToast toast, TableEntry entry) {
        toast.display(entry);
    }

    public static void displayHint(AchievementToast toast, BaseRegistryEntry entry) {
        toast.displayHint(entry);
    }

    public void display(TableEntry entry) {
        this.entry = entry;
        this.shownAt = GameAccessor2.getSystemTime();
        this.hint = false;
    }

    public void displayHint(BaseRegistryEntry entry) {
        this.entry = entry;
        this.shownAt = GameAccessor2.getSystemTime();
        this.hint = true;
    }

    /** Draws the note over the frame, while it shows. */
    public void render() {
        if (this.entry == null) {
            return;
        }
        if (!this.hint && GameAccessor2.getSystemTime() - this.shownAt > SHOW_TIME) {
            this.entry = null;
            return;
        }
        this.client.entityRenderer.setupOverlayRendering();
        String text = this.entry.getDisplayName().getFormattedText();
        int width = new ScaledDisplay(this.client).getWidth();
        this.client.fontRenderer.drawString(text, width - this.client.fontRenderer.getStringWidth(text) - 4, 4, this.hint ? 0xFFFFFF : 0xFFFF00);
    }
}
