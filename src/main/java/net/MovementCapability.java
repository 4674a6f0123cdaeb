package net;

/**
 * The target module: it keeps the entity being fought (or followed) and shows a panel about it
 * on the screen, at a position the player drags in the chat screen.
 */
public class MovementCapability extends Module {
    private final IntValue xSetting = ValueFactory.ofInt(IntegerUtils.boxInt(0));
    private final IntValue ySetting = ValueFactory.ofInt(IntegerUtils.boxInt(0));
    private final ModeSetting modeSetting = ValueFactory.ofString("");
    private final FieldRef enabledSetting = new FieldRef(Boolean.TRUE);
    private final FieldRef strafeSetting = new FieldRef(Boolean.FALSE);
    private Entity target;
    /** Set while the chat screen shows the panel for the player itself, so it can be placed. */
    private boolean previewing;

    public MovementCapability(Client client) {
        super(client, MovementCapability.class.getSimpleName(), ElementType2.PLAYER, "");
    }

    public IntValue getXSetting() {
        return this.xSetting;
    }

    public IntValue getYSetting() {
        return this.ySetting;
    }

    public ModeSetting getModeSetting() {
        return this.modeSetting;
    }

    public FieldRef getEnabledSetting() {
        return this.enabledSetting;
    }

    public Entity getTarget() {
        return this.target;
    }

    public void setTarget(Entity target) {
        this.target = target;
    }

    /** Whether a target is held at all. */
    public boolean isTargeting() {
        return this.target != null;
    }

    public boolean isPreviewing() {
        return this.previewing;
    }

    /** Whether the player's motion may be steered round the target. */
    public boolean canApply() {
        return this.isEnabled() && Boolean.TRUE.equals(this.strafeSetting.get());
    }
}
