package net;

/**
 * The hand overlay module: while it is on and both its tint and overlay settings are set, the
 * player's arm is drawn flat in its colour (see HeldItemRenderer), with lighting and culling
 * switched by the inverted setting, at the colour's alpha.
 */
public class OverlayState extends Module {
    private final FieldRef tintSetting = new FieldRef(Boolean.TRUE);
    private final FieldRef overlaySetting = new FieldRef(Boolean.TRUE);
    private final FieldRef invertedSetting = new FieldRef(Boolean.FALSE);
    /** The tint as an ARGB integer. */
    private final ColorProperty colorSetting = new ColorProperty(-1);

    public OverlayState(Client client) {
        super(client, OverlayState.class.getSimpleName(), ElementType2.VISUALS, "");
    }

    public FieldRef getTintSetting() {
        return this.tintSetting;
    }

    public FieldRef getOverlaySetting() {
        return this.overlaySetting;
    }

    public FieldRef getInvertedSetting() {
        return this.invertedSetting;
    }

    public ColorProperty getColorSetting() {
        return this.colorSetting;
    }

    /** The alpha of the tint colour, 0 to 255. */
    public int getAlpha() {
        return this.colorSetting.get() >>> 24;
    }
}
