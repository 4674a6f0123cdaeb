package net;

/**
 * The client options that a button or slider can show and change. A float option runs from min
 * to max in steps of step; any other option is an on/off switch.
 */
public enum Setting {
    INVERT_MOUSE("Invert Mouse"),
    VIEW_BOBBING("View Bobbing"),
    ANAGLYPH("3D Anaglyph"),
    FBO_ENABLE("Use Framebuffers"),
    CHAT_COLOR("Chat Colors"),
    CHAT_LINKS("Web Links"),
    CHAT_LINKS_PROMPT("Prompt on Links"),
    SNOOPER_ENABLED("Snooper"),
    USE_FULLSCREEN("Fullscreen"),
    ENABLE_VSYNC("Use VSync"),
    USE_VBO("Use VBOs"),
    TOUCHSCREEN("Touchscreen Mode"),
    STREAM_SEND_METADATA("Send Metadata"),
    FORCE_UNICODE_FONT("Force Unicode Font"),
    BLOCK_ALTERNATIVES("Alternate Blocks"),
    REDUCED_DEBUG_INFO("Reduced Debug Info"),
    ENTITY_SHADOWS("Entity Shadows"),
    RENDER_DISTANCE("Render Distance", 2.0F, 16.0F, 1.0F);

    private final String label;
    private final boolean isFloat;
    private final float min;
    private final float max;
    private final float step;

    Setting(String label) {
        this.label = label;
        this.isFloat = false;
        this.min = 0.0F;
        this.max = 1.0F;
        this.step = 1.0F;
    }

    Setting(String label, float min, float max, float step) {
        this.label = label;
        this.isFloat = true;
        this.min = min;
        this.max = max;
        this.step = step;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean isFloat() {
        return this.isFloat;
    }

    public boolean isBoolean() {
        return !this.isFloat;
    }

    public float getMin() {
        return this.min;
    }

    public float getMax() {
        return this.max;
    }

    public float getStep() {
        return this.step;
    }
}
