package net;

/**
 * The held-item module HeldItemRenderer asks: while it is on, the hand rests lower by its height,
 * items drawn flat shrink by its size, the swing follows its swing mode, and a blocking item takes
 * the animation its block mode names, spinning while spin is set. The modes offer no options here:
 * their names are in the renderer's encrypted table.
 */
public class HeldItemState extends Module {
    private final ModeSetting swingMode = new ModeSetting("");
    private final DoubleValue size = new DoubleValue(0.0);
    private final DoubleValue height = new DoubleValue(0.0);
    private final FieldRef spin = new FieldRef(Boolean.FALSE);
    private final ModeSetting blockMode = new ModeSetting("");
    private final ModeSetting secondMode = new ModeSetting("");

    public HeldItemState(Client client) {
        super(client, HeldItemState.class.getSimpleName(), ElementType2.VISUALS, "");
    }

    public boolean isActive() {
        return this.isEnabled();
    }

    public ModeSetting getSubEntity() {
        return this.swingMode;
    }

    public DoubleValue getSubState() {
        return this.size;
    }

    public float getScale() {
        return this.height.get().floatValue();
    }

    public boolean isReady() {
        return this.spin.get();
    }

    public ModeSetting getPrimaryResult() {
        return this.blockMode;
    }

    public ModeSetting getSecondaryResult() {
        return this.secondMode;
    }
}
