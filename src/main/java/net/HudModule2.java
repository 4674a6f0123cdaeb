package net;

/**
 * The module editor's own module: while its effect setting is on, the editor lays its overlay
 * effect over the game behind it; it also tells the player in the chat once a delayed notice
 * comes due.
 */
public class HudModule2 extends Module {
    private final FieldRef effectSetting = new FieldRef(Boolean.FALSE);
    /** While on, opening a panel's settings closes the other open panels of its column. */
    private final FieldRef singleOpenSetting = new FieldRef(Boolean.FALSE);
    /** While on, the enabled modules' boxes in the tabbed editor cycle through the hues. */
    private final FieldRef rainbowSetting = new FieldRef(Boolean.FALSE);
    /** While set, the delayed notice is not shown. */
    private boolean suppressed;
    /** Set once the delayed notice came due. */
    private boolean notified;
    /** The delayed notice; the code names no delay, so it is due from the start. */
    private final DelayedAction notice = new DelayedAction(this, 0);

    public HudModule2(Client client) {
        super(client, HudModule2.class.getSimpleName(), ElementType2.VISUALS, "");
    }

    public FieldRef getEffectSetting() {
        return this.effectSetting;
    }

    public FieldRef getSingleOpenSetting() {
        return this.singleOpenSetting;
    }

    public FieldRef getRainbowSetting() {
        return this.rainbowSetting;
    }

    public void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }

    /** Each player tick while the module is on: runs the notice once it is due, until it came due. */
    @Subscribe
    public void onUpdate(PositionState event) {
        if (!this.notified && this.notice.isExpired()) {
            this.notice.onTick();
        }
    }

    /** Shows a line in the player's chat. */
    public void display(ChatText text) {
        GuiGraphics game = GameAccessor2.getInstance();
        if (game.player != null) {
            game.player.addChatMessage(text);
        }
    }

    public static boolean isSuppressed(HudModule2 module) {
        return module.suppressed;
    }

    public static void setNotified(HudModule2 module, boolean notified) {
        module.notified = notified;
    }

    /** The client the notice is shown in. */
    public static GuiGraphics getView(HudModule2 module) {
        return GameAccessor2.getInstance();
    }
}
