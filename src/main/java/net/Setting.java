package net;

import java.util.Locale;

/**
 * The client options that a button or slider can show and change. A float option runs from min
 * to max in steps of step; any other option is an on/off switch. The render distance goes up to
 * 16, the limit the capability check sets, in whole steps from 1. An option is labelled with its
 * own name, its words capitalised (INVERT_MOUSE shows as "Invert Mouse").
 */
public enum Setting {
    INVERT_MOUSE,
    VIEW_BOBBING,
    ANAGLYPH,
    FBO_ENABLE,
    CHAT_COLOR,
    CHAT_LINKS,
    CHAT_LINKS_PROMPT,
    SNOOPER_ENABLED,
    USE_FULLSCREEN,
    ENABLE_VSYNC,
    USE_VBO,
    TOUCHSCREEN,
    STREAM_SEND_METADATA,
    FORCE_UNICODE_FONT,
    BLOCK_ALTERNATIVES,
    REDUCED_DEBUG_INFO,
    ENTITY_SHADOWS,
    RENDER_DISTANCE(1.0F, 16.0F, 1.0F);

    private final boolean isFloat;
    private final float min;
    private float max;
    private final float step;

    Setting() {
        this.isFloat = false;
        this.min = 0.0F;
        this.max = 1.0F;
        this.step = 1.0F;
    }

    Setting(float min, float max, float step) {
        this.isFloat = true;
        this.min = min;
        this.max = max;
        this.step = step;
    }

    public String getLabel() {
        StringBuilder label = new StringBuilder();
        for (String word : this.name().split("_")) {
            if (label.length() > 0) {
                label.append(' ');
            }
            label.append(word.charAt(0)).append(word.substring(1).toLowerCase(Locale.ROOT));
        }
        return label.toString();
    }

    public boolean isFloat() {
        return this.isFloat;
    }

    public float getMin() {
        return this.min;
    }

    public float getMax() {
        return this.max;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public float getStep() {
        return this.step;
    }
}
